// Stand-in for com.ads.control.admob.AppOpenManager (the ad SDK is not served): no app-open ad ever loads, so
// resuming the app only keeps the switches that callers set.
package com.ads.control.admob

/** Whether an app-open ad may show on resume, globally and per activity (none ever loads here). */
class AppOpenManager private constructor() {
    var isAppResumeEnabled = true
        private set
    private val disabledActivities = mutableSetOf<Class<*>>()

    fun disableAppResume() {
        isAppResumeEnabled = false
    }

    fun enableAppResume() {
        isAppResumeEnabled = true
    }

    fun disableAppResumeWithActivity(activityClass: Class<*>) {
        disabledActivities += activityClass
    }

    fun enableAppResumeWithActivity(activityClass: Class<*>) {
        disabledActivities -= activityClass
    }

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
