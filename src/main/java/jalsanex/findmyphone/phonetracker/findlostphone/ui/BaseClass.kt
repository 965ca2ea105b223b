package jalsanex.findmyphone.phonetracker.findlostphone.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.GmailLayoutBinding
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.setPreviousAdClosedTime
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getPermissionString
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isOreoPlus
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isTiramisuPlus

/**
 * Base of the app's screens: the view binding (from [getViewBinding]), Google sign-in with its
 * login dialog, the Firebase database and auth, remote config and analytics, the device's
 * location, permissions asked by the app's codes, device admin, GPS and notification checks,
 * the back interstitial and the SIM-change check.
 */
abstract class BaseClass<VB : ViewBinding> : AppCompatActivity() {

    /** The screen's views, made by [getViewBinding] in [onCreate]. */
    @get:JvmName("requireBinding")
    @set:JvmName("assignBinding")
    lateinit var binding: VB

    /** Function form of [binding]. */
    fun getBinding(): VB = binding

    /** Replaces [binding] (the screen then sets its root as content itself). */
    fun setBinding(binding: VB) {
        this.binding = binding
    }

    /** Log tag of the screen. */
    open val TAG: String get() = javaClass.simpleName

    /** Log tag of the screen, as some screens spell it. */
    @get:JvmName("getLogTag")
    val tAG: String get() = TAG

    abstract fun getViewBinding(): VB

    /** Called with the account once the user signed in through [showGmailLoginDialog]. */
    abstract fun onUserLoggedIn(mUserAccount: GoogleSignInAccount)

    /** The root of the app's data in the Firebase database. */
    var mDatabaseReference: DatabaseReference? = null

    @get:JvmName("firebaseAuthInstance")
    val firebaseAuth: FirebaseAuth? get() = FirebaseAuth.getInstance()

    /** Function form of [firebaseAuth]. */
    fun getFirebaseAuth(): FirebaseAuth? = firebaseAuth

