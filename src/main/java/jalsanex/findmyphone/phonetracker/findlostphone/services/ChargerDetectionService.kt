package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import androidx.core.content.ContextCompat
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig

/**
 * Charger unplug: while armed, rings the siren with the unplug settings when the charger is
 * disconnected (ACTION_POWER_DISCONNECTED). Home's ACTION_STOP_CHARGER_DETECTION_SERVICE stops it.
 */
class ChargerDetectionService : ForegroundAlarmService() {
    override val notificationText = R.string.unplug_service_notification
    override val stopExtra = "ACTION_STOP_CHARGER_DETECTION_SERVICE"
    override val serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_POWER_DISCONNECTED) {
                ringAlarm(baseConfig.unplugVolume, baseConfig.unplugFlashToggle, baseConfig.unplugVibrationToggle, R.raw.siren)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        ContextCompat.registerReceiver(
            this, receiver, IntentFilter(Intent.ACTION_POWER_DISCONNECTED), ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }
}
