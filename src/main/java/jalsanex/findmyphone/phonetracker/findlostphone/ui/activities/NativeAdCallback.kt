/*
 * Logs a warning-level line whenever a native ad loads, after the base AperoAdCallback handler
 * runs, and does nothing more.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.util.Log
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd

class NativeAdCallback : AperoAdCallback() {
    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        Log.w("nativeListFunction", "onNativeAdLoaded: offline")
    }
}
