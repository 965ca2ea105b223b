// Stand-in for com.ads.control.ads.wrapper.ApInterstitialAd (the ad SDK is not served): an interstitial that never
// becomes ready, as no ad loads here.
package com.ads.control.ads.wrapper

/** An interstitial of an ad unit; never ready. */
class ApInterstitialAd(val adUnitId: String) {
    val isReady: Boolean get() = false
}
