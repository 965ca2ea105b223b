package com.elrino.billing.listener

/** How the paywall opened for a placement ([source]) ended: bought, closed, or skipped to continue with an ad. */
interface VslBillingListener {
    fun onPurchaseSuccess(source: String)
    fun onClose(source: String)
    fun onContinueWithAd(source: String)
}
