package jalsanex.findmyphone.phonetracker.findlostphone.settings

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.LanguageActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.NotificationsHistoryActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.SettingsActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: each row starts its screen or intent; the rating dialog sends only 4-5 stars on to the store. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    private val store = "https://play.google.com/store/apps/details?id=${settings.packageName}"

    private fun click(id: Int): Intent? {
        settings.findViewById<View>(id).performClick()
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun eachRowStartsItsScreenOrIntent() {
        assertEquals(UserProfileActivity::class.java.name, click(R.id.accountId)!!.component!!.className)
        assertEquals(LanguageActivity::class.java.name, click(R.id.languageId)!!.component!!.className)
        assertEquals(NotificationsHistoryActivity::class.java.name, click(R.id.notificationHistoryId)!!.component!!.className)
        assertEquals(store, click(R.id.feedbackId)!!.dataString)
        val share = click(R.id.shareId)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://app.example/privacy-policy", click(R.id.privacyPolicyId)!!.dataString)
        assertEquals("https://app.example/terms-of-service", click(R.id.termsOfServiceId)!!.dataString)

        val admin = ComponentName(settings, AdminPermissionReceiver::class.java)
        val policy = settings.getSystemService(DevicePolicyManager::class.java)
        shadowOf(policy).setActiveAdmin(admin)
        val uninstall = click(R.id.unInstallAppDrawerId)!!
        assertFalse(policy.isAdminActive(admin))
        assertEquals(Intent.ACTION_DELETE to "package:${settings.packageName}", uninstall.action to uninstall.dataString)
    }

    private fun rate(stars: Int): Intent? {
        settings.baseConfig.ratingCloseCount = 3
        settings.findViewById<View>(R.id.rateUsId).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(0, settings.baseConfig.ratingCloseCount)
        dialog.findViewById<ViewGroup>(R.id.ratingBar).getChildAt(stars - 1).performClick()
        dialog.findViewById<View>(R.id.submitBtn).performClick()
        assertFalse(dialog.isShowing)
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun lowRatingStaysHereHighRatingOpensStore() {
        assertNull(rate(3))
        assertFalse(settings.baseConfig.isRatingDone)
        assertEquals(store, rate(5)!!.dataString)
        assertTrue(settings.baseConfig.isRatingDone)
    }
}
