// Stand-in for com.ads.control.funtion.AdCallback (the ad SDK is not served; the package is spelled so): events of a
// collapsible banner, of which only the failure is ever called here.
package com.ads.control.funtion

import android.view.ViewGroup
import com.ads.control.ads.wrapper.ApAdError

/** Banner events, no-ops by default. */
open class AdCallback {
    open fun onBannerLoaded(adView: ViewGroup?) {}

    open fun onAdFailedToLoad(adError: ApAdError?) {}
}
