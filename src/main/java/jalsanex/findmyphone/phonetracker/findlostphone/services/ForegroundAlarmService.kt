package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Base of the offline alarm services: each runs in the foreground with a notification whose stop
 * action opens Home with the service's stop extra ([stopExtra]), and rings the shared alarm
 * ([RemoteRingTuneService]) once its trigger fires; stopping the service stops that ringing.
 */
abstract class ForegroundAlarmService : Service() {

    /** Text of the foreground notification. */
    abstract val notificationText: Int

    /** Home's boolean extra that stops this service. */
    abstract val stopExtra: String

    /** One of ServiceInfo.FOREGROUND_SERVICE_TYPE_*, as declared in the manifest. */
    abstract val serviceType: Int

    /** True once this service has started the alarm. */
    var alarmRinging = false
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running += javaClass
        ServiceCompat.startForeground(this, stopExtra.hashCode(), buildNotification(), serviceType)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    private fun buildNotification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val stop = Intent().setClassName(this, HOME_ACTIVITY).putExtra(stopExtra, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pending = PendingIntent.getActivity(
            this, stopExtra.hashCode(), stop,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_icon_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(notificationText))
            .setOngoing(true)
            .setContentIntent(pending)
            .addAction(0, getString(R.string.stop), pending)
            .build()
    }

    /** Starts the alarm once, with the chosen volume (0-100), flashlight, vibration and tone. */
    protected fun ringAlarm(volume: Int, flash: Boolean, vibration: Boolean, tone: Int) {
        if (alarmRinging) return
        alarmRinging = true
        RemoteRingTuneService.start(this, volume, flash, vibration, tone)
    }

    override fun onDestroy() {
        running -= javaClass
        if (alarmRinging) stopService(Intent(this, RemoteRingTuneService::class.java))
        super.onDestroy()
    }

    companion object {
        private val running = mutableSetOf<Class<*>>()

        /** Whether a service of [service]'s class is running in this process. */
        fun isRunning(service: Class<out ForegroundAlarmService>) = service in running

        const val CHANNEL_ID = "offline_alarms"

        /** Home handles the stop extras; named by class name, so a service needs no link to Home's code. */
        const val HOME_ACTIVITY =
            "jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity"
    }
}
