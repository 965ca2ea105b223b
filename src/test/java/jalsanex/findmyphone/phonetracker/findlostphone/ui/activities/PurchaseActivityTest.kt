package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.app.Dialog
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.NewYearIAPDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.NewYearIAPSaleDialog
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The purchase screen as Home's premium button opens it: both lifetime products, the sale countdown from the
 * remote-config days, and no purchase without a store; the New Year dialogs as Home shows them.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun remoteSale(days: Long) {
        app.baseConfig.originalPrice = "$9.99"
        app.baseConfig.salePrice = "$4.99"
        val config = Firebase.remoteConfig
        config.setDefaultsAsync(mapOf<String, Any>("IAP_sale" to true, "Time_During_Show_IAP" to days))
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (config.getBoolean("IAP_sale")) return
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

    private fun text(root: Any, id: Int) = when (root) {
        is Dialog -> root.findViewById<TextView>(id)
        else -> (root as AppCompatActivity).findViewById<TextView>(id)
    }.text.toString()

    @Test
    fun showsBothProductsAndTheSaleCountdownAndAPurchaseAttemptLeavesItUnpaid() {
        remoteSale(days = 3)
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.btnBuyPremium).performClick()
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sale_lyt).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nosale_lyt).visibility)
        assertEquals("$9.99", text(activity, R.id.tv_sales_orignal_price))
        assertTrue(activity.findViewById<TextView>(R.id.tv_sales_orignal_price).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("$4.99", text(activity, R.id.tv_price_sale))
        assertEquals(3 * 24 * 3600 * 1000L, app.baseConfig.saleRemainingTime)
        assertEquals(listOf("2", "23", "59"), listOf(R.id.tv_day, R.id.tv_hour, R.id.tv_minute).map { text(activity, it) })

        activity.findViewById<View>(R.id.continue_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.baseConfig.appPurchaseDone)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun newYearDialogsShowTheRemoteCountdownAndPricesAndCloseWithoutAPurchase() {
        remoteSale(days = 2)
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var closed = 0

        // As Home shows it: the days come from remote config's Time_During_Show_IAP.
        NewYearIAPSaleDialog(home, Firebase.remoteConfig["Time_During_Show_IAP"].asLong().toInt()) { closed++ }
        idle()
        val sale = ShadowDialog.getLatestDialog()
        assertEquals(2 * 24 * 3600 * 1000L, app.baseConfig.saleRemainingTime)
        assertEquals(listOf("1", "23", "59", "$9.99", "$4.99"),
            listOf(R.id.tv_day, R.id.tv_hour, R.id.tv_minute, R.id.tv_sales_orignal_price, R.id.tv_price_sale).map { text(sale, it) })
        sale.findViewById<View>(R.id.continue_btn).performClick()
        sale.findViewById<View>(R.id.imv_close).performClick()
        assertFalse(sale.isShowing)

        NewYearIAPDialog(home) { closed++ }
        idle()
        val plain = ShadowDialog.getLatestDialog()
        assertEquals("$9.99", text(plain, R.id.tv_no_sale_price))
        plain.findViewById<View>(R.id.continue_btn).performClick()
        plain.findViewById<View>(R.id.imv_close).performClick()
        assertFalse(plain.isShowing)

        assertEquals(2, closed)
        assertEquals(2, app.baseConfig.timeIapClose)
        assertFalse(app.baseConfig.appPurchaseDone)
    }
}
