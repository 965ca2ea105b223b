/*
 * Turns interstitial ad events into a single Boolean callback for HomeScreenActivity: true once
 * the ad flow moves on, false when the ad cannot be shown.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.util.Log
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.setPreviousAdClosedTime

class InterstitialAdCallback(
    private val activity: HomeScreenActivity,
    private val callback: (Boolean) -> Unit,
) : AperoAdCallback() {
    override fun onNextAction() {
        Log.i(
            activity.TAG,
            "onNextAction: inter MainScreen"
        )


        // Only this path records the close time; a failed show leaves the previous timestamp as it
        // was.
        setPreviousAdClosedTime(System.currentTimeMillis())
        callback(true)
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        Log.i(activity.TAG, "onAdFailedToShow: inter home")
        callback(false)
    }
}
