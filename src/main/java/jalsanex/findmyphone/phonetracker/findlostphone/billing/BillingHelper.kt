package jalsanex.findmyphone.phonetracker.findlostphone.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import java.lang.ref.WeakReference

/**
 * The app's two one-time premium products on the billing client: connects, reads their prices, buys the one
 * chosen at setup, and records the purchase (`baseConfig.appPurchaseDone`) only when the client reports it
 * PURCHASED; a pending, failed or cancelled one changes nothing.
 */
class BillingHelper private constructor() : PurchasesUpdatedListener {
    private var client: BillingClient? = null
    private var appContext: Context? = null
    private var activity = WeakReference<Activity>(null)
    private var productId = PRODUCT_ID
    private val details = mutableMapOf<String, ProductDetails>()
    private var purchaseListener: PurchaseResultListener? = null

    /** Connects (once) for the screen [context], which will sell [productId]; tells [listener] how it went. */
    fun setupBillingClient(context: Context, productId: String, listener: InitBillingListener) {
        this.productId = productId
        appContext = context.applicationContext
        activity = WeakReference(context as? Activity)
        client?.takeIf { it.isReady }?.let { return listener.onInitBillingConnected() }
        client?.endConnection()
        client = BillingClient.newBuilder(context.applicationContext).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
            .apply {
                startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        if (result.responseCode == BillingResponseCode.OK) listener.onInitBillingConnected()
                        else listener.onInitBillingFailed()
                    }

                    override fun onBillingServiceDisconnected() {}
                })
            }
    }

    fun setPurchaseListener(listener: PurchaseResultListener) {
        purchaseListener = listener
    }

    /** Queries both products and reports the price of the one being sold. */
    fun getPrice(listener: OnGetPriceListener) {
        val c = client?.takeIf { it.isReady } ?: return listener.onFailed()
        val products = PRODUCT_IDS.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(ProductType.INAPP).build()
        }
        c.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
            list.forEach { details[it.productId] = it }
            val price = details[productId]?.oneTimePurchaseOfferDetails?.formattedPrice
            if (result.responseCode == BillingResponseCode.OK && price != null) listener.onPriceFetched(price) else listener.onFailed()
        }
    }

    /** Opens the store's purchase sheet for the product being sold; when it can't, the purchase listener hears why. */
    fun purchaseProduct() {
        val c = client?.takeIf { it.isReady }
        val screen = activity.get()
        val product = details[productId]
        if (c == null || screen == null || product == null) {
            purchaseListener?.displayErrorMessage("$productId is not available")
            return
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
        ).build()
        val result = c.launchBillingFlow(screen, params)
        if (result.responseCode != BillingResponseCode.OK) purchaseListener?.displayErrorMessage(result.debugMessage)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingResponseCode.OK -> purchases.orEmpty().forEach { handlePurchase(it) }
            BillingResponseCode.USER_CANCELED -> purchaseListener?.onUserCancelBilling()
            else -> purchaseListener?.displayErrorMessage(result.debugMessage)
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        val id = purchase.products.firstOrNull { it in PRODUCT_IDS } ?: return
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            purchaseListener?.displayErrorMessage("Purchase of $id is pending")
            return
        }
        appContext?.baseConfig?.appPurchaseDone = true
        if (!purchase.isAcknowledged) {
            client?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
        }
        purchaseListener?.onProductPurchased(id, purchase.originalJson)
    }

    companion object {
        const val PRODUCT_ID = "lifetime.vip.findmyphone"
        const val PRODUCT_ID_SALE = "lifetime.vip.findmyphone.sale"
        private val PRODUCT_IDS = listOf(PRODUCT_ID, PRODUCT_ID_SALE)

        @JvmField
        val instance = BillingHelper()

        @JvmStatic
        fun getInstance(): BillingHelper = instance
    }
}
