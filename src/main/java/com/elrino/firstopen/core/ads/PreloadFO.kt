package com.elrino.firstopen.core.ads

import android.app.Activity
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy
import com.elrino.firstopen.core.ads.config.NativeConfig

/**
 * Preloads the native ad of a first-open slot under its preload key (its highest-floor id), unless
 * the slot may not show or the user has purchased.
 */
fun NativeAdPreload.preloadFO(activity: Activity, config: NativeConfig) {
    if (!config.canShowAd || AppPurchase.getInstance().isPurchased) return
    val adUnitId = when (val unit = config.adUnitId) {
        is AdUnitId.AdUnitIdSingle -> unit.adUnitId
        is AdUnitId.AdUnitIdDouble -> unit.adUnitIdHighPriority
        is AdUnitId.AdUnitIdTriple -> unit.adUnitIdHighPriority
    }
    preloadWithKey(
        config.preloadKey,
        activity,
        NativeLoadSingleStrategy(adID = adUnitId, layoutCustomNative = config.layoutId),
    )
}
