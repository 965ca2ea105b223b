package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating

import android.content.Intent
import android.view.View
import android.widget.TextView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.helper.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The premium gates: what they offer for what the callers send, and that only a purchase or a watched ad opens a feature. */
@RunWith(RobolectricTestRunner::class)
class PremiumGatesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val screens = "jalsanex.findmyphone.phonetracker.findlostphone.ui.activities."

    private fun locked(type: String, key: String) = Robolectric.buildActivity(
        LockedActivity::class.java,
        Intent(app, LockedActivity::class.java).putExtra("Locked_Extra_Type", type).putExtra("Key_Extra_Type", key)
    ).setup().get()

    @Test
    fun eraseWithoutPurchaseShowsItsOfferAndStaysLocked() {
        val activity = locked("Erase_Data_Locked", "reward")
        assertEquals(app.getString(R.string.erase_data), activity.findViewById<TextView>(R.id.tvMainHeading).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imvLockedEraseData).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imvLockedRingSilent).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnBuyPremium).visibility)

        // The ad stand-in shows no ad, so watching one earns nothing.
        activity.findViewById<View>(R.id.btnUnlockFunction).performClick()
        assertEquals(app.getString(R.string.check_connection), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.btnBuyPremium).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(screens + "PurchaseActivity", started.component!!.className)
        assertEquals("Erase_Data_Locked", started.getStringExtra("Key_Extra_For_Func"))

        app.baseConfig.apply {
            assertFalse(appPurchaseDone)
            assertFalse(isEraseUnlockedByAd)
            assertFalse(isFreeTrialActiveErase)
        }
    }

    @Test
    fun offerFollowsKeyExtraType() {
        val sub = locked("Ring_Silent_Locked", "sub")
        assertEquals(View.GONE, sub.findViewById<View>(R.id.btnUnlockFunction).visibility)
        assertEquals(View.GONE, sub.findViewById<View>(R.id.tv_trial_des).visibility)

        val trial = locked("Manage_Devices_Locked", "reward_trial_24")
        assertEquals(View.VISIBLE, trial.findViewById<View>(R.id.tv_trial_des).visibility)
        assertEquals(View.VISIBLE, trial.findViewById<View>(R.id.imv_locked_location_tracker).visibility)
        trial.findViewById<View>(R.id.btnUnlockFunction).performClick()
        assertFalse(app.baseConfig.isFreeTrialActivePhoneTracker)
        assertEquals(0L, app.baseConfig.lastAdWatchTimePhoneTracker)

        assertTrue(locked("Unknown", "sub").isFinishing)
    }

    @Test
    fun landingOpensTheFeatureOnlyAfterAPurchase() {
        val intent = Intent(app, FirstTimeLandingActivity::class.java).putExtra("Locked_Extra_Type", "Erase_Data_Locked")
        val unpaid = Robolectric.buildActivity(FirstTimeLandingActivity::class.java, intent).setup().get()
        unpaid.binding.btnGetStarted.performClick()
        assertEquals(screens + "PurchaseActivity", shadowOf(unpaid).nextStartedActivity.component!!.className)
        assertTrue(app.baseConfig.eraseLandingFirstTime)

        app.baseConfig.appPurchaseDone = true
        val paid = Robolectric.buildActivity(FirstTimeLandingActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.erase_data), paid.binding.tvMainHeading.text)
        paid.binding.btnGetStarted.performClick()
        assertEquals(screens + "PerformActionActivity", shadowOf(paid).nextStartedActivity.component!!.className)
        assertEquals("Erase Data", AppConstant.operationCammand)
        assertFalse(app.baseConfig.eraseLandingFirstTime)
    }
}
