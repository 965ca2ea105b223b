package jalsanex.findmyphone.phonetracker.findlostphone.utils

/**
 * Object for variables related to ads.
 */
object AdsUtils {
    /**
     * Process-wide mutable counter, starting at zero and shared by every caller.
     */
    var INTERSTITIAL_COUNTER = 0
}
