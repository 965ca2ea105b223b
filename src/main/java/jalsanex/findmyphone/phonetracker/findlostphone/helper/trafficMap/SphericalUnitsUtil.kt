package jalsanex.findmyphone.phonetracker.findlostphone.helper.trafficMap

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Great-circle distances on the earth's sphere, used to tell whether the map camera has moved.
 */
object SphericalUnitsUtil {

    /** Mean earth radius in metres. */
    private const val EARTH_RADIUS = 6371009.0

    /**
     * Distance in metres between two points along the sphere (haversine formula).
     */
    fun computeDistanceBetween(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS * asin(sqrt(h))
    }
}
