package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.helper.FCMService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Commands sent through FCMService to a token and carried out by this device's messaging service. */
@RunWith(RobolectricTestRunner::class)
class RemoteCommandMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val shadowApp = shadowOf(app)
    private val admin = ComponentName(app, AdminPermissionReceiver::class.java)

    /** Sends [operation] to this device's own token and runs the messaging service it starts. */
    private fun deliverToSelf(operation: String) {
        val token = FirebaseMessaging.getInstance().token.result
        while (shadowApp.nextStartedService != null) Unit
        FCMService(app).sendMessage(token, operation)
        val delivered = shadowApp.nextStartedService
        assertEquals(RemoteCommandMessagingService::class.java.name, delivered.component?.className)
        Robolectric.buildService(RemoteCommandMessagingService::class.java, delivered).create().startCommand(0, 1)
    }

    private fun service() = Robolectric.buildService(RemoteCommandMessagingService::class.java).create().get()

    @Test
    fun ringSentToThisDevicesTokenStartsTheRingService() {
        deliverToSelf("Ring Silent")
        assertEquals(RemoteRingTuneService::class.java.name, shadowApp.nextStartedService.component?.className)
    }

    @Test
    fun lockLocksWhenDeviceAdminIsActiveAndAsksForItWhenNot() {
        val keyguard = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        deliverToSelf("Lock Device")
        assertFalse(keyguard.isKeyguardLocked)
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowApp.nextStartedActivity.action)

        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)
        deliverToSelf("Lock Device")
        assertTrue(keyguard.isKeyguardLocked)
    }

    @Test
    fun ownerMessageIsPostedForHomeAndUnknownCommandsAreRefused() {
        val service = service()
        assertTrue(service.handleCommand("Hope Message", mapOf("message" to "Call me", "phone_number" to "5550100")))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val open = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals("Call me", open.getStringExtra("hope_extra_message"))
        assertEquals("5550100", open.getStringExtra("hope_extra_number"))
        assertTrue(open.hasExtra("hope_notification_clicked"))

        assertFalse(service.handleCommand("Self Destruct", emptyMap()))
        assertEquals(null, shadowApp.nextStartedService)
        assertEquals(null, shadowApp.nextStartedActivity)
    }
}
