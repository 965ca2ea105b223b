package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.database.FirebaseDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isOreoPlus

/**
 * Keeps this device's record (`<account>/<deviceName>`) current while it runs: each new position is
 * written there with the time; its notification's stop action opens Home with
 * ACTION_Stop_UPDATE_DEVICE_LOCATION_SERVICE, which stops it.
 */
class UpdateUserLocationService : Service() {
    private val client by lazy { LocationServices.getFusedLocationProviderClient(this) }
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation ?: return
            baseConfig.currentLocationLat = location.latitude.toString()
            baseConfig.currentLocationLng = location.longitude.toString()
            val emailId = baseConfig.emailId
            if (emailId.isNullOrEmpty()) return
            FirebaseDatabase.getInstance().reference.child("$emailId/$deviceName").updateChildren(
                mapOf(
                    "last_Location_Lat" to location.latitude.toString(),
                    "last_Location_Lng" to location.longitude.toString(),
                    "last_seen" to System.currentTimeMillis().toString(),
                )
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        try {
            client.requestLocationUpdates(
                LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(INTERVAL_MS),
                callback, Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            stopSelf()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        client.removeLocationUpdates(callback)
        super.onDestroy()
    }

    private fun buildNotification() = NotificationCompat.Builder(this, CHANNEL_ID).apply {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (isOreoPlus()) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val stop = Intent().setClassName(this@UpdateUserLocationService, ForegroundAlarmService.HOME_ACTIVITY)
            .putExtra("ACTION_Stop_UPDATE_DEVICE_LOCATION_SERVICE", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        setSmallIcon(R.drawable.ic_location_notification)
        setContentTitle(getString(R.string.app_name))
        setContentText(getString(R.string.device_location))
        setOngoing(true)
        addAction(
            0, getString(R.string.stop), PendingIntent.getActivity(
                this@UpdateUserLocationService, NOTIFICATION_ID, stop,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }.build()

    companion object {
        private const val CHANNEL_ID = "device_location"
        private const val NOTIFICATION_ID = 7301
        private const val INTERVAL_MS = 60_000L
    }
}
