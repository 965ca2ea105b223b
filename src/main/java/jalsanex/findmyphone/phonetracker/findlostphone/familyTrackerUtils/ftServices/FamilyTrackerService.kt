/*
 * Runs as a foreground service that receives fused location fixes and writes each one to the
 * Firebase Realtime Database under accountList/<uid>/location. onCreate prepares the location
 * client, the database instance, one reusable fb_Location and the signed-in uid. onStartCommand
 * then posts the ongoing notification and calls getLocation, which checks permissions and
 * registers a single callback. Each fix flows from that callback through the shared fb_location
 * object into updateCurrentLocation, and onDestroy unregisters the callback so no updates arrive
 * after the service stops.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftServices

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import java.util.Calendar

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account.fb_Location
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isUpsideDownCakePlus
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.SplashScreenActivity

class FamilyTrackerService : Service() {

    /**
     * Only obtained in onCreate; the reference used for writes is built from it on each update in
     * updateCurrentLocation.
     */
    private var mFirebaseInstance: FirebaseDatabase? = null
    private var mFirebaseDatabase: DatabaseReference? = null
    var mDatabase: DatabaseReference? = null
    var myText: String? = null
    var objFamilyList: List<objFamily>? = null
    var calendar: Calendar? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    var mAuth: FirebaseAuth? = null
    var currentUser: FirebaseUser? = null
    /**
     * A single instance reused for every fix: the callback overwrites its latitude, longitude and
     * time before each write rather than allocating a new object.
     */
    var fb_location: fb_Location? = null
    /**
     * In minutes; onStartCommand multiplies it by 60 * 1000, so 1 gives 60000 ms.
     */
    private val UPDATE_INTERVAL: Long = 1
    var uid: String? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        Log.d(TAG, "onCreate: ")

        objFamilyList = ArrayList()

        calendar = Calendar.getInstance()


        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext)

        mFirebaseInstance = FirebaseDatabase.getInstance()

        fb_location = fb_Location()

        mAuth = FirebaseAuth.getInstance()
        // uid stays null when nobody is signed in; updateCurrentLocation does not read this field
        // and asks objAccount for the user instead.
        if (mAuth != null && mAuth!!.currentUser != null) {
            currentUser = mAuth!!.currentUser
        }
        if (currentUser != null) {
            uid = currentUser!!.uid // Get the UID
            Log.d("TAG", "User UID: $uid")
        } else {
            Log.d("TAG", "No user is currently authenticated")
        }
    }

    override fun onDestroy() {
        // The ?.let makes this do nothing when getLocation never registered a callback, for
        // example when location permission was missing.
        locationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {

            // The Android 14+ path declares the location foreground-service type, API 26 to 33
            // uses the untyped call, and below 26 the service is not promoted. Any exception is
            // printed and swallowed, so the location request below still runs.
            if (isUpsideDownCakePlus()) {
                startForeground(
                    FAMILY_SERVICE_SERVICE_NOTIFICATION_ID,
                    notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else if (Build.VERSION.SDK_INT >= 26) {
                startForeground(FAMILY_SERVICE_SERVICE_NOTIFICATION_ID, notification)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        // A null intent is what the system passes when it recreates a sticky service after killing
        // it; returning START_NOT_STICKY here stops further restarts and leaves location updates
        // unregistered.
        if (intent == null) {
            return START_NOT_STICKY
        }



        // 1 * 60 * 1000 = 60000 ms, passed as both the normal and the fastest interval.
        getLocation(
            (UPDATE_INTERVAL * 60 * 1000),
            UPDATE_INTERVAL * 60 * 1000
        )

        // START_STICKY asks the system to recreate the service if it is killed; that recreation
        // arrives with the null intent handled above.
        return START_STICKY
    }


    private val FAMILY_SERVICE_NOTIFICATION_CHANNEL_ID = "MYID"
    private val FAMILY_SERVICE_NOTIFICATION_CHANNEL_NAME = "CHANNELFOREGROUND"
    /**
     * A fixed id, so repeated startForeground calls update one notification instead of posting new
     * ones.
     */
    private val FAMILY_SERVICE_SERVICE_NOTIFICATION_ID = 1350

    // creating the notification for the service
    private val notification: Notification
        get() {
            // Called on every access; re-creating a channel with an existing id does not reset the
            // user's settings for it, so repeated calls are harmless.
            createNotificationChannel()

            val builder =
                NotificationCompat.Builder(this, FAMILY_SERVICE_NOTIFICATION_CHANNEL_ID)
                    .setContentTitle("Phone Tracker Running in Background")
                    .setContentText("Tracking your family member")
                    .setSmallIcon(R.drawable.ic_family_tracker)
                    .setOngoing(true)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            this, 0, Intent(
                                this,
                                SplashScreenActivity::class.java
                            ), PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .setGroup("MY_NOTIFICATION_GROUP")
            return builder.build()
        }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {

            val channel = NotificationChannel(
                FAMILY_SERVICE_NOTIFICATION_CHANNEL_ID,
                FAMILY_SERVICE_NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    private fun updateCurrentLocation(location: fb_Location?) {
        Log.d(TAG, "updateCurrentLocation: ")

        // Nothing is written when objAccount has no current user.
        if (objAccount.getCurrentUser() != null) {

            val currentUser = objAccount.getCurrentUser()
            val uid: String? = currentUser?.uid

            // The reference is rebuilt for each fix as accountList/<uid>, using objAccount's user
            // rather than the uid captured in onCreate.
            mFirebaseDatabase = if (currentUser != null && uid != null) {
                mFirebaseInstance!!.getReference("accountList").child(uid)
            } else {
                null
            }
            Log.e(TAG, "updateCurrentLocation:1 " + mFirebaseDatabase)

            // setValue replaces the whole location node with the fields of fb_location.
            mFirebaseDatabase!!.child("location").setValue(location)

            Log.e(TAG, "updateCurrentLocation:1 " + mFirebaseDatabase!!.child("location"))

        }

    }

    @SuppressLint("MissingPermission")
    private fun getLocation(UPDATE_INTERVAL: Long, FASTEST_INTERVAL: Long) {
        Log.d(TAG, "getLocation: ")

        // Either fine or coarse permission is enough. Only when both are missing does it broadcast
        // the PermissionRequest action and return without registering, so updates start only when
        // onStartCommand runs again after permission is granted.
        if (ActivityCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val broadcastIntent = Intent("PermissionRequest")
            sendBroadcast(broadcastIntent)

            return
        }

        //Create the location request
        locationRequest = LocationRequest.create()

            //Set the priority of the request
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)


        Log.d(TAG, "interval = $UPDATE_INTERVAL" + "fastTestInterval = " + FASTEST_INTERVAL)
        //Set the interval for the location request


        locationRequest!!.setSmallestDisplacement(20f)

        // With the 20-metre smallest displacement set above, a fix is delivered only once the
        // device has also moved 20 m. The parameter named UPDATE_INTERVAL shadows the class field
        // and holds 60000 ms here.
        locationRequest!!.setInterval(UPDATE_INTERVAL)
        locationRequest!!.setFastestInterval(UPDATE_INTERVAL)
        // A later start replaces the callback of an earlier one.
        locationCallback?.let { mFusedLocationClient!!.removeLocationUpdates(it) }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // One result can batch several fixes; each is written in order, so the last one
                // becomes mLastLocation and the final stored location.
                for (location in locationResult.locations) {
                    if (location != null) {
                        // mLastLocation lives in the companion object, so other code can read the
                        // latest fix without a service reference.
                        mLastLocation = location
                        fb_location!!.latitude = mLastLocation!!.latitude
                        fb_location!!.longitude = mLastLocation!!.longitude
                        // Location.time is the time of the fix in epoch milliseconds, not the time
                        // of the database write.
                        fb_location!!.timeUpdate = mLastLocation!!.time
                        updateCurrentLocation(fb_location)

                    }
                }
            }
        }
        // Handler() with no argument binds to the calling thread's looper, here the main thread
        // via onStartCommand, so callbacks and database writes run on the main thread.
        mFusedLocationClient!!.requestLocationUpdates(
            locationRequest!!,
            locationCallback as LocationCallback,
            Handler().looper
        )
    }

    companion object {
        var mLastLocation: Location? = null
        private val TAG = "GPSSERVICE"
    }

    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
}
