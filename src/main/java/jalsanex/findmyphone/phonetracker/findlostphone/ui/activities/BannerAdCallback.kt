/*
 * Logs a debug line when a banner ad loads, after the base AperoAdCallback handling runs.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.util.Log
import com.ads.control.ads.AperoAdCallback

class BannerAdCallback : AperoAdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")

    }
}
