package com.elrino.billing

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.elrino.billing.config.VslBillingConfig
import com.elrino.billing.config.VslBillingSDK
import com.elrino.billing.listener.VslBillingListener
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.ui.VslBillingActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The SDK paywall opened for a placement: its plans from the style config, its delayed close, an unpaid purchase attempt. */
@RunWith(RobolectricTestRunner::class)
class VslBillingActivityTest {
    private val events = mutableListOf<String>()
    private lateinit var host: Activity

    @Before
    fun setUp() {
        VslBillingConfig.payWallConfig = Gson().fromJson(
            """{"packages":{"weekly":{"weekly_id":"vip.week","weekly_subtitle_content":"3 days free"},
               "lifetime":{"lifetime_id":"vip.life","lifetime_subtitle_content":"Pay once"}},
               "benefit_title":{"benefit_title_content":"Go Premium"},
               "exit_button":{"enable_exit_button":true,"exit_button_delay":1}}""",
            VslPayWallConfig::class.java
        )
        host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        VslBillingSDK.billingListener = object : VslBillingListener {
            override fun onPurchaseSuccess(source: String) { events += "bought $source" }
            override fun onClose(source: String) {
                events += "closed $source"
                host.startActivity(Intent(host, ComponentActivity::class.java).putExtra("next", "main"))
            }
            override fun onContinueWithAd(source: String) { events += "ad $source" }
        }
    }

    @After
    fun tearDown() {
        VslBillingConfig.payWallConfig = null
        VslBillingSDK.billingListener = null
    }

    private fun openPaywall(): Pair<VslBillingActivity, ComposeScreen> {
        VslBillingActivity.start(host, "after_onboarding")
        val intent = shadowOf(host).nextStartedActivity
        val paywall = Robolectric.buildActivity(VslBillingActivity::class.java, intent).setup().get()
        return paywall to ComposeScreen(paywall).apply { advance() }
    }

    @Test
    fun paywallShowsItsPlansAndClosesToTheNextScreenAfterTheDelay() {
        val (paywall, screen) = openPaywall()

        val texts = screen.texts()
        listOf("Go Premium", "Weekly", "3 days free", "Lifetime", "Pay once", "Continue").forEach { assertTrue(it, it in texts) }
        assertFalse("Close" in texts)

        Thread.sleep(1100) // the exit button's delay runs on the coroutine clock, not the looper's
        screen.advance()
        screen.click("Close")

        assertEquals(listOf("closed after_onboarding"), events)
        assertTrue(paywall.isFinishing)
        assertEquals("main", shadowOf(host).nextStartedActivity.getStringExtra("next"))
    }

    @Test
    fun purchaseAttemptWithoutAStoreEndsUnpaidWithTheErrorToast() {
        val (paywall, screen) = openPaywall()

        screen.click("Continue")

        assertEquals(paywall.getString(R.string.vsl_billing_error), ShadowToast.getTextOfLatestToast())
        assertTrue(events.isEmpty())
        assertFalse(paywall.isFinishing)
        assertFalse(VslBillingActivity.getViewModel(paywall).isClicked)
    }
}
