package com.elrino.firstopen.vsltemplate4.admanager.banner

import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK

/**
 * Banner ad unit of the template's splash.
 */
object BannerUtils {
    fun getBannerSplashAdUnitId(): String =
        VslTemplate4FirstOpenSDK.configTemplate.splashConfig.bannerAdId.nativeAdIds.first()
}
