// Stand-in for com.ads.control.helper.adnative.NativeAdConfig (the ad SDK is not served): what a native ad helper
// would load.
package com.ads.control.helper.adnative

import androidx.annotation.LayoutRes

/** A native ad unit, whether ads may show and reload, preloading, and the layout an ad would fill. */
open class NativeAdConfig(
    adUnitId: String,
    val canShowAds: Boolean = true,
    val canReloadAds: Boolean = false,
    @LayoutRes layoutCustomNativeAd: Int,
    val enablePreload: Boolean = false,
) {
    val idAds = adUnitId
    val layoutId = layoutCustomNativeAd

    /** The same flags under the banner config's names. */
    constructor(adUnitId: String, isAutoLoadNextAd: Boolean, isAutoImpression: Boolean, @LayoutRes layoutId: Int) :
        this(adUnitId, isAutoLoadNextAd, isAutoImpression, layoutId, false)
}
