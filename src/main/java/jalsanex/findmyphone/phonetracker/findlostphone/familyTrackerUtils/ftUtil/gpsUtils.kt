package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftUtil

import android.content.Context
import android.location.LocationManager

/**
 * Whether this device can give a position: the GPS or the network location provider is on.
 */
class gpsUtils private constructor(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun isGPS(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): gpsUtils = gpsUtils(context)
    }
}
