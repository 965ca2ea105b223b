// Stand-in for com.ads.control.ads.AperoAdCallback (the ad SDK is not served): the events of an ad; here only the
// failure and skip events (onAdFailedToLoad, onAdFailedToShow, onNextAction) are ever called.
package com.ads.control.ads

import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd

/** Ad events, all no-ops by default. */
open class AperoAdCallback {
    open fun onAdLoaded() {}

    open fun onNativeAdLoaded(nativeAd: ApNativeAd) {}

    open fun onAdImpression() {}

    open fun onAdFailedToLoad(adError: ApAdError?) {}

    open fun onAdFailedToShow(adError: ApAdError?) {}

    open fun onNextAction() {}
}
