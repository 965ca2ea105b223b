package com.elrino.billing.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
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
import com.android.billingclient.api.QueryPurchasesParams
import com.elrino.billing.config.VslBillingConfig
import java.text.NumberFormat
import java.util.Currency

/**
 * State of the paywall: the plans of the style config with their prices (the last ones the store gave, cached,
 * until it answers), the selected plan, and the purchase and restore through the billing client. A failed
 * attempt leaves its message in [messageResultPurchase]; only a purchase the client reports as PURCHASED sets
 * [purchased].
 */
class VslBillingViewModel(application: Application) : AndroidViewModel(application), PurchasesUpdatedListener {
    val billingConfig = VslBillingConfigManager(VslBillingConfig.payWallConfig)
    private val planIds = billingConfig.plans.map { it.id }
    private val cache = application.getSharedPreferences("vsl_billing_prices", Context.MODE_PRIVATE)
    private val details = mutableMapOf<String, ProductDetails>()

    /** Formatted price by product id. */
    val prices = mutableStateMapOf<String, String>().apply {
        planIds.forEach { id -> cache.getString(id, null)?.let { put(id, it) } }
    }
    var selectedPlan by mutableStateOf(planIds.firstOrNull())

    /** True once the store answered (or could not be reached). */
    val dataLoaded = mutableStateOf(false)
    var isClicked by mutableStateOf(false)
    var messageResultPurchase by mutableStateOf<String?>(null)
    var purchased by mutableStateOf(false)

    private val client = BillingClient.newBuilder(application).setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()

    init {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) queryPrices() else dataLoaded.value = true
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryPrices() {
        val byType = billingConfig.plans.groupBy { if (it.subscription) ProductType.SUBS else ProductType.INAPP }
        if (byType.isEmpty()) dataLoaded.value = true
        var left = byType.size
        byType.forEach { (type, plans) ->
            val products = plans.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it.id).setProductType(type).build() }
            client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { _, list ->
                list.forEach { d ->
                    details[d.productId] = d
                    offer(d)?.let { (price) ->
                        prices[d.productId] = price
                        cache.edit().putString(d.productId, price).apply()
                    }
                }
                if (--left == 0) dataLoaded.value = true
            }
        }
    }

    /** Formatted price, micros and currency of the product's (last) pricing phase. */
    private fun offer(d: ProductDetails): Triple<String, Long, String>? =
        d.oneTimePurchaseOfferDetails?.let { Triple(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode) }
            ?: d.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
                ?.let { Triple(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode) }

    /** The price before the plan's discount, from the store's price; empty when either is unknown. */
    fun originalPrice(plan: VslPlan): String {
        val (_, micros, currency) = details[plan.id]?.let { offer(it) } ?: return ""
        if (plan.discount !in 1..99) return ""
        return NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
            .format(micros / 1e6 / (1 - plan.discount / 100.0))
    }

    /** Opens the store's purchase sheet for the selected plan. */
    fun purchase(activity: Activity) {
        isClicked = true
        val product = details[selectedPlan] ?: run {
            messageResultPurchase = "Product $selectedPlan is not available"
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
            .apply { product.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) } }.build()
        val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
        if (result.responseCode != BillingResponseCode.OK) messageResultPurchase = message(result)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val bought = purchases.orEmpty().filter { isPlanPurchase(it) }
        when {
            result.responseCode == BillingResponseCode.OK && bought.isNotEmpty() -> {
                bought.filterNot { it.isAcknowledged }.forEach {
                    client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()) {}
                }
                purchased = true
            }
            result.responseCode == BillingResponseCode.USER_CANCELED -> resetStateClick()
            else -> messageResultPurchase = if (result.responseCode == BillingResponseCode.OK) "Purchase is not completed" else message(result)
        }
    }

    /** Looks for a completed purchase of one of the plans in the store's records. */
    fun restore() {
        isClicked = true
        if (!client.isReady) {
            messageResultPurchase = "Billing is not connected"
            return
        }
        var left = 2
        var found = false
        listOf(ProductType.INAPP, ProductType.SUBS).forEach { type ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, list ->
                found = found || list.any { isPlanPurchase(it) }
                if (--left == 0) if (found) purchased = true else messageResultPurchase = "No purchase to restore"
            }
        }
    }

    private fun isPlanPurchase(p: Purchase) =
        p.purchaseState == Purchase.PurchaseState.PURCHASED && p.products.any { it in planIds }

    private fun message(result: BillingResult) = result.debugMessage.ifEmpty { "Billing response ${result.responseCode}" }

    /** Forgets the last click and its message. */
    fun resetStateClick() {
        isClicked = false
        messageResultPurchase = null
    }

    override fun onCleared() {
        client.endConnection()
    }
}