    val mGoogleSignInClient: GoogleSignInClient? by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(this, options)
    }

    private var loginDialog: AlertDialog? = null
    /** Callbacks waiting on a permission request with the permission each asks; the first one's is being asked. */
    private val permissionCallbacks = mutableListOf<Pair<String, (Boolean) -> Unit>>()
    private var adminCallback: ((Boolean) -> Unit)? = null

    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        GoogleSignIn.getSignedInAccountFromIntent(it.data)
            .addOnSuccessListener { account -> onUserLoggedIn(account) }
            .addOnFailureListener { e -> Log.e(TAG, "Google sign-in failed", e) }
    }

    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        val asked = permissionCallbacks.firstOrNull()?.first
        val answered = permissionCallbacks.filter { waiting -> waiting.first == asked }
        permissionCallbacks.removeAll(answered)
        permissionCallbacks.firstOrNull()?.let { next -> permissionLauncher.launch(next.first) }
        answered.forEach { waiting -> waiting.second(it) }
    }

    private val adminLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        adminCallback?.invoke(isAdminActive())
        adminCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabaseReference = FirebaseDatabase.getInstance().reference
        binding = getViewBinding()
        setContentView(binding.root)
    }

    fun getRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig

    fun logFirebaseAnalyticsEvent(event: String) {
        Firebase.analytics.logEvent(event, null)
    }

    fun hideNavigationBar() = hideBars(WindowInsetsCompat.Type.navigationBars())

    /** Hides the status and navigation bars. */
    fun gotoFullScreenView() = hideBars(WindowInsetsCompat.Type.systemBars())

    private fun hideBars(types: Int) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            hide(types)
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /** Asks for the permission behind the app's code [permId] unless held; [callback] gets the answer. */
    fun handlePermission(permId: Int, callback: (granted: Boolean) -> Unit) {
        if (hasPermission(permId)) {
            callback(true)
        } else {
            askPermission(getPermissionString(permId), callback)
        }
    }

    /** Queues [callback] for [permission]; the system is asked only when no other request is waiting. */
    private fun askPermission(permission: String, callback: (Boolean) -> Unit) {
        permissionCallbacks += permission to callback
        if (permissionCallbacks.size == 1) permissionLauncher.launch(permission)
    }

    fun checkFinePermission() = hasPermission(21)

    /** On Android 13 and later asks to post notifications unless allowed; [callback] gets the answer. */
    fun handleNotificationPermissionRequest(activity: Activity, callback: (isGranted: Boolean) -> Unit) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (!isTiramisuPlus() ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            callback(true)
        } else {
            askPermission(permission, callback)
        }
    }

    /** Opens the system page where the app may be let change Do Not Disturb (for ring on silent). */
    fun requestNotificationPolicyAccessPermissions() {
        startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }

    /** Whether the app is a device admin. */
    fun isAdministratorPermissionEnabled(): Boolean = isAdminActive()

    /** Whether a service of this app of class [serviceClass] is running. */
    @Suppress("DEPRECATION")
    fun isServiceRunning(serviceClass: Class<*>): Boolean =
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name }

    private fun isAdminActive(): Boolean {
        val dpm = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        return dpm.isAdminActive(ComponentName(this, AdminPermissionReceiver::class.java))
    }

    /** [callback] gets whether the app is device admin, after asking the user when it is not. */
    fun checkPasswordAdminPermission(callback: (isAdminEnable: Boolean) -> Unit) {
        if (isAdminActive()) {
            callback(true)
            return
        }
        adminCallback = callback
        adminLauncher.launch(
            Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(this, AdminPermissionReceiver::class.java))
                .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.admin_permission_des))
        )
    }

    fun isPhoneGPSEnable(): Boolean =
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** Asks the user to switch location on, then opens the location settings. */
    fun grantGpsRuntimePermission() {
        AlertDialog.Builder(this)
            .setTitle(R.string.gps_disabled)
            .setMessage(R.string.app_cant_function_without_location_services)
            .setPositiveButton(R.string.ok) { _, _ -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The device's last known location, or a fresh one; null without a location permission or fix. */
    @SuppressLint("MissingPermission")
    fun getDevCurrentLocation(callback: (Location?) -> Unit) {
        if (!hasPermission(21) && !hasPermission(22)) {
            callback(null)
            return
        }
        val client = LocationServices.getFusedLocationProviderClient(this)
        client.lastLocation
            .addOnSuccessListener { last ->
                if (last != null) {
                    callback(last)
                } else {
                    client.getCurrentLocation(com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY, null)
                        .addOnSuccessListener { callback(it) }
                        .addOnFailureListener { callback(null) }
                }
            }
            .addOnFailureListener { callback(null) }
    }

    /** Stores [location] as this device's last one, also under its node when the user signed in. */
    fun saveLastLocation(context: Context, location: Location) {
        context.baseConfig.currentLocationLat = location.latitude.toString()
        context.baseConfig.currentLocationLng = location.longitude.toString()
        val emailId = context.baseConfig.emailId
        if (iSUserGmailLogin() && !emailId.isNullOrEmpty()) {
            mDatabaseReference?.child("$emailId/${context.deviceName}")?.updateChildren(
                mapOf(
                    "last_Location_Lat" to location.latitude.toString(),
                    "last_Location_Lng" to location.longitude.toString(),
                    "last_seen" to System.currentTimeMillis().toString(),
                )
            )
        }
    }

    fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
        drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
        val bitmap = Bitmap.createBitmap(drawable.bounds.width(), drawable.bounds.height(), Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun iSUserGmailLogin() = GoogleSignIn.getLastSignedInAccount(this) != null

    /** The login dialog: its button starts Google sign-in, which ends in [onUserLoggedIn]. */
    fun showGmailLoginDialog() {
        if (loginDialog?.isShowing == true) return
        val dialogBinding = GmailLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.crossId.setOnClickListener { dialog.dismiss() }
        dialogBinding.signInGoogleId.setOnClickListener {
            dialog.dismiss()
            mGoogleSignInClient?.let { signInLauncher.launch(it.signInIntent) }
        }
        loginDialog = dialog
        dialog.show()
    }

    fun showInternetDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.check_connection)
            .setMessage(R.string.connect_to_internet)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** Shows the back interstitial when one is ready, then calls [callback] (at once without one). */
    fun showBackInterAd(interstitialAd: ApInterstitialAd?, callback: () -> Unit) {
        if (interstitialAd == null || !interstitialAd.isReady) {
            callback()
            return
        }
        AperoAd.getInstance().forceShowInterstitial(this, interstitialAd, object : AperoAdCallback() {
            override fun onNextAction() {
                setPreviousAdClosedTime(System.currentTimeMillis())
                callback()
            }
        }, true)
    }

    /** This device's messaging token, or "" when it can't be had. */
    fun getUserDeviceFCMToken(callback: (token: String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            callback(if (it.isSuccessful) it.result.orEmpty() else "")
        }
    }

    /**
     * Compares the SIM in the device with the one seen last time; with the SIM-change alert on, a
     * different SIM raises a notification.
     */
    @SuppressLint("MissingPermission")
    fun handleSimData() {
        if (!hasPermission(15)) return
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val sim = "${tm.simState}:${tm.simOperator}:${tm.simCountryIso}"
        val previous = baseConfig.simData
        baseConfig.simData = sim
        if (baseConfig.simChangeAlert && previous != null && previous != sim) notifySimChanged()
    }

    private fun notifySimChanged() {
        if (isTiramisuPlus() && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (isOreoPlus()) {
            manager.createNotificationChannel(
                NotificationChannel(SIM_CHANNEL_ID, getString(R.string.sim_change_alert), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(this, SIM_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(getString(R.string.sim_change_alert))
            .setContentText(getString(R.string.sim_change_notification))
            .setAutoCancel(true)
            .build()
        manager.notify(SIM_NOTIFICATION_ID, notification)
    }

    companion object {
        private const val SIM_CHANNEL_ID = "sim_change"
        private const val SIM_NOTIFICATION_ID = 7001
    }
}
