package jalsanex.findmyphone.phonetracker.findlostphone.helper

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

/**
 * Sends the remote actions ("Ring Silent", "Erase Data", "Lock Device", "Find Lost Phone",
 * "Share Lost PhoneLocation") and the owner's message to a device's messaging token; the device's
 * [jalsanex.findmyphone.phonetracker.findlostphone.services.RemoteCommandMessagingService] carries them out.
 */
class FCMService(private val context: Context) {

    /** Sends [operation] to the device whose token is [deviceToken]. */
    fun sendMessage(deviceToken: String, operation: String) = send(deviceToken, mapOf(KEY_OPERATION to operation))

    /** Sends the owner's [message] and [phoneNumber] to the device whose token is [deviceToken]. */
    fun sendHopeMessage(deviceToken: String, phoneNumber: String, message: String) = send(
        deviceToken, mapOf(KEY_OPERATION to HOPE_MESSAGE, KEY_NUMBER to phoneNumber, KEY_MESSAGE to message)
    )

    private fun send(deviceToken: String, data: Map<String, String>) {
        if (deviceToken.isEmpty()) return
        FirebaseMessaging.getInstance().send(RemoteMessage.Builder(deviceToken).setData(data).build())
    }

    companion object {
        const val KEY_OPERATION = "operation"
        const val KEY_NUMBER = "phone_number"
        const val KEY_MESSAGE = "message"
        const val HOPE_MESSAGE = "Hope Message"
    }
}
