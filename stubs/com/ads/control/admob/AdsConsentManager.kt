// Stand-in for com.ads.control.admob.AdsConsentManager (the ad SDK is not served): no consent form can be shown
// here, so no ad consent is ever given.
package com.ads.control.admob

import android.content.Context

/** The user's ad consent: never obtained here. */
object AdsConsentManager {
    @JvmStatic
    fun getConsentResult(context: Context): Boolean = false
}
