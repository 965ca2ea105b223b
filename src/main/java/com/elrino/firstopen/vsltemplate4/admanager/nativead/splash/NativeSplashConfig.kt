package com.elrino.firstopen.vsltemplate4.admanager.nativead.splash

import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.utils.AdUtils
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig

/**
 * The native ad of the splash (shown in the banner's place): its ids and the layout the remote
 * config picks from the splash banner slot.
 */
object NativeSplashConfig {
    /** Null when the splash native is off or has no id. */
    fun getNativeSplashConfig(): NativeAdConfig? {
        val splashConfig = VslTemplate4FirstOpenSDK.configTemplate.splashConfig
        val ids = splashConfig.nativeStartAdIds
        if (!vslTemplate4RemoteConfig.splashNative || ids.isEmpty()) return null
        return NativeFactory.createNativeConfig(
            AdUtils.createAdUnitId(*ids.toTypedArray()),
            isEnableNativeOnBoarding = true,
            isEnableNativeReload = false,
            layoutNative = splashConfig.bannerAdId.getLayoutId(vslTemplate4RemoteConfig.splashNativeLayout),
        )
    }
}
