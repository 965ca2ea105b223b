package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftUtil

import android.content.Context
import android.location.Geocoder
import android.text.format.DateUtils

import java.util.Locale

/**
 * Texts for a member's card: how long ago a time was, and the address of a position.
 */
object timeUtils {

    /**
     * "just now" under a minute (or for a time ahead of the clock), then whole minutes, hours,
     * "yesterday" under two days, then whole days.
     */
    @JvmStatic
    fun getTimeAgo(time: Long, now: Long = System.currentTimeMillis()): String {
        val diff = now - time
        return when {
            diff < DateUtils.MINUTE_IN_MILLIS -> "just now"
            diff < DateUtils.HOUR_IN_MILLIS -> plural(diff / DateUtils.MINUTE_IN_MILLIS, "minute")
            diff < DateUtils.DAY_IN_MILLIS -> plural(diff / DateUtils.HOUR_IN_MILLIS, "hour")
            diff < 2 * DateUtils.DAY_IN_MILLIS -> "yesterday"
            else -> plural(diff / DateUtils.DAY_IN_MILLIS, "day")
        }
    }

    private fun plural(n: Long, unit: String) = if (n == 1L) "1 $unit ago" else "$n ${unit}s ago"

    /** The first address line of the position, or "" when there is none or no geocoder answers. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAddress(lat: Double?, lng: Double?, context: Context): String {
        if (lat == null || lng == null) return ""
        return try {
            Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)
                ?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
