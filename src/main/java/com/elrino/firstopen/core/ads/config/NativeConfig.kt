package com.elrino.firstopen.core.ads.config

import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.ads.AdUnitId

/**
 * A native slot of the first open: its ad units, layout and preload key, and whether it may be
 * preloaded, reloaded and shown (shown defaults to preloadable).
 */
class NativeConfig(
    val adUnitId: AdUnitId,
    @LayoutRes val layoutId: Int,
    val preloadKey: String,
    enablePreload: Boolean = true,
    val canReloadAds: Boolean = true,
    isShowAd: Boolean = enablePreload,
) {
    val canPreloadAd: Boolean = enablePreload

    val canShowAd: Boolean = isShowAd
}
