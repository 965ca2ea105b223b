package jalsanex.findmyphone.phonetracker.findlostphone.helper.savedLocation

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel

/**
 * Registers and removes the geofence of a saved place (request id = the place's name, radius =
 * its circle in metres) with the transitions the place asks to be told about; transitions go to
 * [GeofenceBroadcastReceiver].
 */
class GeofenceHelper(private val context: Context) {

    private val geofencingClient = LocationServices.getGeofencingClient(context)

    private val pendingIntent: PendingIntent by lazy {
        // Mutable from Android 12: the location service fills the transition into this intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        PendingIntent.getBroadcast(
            context.applicationContext, 0,
            Intent(context.applicationContext, GeofenceBroadcastReceiver::class.java), flags
        )
    }

    /**
     * Replaces the place's geofence; a place with neither notification set gets none.
     */
    @SuppressLint("MissingPermission")
    fun addGeofence(place: PlaceModel) {
        var transitions = 0
        if (place.isEnterNotification) transitions = transitions or Geofence.GEOFENCE_TRANSITION_ENTER
        if (place.isExitNotification) transitions = transitions or Geofence.GEOFENCE_TRANSITION_EXIT
        removeGeofence(place)
        if (transitions == 0 || place.circle <= 0) return
        val geofence = Geofence.Builder()
            .setRequestId(place.name)
            .setCircularRegion(place.lat, place.lng, place.circle.toFloat())
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(transitions)
            .build()
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(geofence)
            .build()
        try {
            geofencingClient.addGeofences(request, pendingIntent)
                .addOnFailureListener { Log.e(TAG, "addGeofence ${place.name}: ${it.message}") }
        } catch (e: SecurityException) {
            Log.e(TAG, "addGeofence without location permission", e)
        }
    }

    fun removeGeofence(place: PlaceModel) {
        geofencingClient.removeGeofences(listOf(place.name))
    }

    private companion object {
        const val TAG = "GeofenceHelper"
    }
}
