package com.elrino.firstopen.vsltemplate4.admanager.interstitial

import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK

/**
 * Interstitial ad unit of the template's splash.
 */
object InterstitialUtils {
    fun getInterSplashAdUnitId(): String =
        VslTemplate4FirstOpenSDK.configTemplate.splashConfig.interstitialAdIds.first()
}
