package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not compiled yet (src/test/pending): PurchaseActivity stays on the exclusion list until HomeScreenActivity, which it
 * opens, compiles; move this file to src/test/java/jalsanex/findmyphone/phonetracker/findlostphone/ui/activities then.
 * It passed against a local stand-in of HomeScreenActivity.
 *
 * The purchase screen: both lifetime products, the sale countdown from the remote-config days, and no purchase without a store. */
@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {

    private fun remoteSale(days: Long) {
        val config = Firebase.remoteConfig
        config.setDefaultsAsync(mapOf<String, Any>("IAP_sale" to true, "Time_During_Show_IAP" to days))
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (config.getBoolean("IAP_sale")) return
            Thread.sleep(20)
        }
    }

    @Test
    fun showsBothProductsAndTheSaleCountdownAndAPurchaseAttemptLeavesItUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        remoteSale(days = 3)
        app.baseConfig.originalPrice = "$9.99"
        app.baseConfig.salePrice = "$4.99"

        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sale_lyt).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nosale_lyt).visibility)
        val original = activity.findViewById<TextView>(R.id.tv_sales_orignal_price)
        assertEquals("$9.99", original.text.toString())
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("$4.99", activity.findViewById<TextView>(R.id.tv_price_sale).text.toString())
        assertEquals(3 * 24 * 3600 * 1000L, app.baseConfig.saleRemainingTime)
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_day).text.toString())
        assertEquals("23", activity.findViewById<TextView>(R.id.tv_hour).text.toString())
        assertEquals("59", activity.findViewById<TextView>(R.id.tv_minute).text.toString())

        activity.findViewById<View>(R.id.continue_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.baseConfig.appPurchaseDone)
        assertFalse(activity.isFinishing)
    }
}
