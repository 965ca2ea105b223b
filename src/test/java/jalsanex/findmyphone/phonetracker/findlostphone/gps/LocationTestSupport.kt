package jalsanex.findmyphone.phonetracker.findlostphone.gps

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Geocoder whose answers the test sets (Robolectric's own keeps them per Geocoder object). */
@Implements(Geocoder::class)
class FedGeocoder {
    companion object {
        var addresses: List<Address> = emptyList()

        @JvmStatic
        @Implementation
        fun isPresent() = true

        fun address(line: String, lat: Double, lng: Double, city: String = "") = Address(Locale.US).apply {
            setAddressLine(0, line)
            latitude = lat
            longitude = lng
            locality = city
        }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = addresses
}

/** Signs in with [email], an account on the device, as Google's sign-in page does; the signed-in account. */
fun Application.signInWithGoogle(email: String): GoogleSignInAccount {
    shadowOf(AccountManager.get(this)).addAccount(Account(email, "com.google"))
    GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("app").build()).signInIntent
    return GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email)).result
}

/** Lets the app read locations and puts the device at the given place (with altitude when given). */
fun Application.placeDevice(lat: Double, lng: Double, altitude: Double? = null) {
    shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = shadowOf(getSystemService(LocationManager::class.java))
    manager.setLocationEnabled(true)
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        altitude?.let { this.altitude = it }
    }
    manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    manager.simulateLocation(location)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper (and waits for background work) until [done] holds, at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Gives the active network internet access (Robolectric's default network has none). */
fun Application.connectInternet() {
    val manager = getSystemService(android.net.ConnectivityManager::class.java)
    val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
}

/** Lays the activity's window out at a phone's 1080 x 2400 px. */
fun Activity.layOutAsPhone() = window.decorView.run {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 2400)
}

/** Laid out as a phone, each label's text where it stands just above its value ("null" where it doesn't). */
fun Activity.labelsAbove(named: List<Pair<Int, Int>>): List<String> {
    layOutAsPhone()
    return named.map { (label, value) -> findViewById<TextView>(label).takeIf { it.bottom == findViewById<View>(value).top }?.text.toString() }
}
