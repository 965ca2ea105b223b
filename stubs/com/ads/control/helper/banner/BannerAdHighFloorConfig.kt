// Stand-in for com.ads.control.helper.banner.BannerAdHighFloorConfig (the ad SDK is not served): a banner config
// that would try a high-floor unit before the all-price one.
package com.ads.control.helper.banner

/** Banner config with a high-floor unit ahead of the all-price unit (idAds). */
class BannerAdHighFloorConfig(
    val idAdHighFloor: String,
    adUnitId: String,
    isAutoLoadNextAd: Boolean = true,
    isAutoImpression: Boolean = true,
) : BannerAdConfig(adUnitId, isAutoLoadNextAd, isAutoImpression)
