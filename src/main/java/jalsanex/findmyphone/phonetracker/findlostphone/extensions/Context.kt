package jalsanex.findmyphone.phonetracker.findlostphone.extensions

import android.Manifest
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import jalsanex.findmyphone.phonetracker.findlostphone.helper.BaseConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's settings. */
val Context.baseConfig: BaseConfig get() = BaseConfig.newInstance(this)

/** [baseConfig] of [context] (the receiver unless given), for callers that call it as a function. */
fun Context.getBaseConfig(context: Context = this): BaseConfig = context.baseConfig

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastOn")
fun toast(context: Context, msg: String) = context.toast(msg)

/** The Android permission behind each of the app's permission codes. */
fun getPermissionString(id: Int): String = when (id) {
    3 -> Manifest.permission.CAMERA
    4 -> Manifest.permission.RECORD_AUDIO
    15 -> Manifest.permission.READ_PHONE_STATE
    21 -> Manifest.permission.ACCESS_FINE_LOCATION
    22 -> Manifest.permission.ACCESS_COARSE_LOCATION
    else -> throw IllegalArgumentException("Unknown permission code $id")
}

fun Context.hasPermission(permId: Int): Boolean =
    ContextCompat.checkSelfPermission(this, getPermissionString(permId)) == PackageManager.PERMISSION_GRANTED

@JvmName("hasPermissionOf")
fun hasPermission(context: Context, permId: Int) = context.hasPermission(permId)

/** True when the active network reaches the internet. */
val Context.isNetworkConnected: Boolean
    get() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

/** [isNetworkConnected] of [context] (the receiver unless given). */
fun Context.isNetworkConnected(context: Context = this): Boolean = context.isNetworkConnected

/** The same check as [isNetworkConnected]. */
val Context.isNetworkAvailable: Boolean get() = isNetworkConnected

@JvmName("checkNetworkAvailable")
fun Context.isNetworkAvailable(): Boolean = isNetworkConnected

/** The device's name as the user set it (Settings.Global.DEVICE_NAME), else its model. */
val Context.deviceName: String
    get() = Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL

fun Context.getDeviceName(context: Context = this): String = context.deviceName

/** Battery charge in percent. */
val Context.deviceBatteryPercentage: Int
    get() = (getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
        .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

fun Context.getDeviceBatteryPercentage(context: Context = this): Int = context.deviceBatteryPercentage

/** Name of the Wi-Fi network in use, or "" when there is none (or it may not be read). */
@Suppress("DEPRECATION")
val Context.connectedWifiName: String
    get() {
        val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifi.connectionInfo?.ssid?.trim('"') ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID.trim('<', '>') || ssid == WifiManager.UNKNOWN_SSID) "" else ssid
    }

fun Context.getConnectedWifiName(context: Context = this): String = context.connectedWifiName

fun getNotificationManager(context: Context): NotificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.openLink(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@JvmName("openLinkFrom")
fun openLink(context: Context, url: String) = context.openLink(url)

/** Opens this app's page in the store. */
fun redirectToRateUs(context: Context) = context.openLink(storeLink(context.packageName))

fun launchCheckForUpdateIntent(context: Context) = context.openLink(storeLink(context.packageName))

private fun storeLink(packageName: String) = "https://play.google.com/store/apps/details?id=$packageName"

fun shareApp(context: Context) = context.shareTextIntent(storeLink(context.packageName))

fun Context.shareTextIntent(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Shares [text] from [context]. */
fun Context.shareWith(context: Context, text: String) = context.shareTextIntent(text)

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(packageName, text))
}

/** Counts one more start of the app. */
fun appLaunched(context: Context, packageName: String) {
    context.baseConfig.appRunCount += 1
}

/**
 * The street address at ([lat], [lng]), or null when there is none; on IO, and handed to
 * [getAddressListener] there (callers post to Main themselves).
 */
fun Context.getCompleteAddressString(lat: Double, lng: Double, getAddressListener: (String?) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        getAddressListener(runCatching { addressLine(lat, lng) }.getOrNull())
    }
}

@JvmName("getCompleteAddressStringOf")
fun getCompleteAddressString(context: Context, lat: Double, lng: Double, getAddressListener: (String?) -> Unit) =
    context.getCompleteAddressString(lat, lng, getAddressListener)

@Suppress("DEPRECATION")
private fun Context.firstAddress(lat: Double, lng: Double) =
    Geocoder(this, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()

private fun Context.addressLine(lat: Double, lng: Double): String? =
    firstAddress(lat, lng)?.let { address ->
        (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it) }
    }

/** Text shown when an address can't be looked up. */
const val NO_ADDRESS_TEXT = "Please Check internet Connection"

/**
 * The address at ([lat], [lng]) now, or [NO_ADDRESS_TEXT] when the lookup fails; also handed
 * to [callback] when one is given.
 */
fun Context.getAddressFromLatLong(lat: Double, lng: Double, callback: ((String?) -> Unit)? = null): String? {
    val address = runCatching { addressLine(lat, lng) }.getOrNull() ?: NO_ADDRESS_TEXT
    callback?.invoke(address)
    return address
}

/** The city at ([lat], [lng]), or null; also handed to [callback] when one is given. */
fun Context.getCityFromLatLong(lat: Double, lng: Double, callback: ((String?) -> Unit)? = null): String? {
    val city = runCatching { firstAddress(lat, lng)?.locality }.getOrNull()
    callback?.invoke(city)
    return city
}

/** [timeStamp] (epoch ms) as shown for a device's last update, handed to [callback]. */
fun Context.getTimeFromTimeStamp(timeStamp: Long, callback: (String) -> Unit) {
    callback(timeStamp.convertLongTo12HourDateTime())
}

@JvmName("getTimeFromTimeStampOf")
fun getTimeFromTimeStamp(context: Context, timeStamp: Long, callback: (String) -> Unit) =
    context.getTimeFromTimeStamp(timeStamp, callback)

/** Epoch milliseconds as "dd MMM yyyy, hh:mm a". */
fun Long.convertLongTo12HourDateTime(): String =
    SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(this))
