package jalsanex.findmyphone.phonetracker.findlostphone.ui

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver

/** Base of the app's fragments: analytics events and the GPS checks of [BaseClass]. */
abstract class BaseFragment : Fragment() {

    /** Called with the account once the user signed in. */
    abstract fun onUserLoggedIn(mUserAccount: GoogleSignInAccount)

    fun logFirebaseAnalyticsEvent(event: String) {
        Firebase.analytics.logEvent(event, null)
    }

    /** Whether the app is a device admin. */
    fun isAdministratorPermissionEnabled(): Boolean =
        (requireContext().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager)
            .isAdminActive(ComponentName(requireContext(), AdminPermissionReceiver::class.java))

    fun isPhoneGPSEnable(): Boolean = (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** Asks the user to switch location on, then opens the location settings. */
    fun grantGpsRuntimePermission() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.gps_disabled)
            .setMessage(R.string.app_cant_function_without_location_services)
            .setPositiveButton(R.string.ok) { _, _ -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
