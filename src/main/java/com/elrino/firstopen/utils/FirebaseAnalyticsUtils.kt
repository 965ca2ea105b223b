package com.elrino.firstopen.utils

import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics events of the first open: each screen's view and, with the time spent, its completion.
 */
object FirebaseAnalyticsUtils {

    private fun log(event: String, durationMillis: Long? = null) {
        val params = durationMillis?.let { bundleOf("duration_ms" to it) }
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(event, params)
    }

    fun logEventSplashView() = log("splash_view")

    fun logEventSplashComplete(durationMillis: Long) = log("splash_complete", durationMillis)

    fun logEventInterSplashView() = log("inter_splash_view")

    fun logEventInterSplashComplete(durationMillis: Long) = log("inter_splash_complete", durationMillis)

    fun logEventCompleteOB1(durationMillis: Long) = log("onboarding1_complete", durationMillis)

    fun logEventCompleteOB2(durationMillis: Long) = log("onboarding2_complete", durationMillis)

    fun logEventCompleteOB4(durationMillis: Long) = log("onboarding4_complete", durationMillis)

    fun logEventOB2View() = log("onboarding2_view")

    fun logEventOB2Complete(durationMillis: Long) = log("onboarding2_next", durationMillis)

    fun logEventOB4View() = log("onboarding4_view")

    fun logEventOB4Complete(durationMillis: Long) = log("onboarding4_next", durationMillis)

    fun logEventCompleteOBFLow() = log("onboarding_flow_complete")
}
