package jalsanex.findmyphone.phonetracker.findlostphone.helper.gpsTracker

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Lengths of recorded tracks (in metres) and the stopwatch text of a journey's duration.
 */
object GpsTrackingUtility {

    /**
     * Sum of the distances between each two following points of one segment, in metres.
     */
    fun calculatePolylineLength(polyline: List<LatLng>): Float {
        var distance = 0f
        for (i in 0 until polyline.size - 1) {
            val result = FloatArray(1)
            Location.distanceBetween(
                polyline[i].latitude, polyline[i].longitude,
                polyline[i + 1].latitude, polyline[i + 1].longitude,
                result
            )
            distance += result[0]
        }
        return distance
    }

    /**
     * Length of a whole track made of several segments (one per resume), in metres; the gap
     * between two segments is not counted.
     */
    fun calculateLengthofPolylines(polylines: List<List<LatLng>>): Float =
        polylines.fold(0f) { sum, polyline -> sum + calculatePolylineLength(polyline) }

    /**
     * Seconds as "HH:MM:SS", e.g. 3725 gives "01:02:05".
     */
    fun getFormattedStopwatchTime(seconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds % 60)
    }
}
