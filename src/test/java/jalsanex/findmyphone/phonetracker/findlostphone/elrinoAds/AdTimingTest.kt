package jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds

import org.robolectric.RuntimeEnvironment
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The premium trial and interstitial timing rules, on both sides of their limits. */
@RunWith(RobolectricTestRunner::class)
class AdTimingTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun startLikeTheSplash() = makeAdsValuesDefaults()

    @Test
    fun aRewardedUnlockLastsTwentyFourHours() {
        val now = System.currentTimeMillis()
        assertFalse(isFreeTimePeriodPassed(now - FREE_TIME_PERIOD_MILLIS + 60_000))
        assertTrue(isFreeTimePeriodPassed(now - FREE_TIME_PERIOD_MILLIS))
        // A feature never unlocked by an ad (time 0) has no free period left.
        assertTrue(isFreeTimePeriodPassed(app.baseConfig.lastAdWatchTimeRing))
    }

    @Test
    fun interstitialsWaitTwentySecondsAfterTheLastOneClosed() {
        val shown = mutableListOf<Boolean>()
        isAdShownTimeIsOk(app) { shown += it }
        setPreviousAdClosedTime(System.currentTimeMillis() - INTER_AD_GAP_MILLIS + 2_000)
        isAdShownTimeIsOk(app) { shown += it }
        setPreviousAdClosedTime(System.currentTimeMillis() - INTER_AD_GAP_MILLIS)
        isAdShownTimeIsOk(app) { shown += it }
        assertEquals(listOf(true, false, true), shown)
    }

    @Test
    fun homeInterstitialFollowsTheStartAndJumpRule() {
        // remote_config_defaults: time_show_inter_home = "2,2"
        assertEquals(listOf(false, true, false, true, false), List(5) { checkInterHomeCounter() })
        assertEquals(3 to 4, getStartAndJumpValues("3,4"))
        assertEquals(1 to 2, getStartAndJumpValues("1_2"))
        assertEquals(2 to 2, getStartAndJumpValues("every time"))
        assertEquals(2 to 2, getStartAndJumpValues("0,3"))
    }

    @Test
    fun theFirstHomeClickOfARunShowsNoAd() {
        assertFalse(isAdNotFirstTimeClicked())
        assertTrue(isAdNotFirstTimeClicked())
        makeAdsValuesDefaults()
        assertFalse(isAdNotFirstTimeClicked())
    }
}
