package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.connectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import jalsanex.findmyphone.phonetracker.findlostphone.gps.connectInternet
import jalsanex.findmyphone.phonetracker.findlostphone.gps.placeDevice
import jalsanex.findmyphone.phonetracker.findlostphone.services.RemoteCommandMessagingService
import jalsanex.findmyphone.phonetracker.findlostphone.services.RemoteRingTuneService
import jalsanex.findmyphone.phonetracker.findlostphone.start.Host
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PerformActionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.FirstTimeLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL

/**
 * The remote jobs as a signed-in user runs them: signing in registers this device, the account's
 * devices are listed and mapped, and Ring and Lock sent from the action screen reach the device.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDeviceJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val token = FirebaseMessaging.getInstance().token.result

    @Before
    fun onlineDeviceWithAGoogleAccount() {
        app.placeDevice(48.85, 2.35)
        app.connectInternet()
        shadowOf(AccountManager.get(app)).addAccount(Account("owner@gmail.com", "com.google"))
        // Home stores this device's messaging token at start.
        app.baseConfig.deviceToken = token
        // Making the token told this device's messaging service of it: that start is not a command.
        while (shadowOf(app).nextStartedService != null) Unit
    }

    /** The account's other device, as it writes its record. */
    private val tablet = mapOf(
        "email_id" to "owner@gmail", "tokenKey" to "tablet-token", "last_Location_Lat" to "40.4",
        "last_Location_Lng" to "-3.7", "battery_level" to "64", "connected_Wifi" to "Cafe", "last_seen" to "1700000000000"
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs in through the login dialog that [button] opens on [screen]; gives the account's id. */
    private fun signIn(screen: BaseClass<*>, button: View): String {
        button.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.signInGoogleId).performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(
            chooser.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "owner@gmail.com")
        )
        idle()
        return GoogleSignIn.getLastSignedInAccount(app)!!.id!!
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 4000, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The action screen that the secure hub's Lock card opens. */
    private fun lockScreenFromTheHub(): PerformActionActivity {
        val hub = Robolectric.buildActivity(SecureDeviceScreen::class.java).setup().get()
        hub.binding.lockPhone.performClick()
        return Robolectric.buildActivity(PerformActionActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
    }

    /** Runs the messaging service that a command sent to this device's own token started. */
    private fun runDeliveredCommand() {
        val delivered = shadowOf(app).nextStartedService
        assertEquals(RemoteCommandMessagingService::class.java.name, delivered.component?.className)
        Robolectric.buildService(RemoteCommandMessagingService::class.java, delivered).create().startCommand(0, 1)
    }

    @Test
    fun signingInRegistersThisDeviceAndTheAccountsDevicesAreListedAndMapped() {
        val screen = Robolectric.buildActivity(FindDeviceScreen::class.java).setup().get()
        val devices = FirebaseDatabase.getInstance().reference.child(signIn(screen, screen.binding.cvAddDevice))

        val record = devices.child(app.deviceName).get().result
        val expected = mapOf(
            "email_id" to "owner@gmail", "tokenKey" to token, "last_Location_Lat" to "48.85", "last_Location_Lng" to "2.35",
            "battery_level" to app.deviceBatteryPercentage.toString(), "connected_Wifi" to app.connectedWifiName
        )
        @Suppress("UNCHECKED_CAST")
        assertEquals(expected, (record.value as Map<String, Any?>) - "last_seen")
        assertTrue(System.currentTimeMillis() - record.child("last_seen").value.toString().toLong() in 0..60_000)

        devices.child("Tablet").setValue(tablet)
        idle()
        val list = screen.binding.rcvDevices
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(app.deviceName, list.row(0).findViewById<TextView>(R.id.nameTvD1).text.toString())
        assertEquals("Tablet", list.row(1).findViewById<TextView>(R.id.nameTvD1).text.toString())
        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.home_google_map_fragment) as SupportMapFragment).getMapAsync { map = it }
        idle()
        assertEquals(listOf(app.deviceName, "Tablet"), map!!.markers.map { it.title })
        assertEquals(-3.7, map!!.markers[1].position.longitude, 1e-9)
    }

    @Test
    fun theScreenOpensBeforeThisDeviceEverHadALocation() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = Robolectric.buildActivity(FindDeviceScreen::class.java).setup().get()
        idle()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun ringSentFromTheActionScreenToThisDevicesTokenRingsIt() {
        val screen = Robolectric.buildActivity(FindDeviceScreen::class.java).setup().get()
        signIn(screen, screen.binding.cvAddDevice)
        // Ring is premium: this test's own purchase opens it, first through its landing screen.
        app.baseConfig.appPurchaseDone = true
        screen.binding.rcvSuggestions.row(2).findViewById<View>(R.id.tv_btn_txt).performClick()
        val landing = shadowOf(screen).nextStartedActivity
        assertEquals(FirstTimeLandingActivity::class.java.name, landing.component?.className)
        val landingScreen = Robolectric.buildActivity(FirstTimeLandingActivity::class.java, landing).setup().get()
        landingScreen.binding.btnGetStarted.performClick()
        val opened = shadowOf(landingScreen).nextStartedActivity
        assertEquals(PerformActionActivity::class.java.name, opened.component?.className)

        val action = Robolectric.buildActivity(PerformActionActivity::class.java, opened).setup().get()
        idle()
        assertEquals(app.getString(R.string.ring_phone), action.binding.titleId.text.toString())
        action.binding.remoteDevicesRecyerview.row(0).findViewById<View>(R.id.action_btn).performClick()
        runDeliveredCommand()
        assertEquals(RemoteRingTuneService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun lockSentFromTheActionScreenLocksOnlyWithDeviceAdmin() {
        val action = lockScreenFromTheHub()
        assertEquals(app.getString(R.string.lock_device), action.binding.titleId.text.toString())
        signIn(action, action.binding.btnLoginNow)
        while (shadowOf(app).nextStartedActivity != null) Unit

        val lock = action.binding.remoteDevicesRecyerview.row(0).findViewById<View>(R.id.action_btn)
        val keyguard = app.getSystemService(KeyguardManager::class.java)
        lock.performClick()
        runDeliveredCommand()
        assertFalse(keyguard.isKeyguardLocked)
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(app).nextStartedActivity.action)

        shadowOf(app.getSystemService(DevicePolicyManager::class.java))
            .setActiveAdmin(ComponentName(app, AdminPermissionReceiver::class.java))
        lock.performClick()
        runDeliveredCommand()
        assertTrue(keyguard.isKeyguardLocked)
    }

    @Test
    fun lockSentToAnotherDeviceGoesToTheRelayOnThisMachine() {
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val relay = URL(meta.getString(FirebaseMessaging.RELAY_URL))
        ServerSocket(relay.port, 1, InetAddress.getByName(relay.host)).use { server ->
            server.soTimeout = 10_000
            val action = lockScreenFromTheHub()
            FirebaseDatabase.getInstance().reference.child(signIn(action, action.binding.btnLoginNow)).child("Tablet").setValue(tablet)
            idle()
            val list = action.binding.remoteDevicesRecyerview
            (0 until list.adapter!!.itemCount).map { list.row(it) }.single { Host.texts(it).contains("Tablet") }
                .findViewById<View>(R.id.action_btn).performClick()

            server.accept().use { connection ->
                connection.soTimeout = 10_000
                val request = connection.getInputStream().bufferedReader()
                var body = ""
                while ("}}" !in body) body += request.read().toChar()
                assertTrue(body.startsWith("POST ${relay.path}"))
                assertTrue("\"to\":\"tablet-token\"" in body)
                assertTrue("\"operation\":\"Lock Device\"" in body)
            }
        }
    }
}
