// Stand-in for com.ads.control.ads.AperoAd (the ad SDK is not served): no ad loads, so an interstitial is never
// ready and showing one goes straight to onNextAction; a collapsible banner fails to load.
package com.ads.control.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.funtion.AdCallback
import com.google.android.gms.ads.AdView

/** Entry point of the ad SDK. */
class AperoAd private constructor() {
    /** Whether the ad tester message shows (seven quick taps on the splash icon turn it on). */
    var isMessageTesterShown = false
        private set

    fun setShowMessageTester(show: Boolean) {
        isMessageTesterShown = show
    }

    fun initAdsNetwork() {}

    /** An interstitial of the ad unit, which never becomes ready. */
    fun getInterstitialAds(context: Context, adUnitId: String): ApInterstitialAd = ApInterstitialAd(adUnitId)

    /** Shows the interstitial if ready; it never is, so the flow goes on at once. */
    fun forceShowInterstitial(activity: Activity, ad: ApInterstitialAd?, callback: AperoAdCallback, reload: Boolean) {
        callback.onNextAction()
    }

    fun loadCollapsibleBanner(activity: Activity, adUnitId: String, gravity: String, callback: AdCallback) {
        callback.onAdFailedToLoad(ApAdError("No ad to show"))
    }

    /** Puts a loaded banner into the container. */
    fun populateUnifiedBannerAdView(activity: Activity, adView: AdView?, container: FrameLayout) {
        container.removeAllViews()
        if (adView != null) container.addView(adView)
    }

    companion object {
        private val instance = AperoAd()

        @JvmStatic
        fun getInstance() = instance
    }
}
