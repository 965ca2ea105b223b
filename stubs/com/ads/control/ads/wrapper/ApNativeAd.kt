// Stand-in for com.ads.control.ads.wrapper.ApNativeAd (the ad SDK is not served): a loaded native ad (none loads).
package com.ads.control.ads.wrapper

/** A native ad of an ad unit. */
class ApNativeAd(val adUnitId: String)
