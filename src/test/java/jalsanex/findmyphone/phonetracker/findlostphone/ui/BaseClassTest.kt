package jalsanex.findmyphone.phonetracker.findlostphone.ui

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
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

/** The base screen's jobs: settings shared between screens, the SIM check, Google sign-in. */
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

    private fun openScreen() = Robolectric.buildActivity(TestScreen::class.java).setup()

    @Test
    fun anAlertSwitchedOnInOneScreenWarnsOfANewSimInTheNextRun() {
        val first = openScreen()
        first.get().baseConfig.simChangeAlert = true
        first.get().handleSimData()
        first.pause().stop().destroy()
        assertEquals(0, notifications.allNotifications.size)

        telephony.setSimOperator("23415")
        openScreen().get().handleSimData()

        assertEquals(1, notifications.allNotifications.size)
        assertEquals(
            app.getString(R.string.sim_change_notification),
            shadowOf(notifications.allNotifications[0]).contentText
        )
    }

    @Test
    fun noSimWarningWithTheAlertOffOrTheSameSim() {
        openScreen().get().handleSimData()
        telephony.setSimOperator("23415")
        openScreen().get().handleSimData()
        val screen = openScreen().get()
        screen.baseConfig.simChangeAlert = true
        screen.handleSimData()
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun theLoginDialogSignsInADeviceAccount() {
        shadowOf(AccountManager.get(app)).addAccount(Account("owner@gmail.com", "com.google"))
        val screen = openScreen().get()
        assertFalse(screen.iSUserGmailLogin())

        screen.showGmailLoginDialog()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.signInGoogleId).performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(
            chooser.intent, Activity.RESULT_OK,
            Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "owner@gmail.com")
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("owner@gmail.com", screen.signedIn?.email)
        assertTrue(screen.iSUserGmailLogin())
    }

    @Test
    fun permissionsAreAskedByTheAppsCodes() {
        val screen = openScreen().get()
        val answers = mutableListOf<Boolean>()
        screen.handlePermission(3) { answers += it }
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screen.handlePermission(21) { answers += it }
        assertEquals(listOf(true), answers)
    }
}
