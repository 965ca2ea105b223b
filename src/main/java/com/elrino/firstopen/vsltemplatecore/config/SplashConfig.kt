package com.elrino.firstopen.vsltemplatecore.config

import androidx.annotation.LayoutRes

/**
 * Ads of the splash: interstitial ids, the banner slot, native ids (highest floor first), the
 * full-screen native slot and the layout of the full-screen native screen.
 */
class SplashConfig(
    val interstitialAdIds: List<String>,
    val bannerAdId: NativeAdConfig,
    val nativeStartAdIds: List<String>,
    val nativeFullScreenAd: NativeAdConfig?,
    @LayoutRes val layoutFullLoadingAds: Int?,
) {
    val layoutNativeFullScreen: Int? get() = layoutFullLoadingAds

    val nativeAdFullScreenConfig: NativeAdConfig? get() = nativeFullScreenAd
}
