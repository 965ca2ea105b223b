package jalsanex.findmyphone.phonetracker.findlostphone.billing

import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The premium purchase on the billing client: with no store nothing is bought; only a PURCHASED purchase counts. */
@RunWith(RobolectricTestRunner::class)
class BillingHelperTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val purchaseListener = object : PurchaseResultListener {
        override fun onUserCancelBilling() { events += "cancelled" }
        override fun onProductPurchased(productId: String, details: String) { events += "bought $productId" }
        override fun displayErrorMessage(errorMessage: String) { events += "error" }
    }

    private fun setUp(): BillingHelper = BillingHelper.getInstance().apply {
        setupBillingClient(activity, BillingHelper.PRODUCT_ID_SALE, object : InitBillingListener {
            override fun onInitBillingFailed() { events += "init failed" }
            override fun onInitBillingConnected() { events += "connected" }
        })
        setPurchaseListener(purchaseListener)
        repeat(20) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) }
    }

    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"${activity.packageName}","productId":"${BillingHelper.PRODUCT_ID_SALE}",
           "purchaseTime":1,"purchaseState":$state,"purchaseToken":"token","acknowledged":true}""", "signature"
    )

    @Test
    fun withoutAStoreThePurchaseAttemptEndsUnpaid() {
        val helper = setUp()
        helper.getPrice(object : OnGetPriceListener {
            override fun onPriceFetched(productPrice: String) { events += "price $productPrice" }
            override fun onFailed() { events += "no price" }
        })
        helper.purchaseProduct()

        assertEquals(listOf("init failed", "no price", "error"), events)
        assertFalse(activity.baseConfig.appPurchaseDone)
    }

    @Test
    fun onlyAPurchaseReportedPurchasedSetsThePremiumFlag() {
        val helper = setUp()
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

        helper.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build(), null)
        helper.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).build(), null)
        helper.onPurchasesUpdated(ok, mutableListOf(purchase(state = 4)))
        assertFalse(activity.baseConfig.appPurchaseDone)

        helper.onPurchasesUpdated(ok, mutableListOf(purchase(state = 0)))
        assertTrue(activity.baseConfig.appPurchaseDone)
        assertEquals(listOf("init failed", "cancelled", "error", "error", "bought ${BillingHelper.PRODUCT_ID_SALE}"), events)
    }
}
