// Stand-in for com.ads.control.helper.banner.BannerAdConfig (the ad SDK is not served): what a banner helper would
// load.
package com.ads.control.helper.banner

/** A banner ad unit and whether ads may load and count impressions by themselves. */
open class BannerAdConfig(
    val idAds: String,
    val isAutoLoadNextAd: Boolean = true,
    val isAutoImpression: Boolean = true,
)
