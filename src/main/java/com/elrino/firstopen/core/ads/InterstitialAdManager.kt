package com.elrino.firstopen.core.ads

import android.app.Activity
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase

/**
 * Keeps the splash interstitial that loaded but was not shown, so the end of the onboarding can
 * show it instead of loading another.
 */
object InterstitialAdManager {

    var splashInterstitial: ApInterstitialAd? = null

    /**
     * Shows the kept splash interstitial when reuse is allowed, it is ready and nothing was
     * purchased, then runs [onNext]; otherwise runs [onNext] at once.
     */
    fun reuseInterSplash(activity: Activity, canReuse: Boolean, onNext: () -> Unit) {
        val ad = splashInterstitial
        if (!canReuse || ad?.isReady != true || AppPurchase.getInstance().isPurchased) {
            onNext()
            return
        }
        splashInterstitial = null
        var done = false
        val next = { if (!done) { done = true; onNext() } }
        AperoAd.getInstance().forceShowInterstitial(activity, ad, object : AperoAdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                next()
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                next()
            }
        }, false)
    }
}
