package com.elrino.firstopen.core.config

import com.ads.control.helper.adnative.NativeAdConfig

/**
 * How a splash loads its ads: the banner slot and the full-screen ad shown before leaving.
 */
object SplashConfiguration {

    /** The banner phase and the full-screen ad load side by side. */
    enum class SplashLoadAdType { ALTERNATE }

    sealed class SplashAdBannerType {
        data object NoAd : SplashAdBannerType()
        data class Banner(val adUnitId: String) : SplashAdBannerType()
    }

    sealed class SplashAdFullScreenType {
        data object NoAd : SplashAdFullScreenType()
        data class InterstitialAd(val adUnitId: String) : SplashAdFullScreenType()
        data class NativeAd(val nativeAdConfig: NativeAdConfig) : SplashAdFullScreenType()
    }
}
