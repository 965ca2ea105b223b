package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Build
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.helper.gpsTracker.GpsTrackingUtility
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsTrackerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Foreground service that records a GPS track: one segment of points per start/resume, a running
 * time in seconds, and whether it is recording now; the tracker screen observes the three live
 * values of the companion.
 */
@AndroidEntryPoint(Service::class)
class TrackingService : Hilt_TrackingService() {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var isFirstRun = true
    private var timerJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    private val trackingObserver = Observer<Boolean> { updateLocationTracking(it) }
    private var timeObserver: Observer<Long>? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            if (isTrackingRoute.value == true) {
                for (location in locationResult.locations) {
                    addPathPoint(LatLng(location.latitude, location.longitude))
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        isTrackingRoute.observeForever(trackingObserver)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        isTrackingRoute.removeObserver(trackingObserver)
        timeObserver?.let { timeRunsInSeconds.removeObserver(it) }
        fusedLocationClient.removeLocationUpdates(locationCallback)
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START_OR_RESUME_SERVICES -> {
                if (isFirstRun) {
                    startForegroundService()
                    isFirstRun = false
                }
                startTimer()
            }
            ACTION_PAUSE_SERVICE -> pauseService()
            ACTION_STOP_SERVICE -> killService()
        }
        return START_NOT_STICKY
    }

    private fun startTimer() {
        addEmptyPolyline()
        isTrackingRoute.value = true
        timerJob?.cancel()
        timerJob = scope.launch {
            while (true) {
                delay(1000L)
                timeRunsInSeconds.value = (timeRunsInSeconds.value ?: 0L) + 1
            }
        }
    }

    private fun pauseService() {
        isTrackingRoute.value = false
        timerJob?.cancel()
    }

    private fun killService() {
        pauseService()
        isFirstRun = true
        postInitialValues()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    @SuppressLint("MissingPermission")
    private fun updateLocationTracking(isTracking: Boolean) {
        if (isTracking) {
            val request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            request.setInterval(LOCATION_UPDATE_INTERVAL)
            request.setFastestInterval(FASTEST_LOCATION_INTERVAL)
            try {
                fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            } catch (e: SecurityException) {
                // Without location permission nothing is recorded; the timer still runs.
            }
        } else {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    private fun addPathPoint(position: LatLng) {
        points.value?.apply {
            if (isEmpty()) add(mutableListOf())
            last().add(position)
            points.value = this
        }
    }

    private fun addEmptyPolyline() {
        val segments = points.value ?: mutableListOf()
        segments.add(mutableListOf())
        points.value = segments
    }

    private fun startForegroundService() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.gps_tracker), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val openTracker = PendingIntent.getActivity(
            this, 0,
            Intent(this, GpsTrackerActivity::class.java).putExtra("Key_Extra_From_Noti", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_gps_tracker)
            .setContentTitle(getString(R.string.gps_tracker))
            .setContentText(getString(R.string.gps_service_notification))
            .setContentIntent(openTracker)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        timeObserver = Observer<Long> {
            if (isTrackingRoute.value == true) {
                notificationManager.notify(
                    NOTIFICATION_ID,
                    NotificationCompat.Builder(this, CHANNEL_ID)
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.ic_gps_tracker)
                        .setContentTitle(getString(R.string.gps_tracker))
                        .setContentText(GpsTrackingUtility.getFormattedStopwatchTime(it))
                        .setContentIntent(openTracker)
                        .build()
                )
            }
        }.also { timeRunsInSeconds.observeForever(it) }
    }

    companion object {
        const val ACTION_START_OR_RESUME_SERVICES = "ACTION_START_OR_RESUME_SERVICES"
        const val ACTION_PAUSE_SERVICE = "ACTION_PAUSE_SERVICE"
        const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
        private const val CHANNEL_ID = "gps_tracking_channel"
        private const val NOTIFICATION_ID = 7
        private const val LOCATION_UPDATE_INTERVAL = 5000L
        private const val FASTEST_LOCATION_INTERVAL = 2000L

        /** True while recording, false when paused or stopped. */
        val isTrackingRoute = MutableLiveData(false)

        /** The recorded segments, each a list of positions. */
        val points = MutableLiveData<MutableList<MutableList<LatLng>>>(mutableListOf())

        /** Recorded time of the journey in seconds, pauses excluded. */
        val timeRunsInSeconds = MutableLiveData(0L)

        private fun postInitialValues() {
            isTrackingRoute.value = false
            points.value = mutableListOf()
            timeRunsInSeconds.value = 0L
        }
    }
}
