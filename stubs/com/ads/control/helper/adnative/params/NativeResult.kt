// Stand-in for com.ads.control.helper.adnative.params.NativeResult (the ad SDK is not served): the outcome of a
// native ad load.
package com.ads.control.helper.adnative.params

import com.ads.control.ads.wrapper.ApNativeAd

/** A native load's outcome. */
sealed class NativeResult {
    /** A loaded ad (none ever loads here). */
    class Loaded(val nativeAd: ApNativeAd) : NativeResult()
}
