package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import jalsanex.findmyphone.phonetracker.findlostphone.helper.FCMService
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isOreoPlus
import com.google.firebase.database.FirebaseDatabase

/**
 * Receives the commands sent by [FCMService] to this device's token: rings ([RemoteRingTuneService]),
 * locks or erases through device admin (asking for it when it is off), shares the location
 * ([UpdateUserLocationService]) and posts the owner's message, which Home opens as its dialog.
 */
class RemoteCommandMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        val emailId = baseConfig.emailId
        if (!emailId.isNullOrEmpty()) {
            FirebaseDatabase.getInstance().reference.child("$emailId/$deviceName").updateChildren(mapOf("tokenKey" to token))
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        if (!handleCommand(data[FCMService.KEY_OPERATION], data)) Log.w(TAG, "Unknown command: ${data[FCMService.KEY_OPERATION]}")
    }

    /** Carries out [operation]; false when it is not a known command. */
    fun handleCommand(operation: String?, data: Map<String, String>): Boolean {
        when (operation) {
            "Ring Silent" -> ContextCompat.startForegroundService(this, Intent(this, RemoteRingTuneService::class.java))
            "Lock Device" -> withDeviceAdmin { it.lockNow() }
            "Erase Data" -> withDeviceAdmin { it.wipeData(0) }
            "Find Lost Phone", "Share Lost PhoneLocation" ->
                ContextCompat.startForegroundService(this, Intent(this, UpdateUserLocationService::class.java))
            FCMService.HOPE_MESSAGE -> postOwnerMessage(data[FCMService.KEY_MESSAGE].orEmpty(), data[FCMService.KEY_NUMBER].orEmpty())
            else -> return false
        }
        return true
    }

    /** Runs [action] when this app is a device admin, else opens the system screen that asks for it. */
    private fun withDeviceAdmin(action: (DevicePolicyManager) -> Unit) {
        val manager = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val admin = ComponentName(this, AdminPermissionReceiver::class.java)
        if (manager.isAdminActive(admin)) {
            action(manager)
        } else {
            startActivity(
                Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                    .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin)
                    .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.device_admin_perm_des))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** Posts the owner's message; a tap opens Home with it and the owner's number. */
    private fun postOwnerMessage(message: String, number: String) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (isOreoPlus()) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.message_from_owner), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val open = Intent().setClassName(this, ForegroundAlarmService.HOME_ACTIVITY)
            .putExtra("hope_notification_clicked", true)
            .putExtra("hope_extra_message", message)
            .putExtra("hope_extra_number", number)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pending = PendingIntent.getActivity(
            this, CHANNEL_ID.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_hope_notification)
            .setContentTitle(getString(R.string.message_from_owner))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        manager.notify(CHANNEL_ID.hashCode(), notification)
    }

    companion object {
        private const val TAG = "RemoteCommandService"
        const val CHANNEL_ID = "owner_message"
    }
}
