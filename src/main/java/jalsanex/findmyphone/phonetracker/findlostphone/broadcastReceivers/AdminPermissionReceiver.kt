package jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.services.CameraService

/**
 * The app's device-admin component (policies in `res/xml/admin_policies.xml`): with it active
 * the app may lock and erase the device and watch failed unlocks. While the intruder alert is on,
 * the chosen number of wrong unlocks in a row starts [CameraService] for a selfie.
 */
class AdminPermissionReceiver : DeviceAdminReceiver() {

    @Deprecated("Called for every user on API 26+ through the three-argument form")
    override fun onPasswordFailed(context: Context, intent: Intent) {
        val config = context.baseConfig
        if (!config.intruderAlertActive) return
        config.intruderFailedAttempts += 1
        if (config.intruderFailedAttempts >= config.intruderAttempts) {
            config.intruderFailedAttempts = 0
            ContextCompat.startForegroundService(context, Intent(context, CameraService::class.java))
        }
    }

    @Deprecated("Called for every user on API 26+ through the three-argument form")
    override fun onPasswordSucceeded(context: Context, intent: Intent) {
        context.baseConfig.intruderFailedAttempts = 0
    }
}
