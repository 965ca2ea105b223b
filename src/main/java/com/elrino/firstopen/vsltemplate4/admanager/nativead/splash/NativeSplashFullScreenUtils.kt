package com.elrino.firstopen.vsltemplate4.admanager.nativead.splash

import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.utils.AdUtils
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK

/**
 * The full-screen native ad that can replace the splash interstitial.
 */
object NativeSplashFullScreenUtils {
    val nativeFullScreenSplash: NativeAdConfig
        get() {
            val config = VslTemplate4FirstOpenSDK.configTemplate.splashConfig.nativeAdFullScreenConfig
                ?: throw IllegalStateException("Native splash full screen config is required")
            return NativeFactory.createNativeConfig(
                AdUtils.createAdUnitId(*config.nativeAdIds.toTypedArray()),
                isEnableNativeOnBoarding = true,
                isEnableNativeReload = false,
                layoutNative = config.getLayoutId(),
            )
        }
}
