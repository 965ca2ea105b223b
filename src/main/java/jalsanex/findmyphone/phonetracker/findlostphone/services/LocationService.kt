package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Speedometer trip in the foreground: takes the device's positions and publishes the current and
 * maximum speed (km/h), the distance (m) and the start of the trip in [trip]. Its notification's
 * Stop opens Home with ACTION_STOP_SPEEDO_METER_SERVICE, which stops it.
 */
@AndroidEntryPoint(Service::class)
class LocationService : Hilt_LocationService() {

    /** One trip's figures; [startElapsed] is the [SystemClock.elapsedRealtime] of its start. */
    data class Trip(
        val speed: Float = 0f,
        val maxSpeed: Float = 0f,
        val distance: Float = 0f,
        val startElapsed: Long = SystemClock.elapsedRealtime()
    )

    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    private var lastLocation: Location? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.locations.forEach { onNewLocation(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isRunning) return START_STICKY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, buildNotification())
        }
        isRunning = true
        trip.value = Trip()
        val request = LocationRequest.create().setInterval(1000L).setFastestInterval(1000L)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        return START_STICKY
    }

    override fun onDestroy() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        isRunning = false
        super.onDestroy()
    }

    /** Adds the way from the last position; the speed is the fix's own, else the way over its time. */
    private fun onNewLocation(location: Location) {
        val current = trip.value ?: Trip()
        val previous = lastLocation
        lastLocation = location
        val step = previous?.distanceTo(location) ?: 0f
        val seconds = if (previous == null) 0f else (location.time - previous.time) / 1000f
        val speed = when {
            location.hasSpeed() -> location.speed * 3.6f
            seconds > 0f -> step / seconds * 3.6f
            else -> 0f
        }
        trip.value = current.copy(speed = speed, maxSpeed = maxOf(current.maxSpeed, speed), distance = current.distance + step)
    }

    private fun buildNotification() = NotificationCompat.Builder(this, CHANNEL_ID).also {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.speedo_meter), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val stopIntent = Intent().setClassName(this, "$packageName.ui.activities.HomeScreenActivity")
            .putExtra("ACTION_STOP_SPEEDO_METER_SERVICE", true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        it.setContentTitle(getString(R.string.location_service_notification_title))
            .setContentText(getString(R.string.location_service_notification))
            .setSmallIcon(R.drawable.ic_speedo_meter)
            .setOngoing(true)
            .addAction(0, getString(R.string.stop), PendingIntent.getActivity(
                this, NOTIFICATION_ID, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))
    }.build()

    companion object {
        private const val CHANNEL_ID = "speedo_meter_channel"
        private const val NOTIFICATION_ID = 1460

        /** The running trip, watched by the speedometer screen. */
        val trip = MutableLiveData(Trip())

        var isRunning = false
            private set
    }
}
