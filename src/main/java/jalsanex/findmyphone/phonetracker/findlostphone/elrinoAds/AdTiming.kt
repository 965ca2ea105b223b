package jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.helper.BaseConfig

/** How long a rewarded ad keeps a feature unlocked ("reward_trial_24"). */
const val FREE_TIME_PERIOD_MILLIS = 24 * 60 * 60 * 1000L

/** Shortest time between the close of one interstitial and the show of the next. */
const val INTER_AD_GAP_MILLIS = 20 * 1000L

private val config: BaseConfig get() = MyApplication.getApplication()!!.baseConfig

/** True once [FREE_TIME_PERIOD_MILLIS] has gone by since [lastAdWatchTime] (epoch ms). */
fun isFreeTimePeriodPassed(lastAdWatchTime: Long): Boolean =
    System.currentTimeMillis() - lastAdWatchTime >= FREE_TIME_PERIOD_MILLIS

/** Records when an interstitial was closed (epoch ms), for [isAdShownTimeIsOk]. */
fun setPreviousAdClosedTime(time: Long) {
    config.previousAdClosedTime = time
}

/**
 * Reads a "start,jump" remote-config value (also "start_jump"): the first ad on click number
 * start, then one every jump clicks. Anything else gives (2, 2).
 */
fun getStartAndJumpValues(value: String): Pair<Int, Int> {
    val parts = value.split(',', '_', ' ', ';').mapNotNull { it.trim().toIntOrNull() }
    return if (parts.size == 2 && parts[0] > 0 && parts[1] > 0) parts[0] to parts[1] else 2 to 2
}

/**
 * Counts one click toward the home interstitial and tells whether this click shows it: the
 * "time_show_inter_home" rule of [getStartAndJumpValues] on the count since the app started.
 */
fun checkInterHomeCounter(): Boolean {
    val (start, jump) = getStartAndJumpValues(Firebase.remoteConfig.getString("time_show_inter_home"))
    val count = config.interHomeCounter + 1
    config.interHomeCounter = count
    return count >= start && (count - start) % jump == 0
}

/** Counts one home click; false for the first click after the app started, true after it. */
fun isAdNotFirstTimeClicked(): Boolean {
    val count = config.homeAdClickCount + 1
    config.homeAdClickCount = count
    return count > 1
}

/** Calls [callback] with true when [INTER_AD_GAP_MILLIS] have passed since the last ad closed. */
fun isAdShownTimeIsOk(context: Context, callback: (Boolean) -> Unit) {
    callback(System.currentTimeMillis() - context.baseConfig.previousAdClosedTime >= INTER_AD_GAP_MILLIS)
}

/** Starts the ad counters and the last-close time afresh; the splash calls it at each launch. */
fun makeAdsValuesDefaults() {
    config.interHomeCounter = 0
    config.homeAdClickCount = 0
    config.previousAdClosedTime = 0L
}
