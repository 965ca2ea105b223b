package jalsanex.findmyphone.phonetracker.findlostphone.ui

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import com.google.android.gms.auth.api.signin.GoogleSignIn
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HopeMessageActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SimChangeActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.GpsTrackerScreen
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
import org.robolectric.shadows.ShadowToast

/** The base screen's jobs on the app's screens: settings shared between screens, the SIM check, Google sign-in, permissions by code. */
@RunWith(RobolectricTestRunner::class)
class BaseClassTest {
    private val app = RuntimeEnvironment.getApplication()
    private val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun phoneWithASim() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        telephony.setSimOperator("310260")
        telephony.setSimCountryIso("us")
    }

    @Test
    fun anAlertSwitchedOnInOneScreenWarnsOfANewSimInTheNextRun() {
        val first = Robolectric.buildActivity(SimChangeActivity::class.java).setup()
        val screen = first.get()
        // With the alert off a new SIM is only remembered.
        screen.handleSimData()
        telephony.setSimOperator("23415")
        screen.handleSimData()
        assertEquals(0, notifications.allNotifications.size)

        screen.findViewById<View>(R.id.switchSimChange).performClick()
        // No back interstitial is ready: back leaves at once.
        screen.findViewById<View>(R.id.backButtonId).performClick()
        assertTrue(screen.isFinishing)
        first.pause().stop().destroy()

        telephony.setSimOperator("310260")
        Robolectric.buildActivity(SimChangeActivity::class.java).setup().get().handleSimData()
        assertEquals(1, notifications.allNotifications.size)
        assertEquals(
            app.getString(R.string.sim_change_notification),
            shadowOf(notifications.allNotifications[0]).contentText
        )
    }

    @Test
    fun theLoginDialogSignsInADeviceAccount() {
        shadowOf(AccountManager.get(app)).addAccount(Account("owner@gmail.com", "com.google"))
        val screen = Robolectric.buildActivity(HopeMessageActivity::class.java).setup().get()
        assertFalse(screen.iSUserGmailLogin())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_login_lyt).visibility)

        screen.findViewById<View>(R.id.btn_login_now).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.signInGoogleId).performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(
            chooser.intent, Activity.RESULT_OK,
            Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "owner@gmail.com")
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.iSUserGmailLogin())
        assertEquals(GoogleSignIn.getLastSignedInAccount(screen)!!.id, screen.baseConfig.emailId)
        // The sign-in button goes with its container, and the device list shows.
        assertEquals(listOf(false, true), listOf(R.id.btn_login_now, R.id.deviceRv).map { screen.findViewById<View>(it).isShown })
        assertEquals(listOf("Message", "Phone number"), listOf(R.id.enterCustomMessage, R.id.enterPhoneNumber).map { screen.findViewById<EditText>(it).hint.toString() })
    }

    @Test
    fun permissionsAreAskedByTheAppsCodes() {
        val hub = Robolectric.buildActivity(GpsTrackerScreen::class.java).setup().get()
        hub.findViewById<View>(R.id.altitudeMeter).performClick()
        val request = shadowOf(hub).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        hub.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast())

        val screen = Robolectric.buildActivity(GpsTrackerScreen::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        screen.handlePermission(3) { answers += it }
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screen.handlePermission(21) { answers += it }
        assertEquals(listOf(true), answers)
    }
}
