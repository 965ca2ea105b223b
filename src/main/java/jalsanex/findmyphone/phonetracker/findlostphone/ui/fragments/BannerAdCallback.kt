/*
 * Ad callback that only writes a debug log line once a banner ad has loaded.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.util.Log

import com.ads.control.ads.AperoAdCallback

class BannerAdCallback: AperoAdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")
    }
}
