/*
 * Runs a permission page with two switches, one for location and one for device admin, and reports
 * each permission it finds granted to the host activity through OnAskPermissionListener. The host
 * must implement both OnAskPermissionListener and OnSwitchPageListener, or onAttach throws.
 * Location goes through a dialog, a GPS check and a PermissionX runtime request. If the user is
 * sent to app settings, onResume re-checks on return and invokes the stored location callback.
 * Admin goes through the system add-device-admin screen, and the activity result launcher routes
 * its outcome to adminPermissionCheckCallback. requestPermissions drives both steps in order and
 * calls switchPage once admin ends up granted.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.permission

import android.Manifest
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ads.control.admob.AppOpenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.permissionx.guolindev.PermissionX
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.FragmentPermission1Binding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission.LocationPermissionSettingsDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission.RequestBackgroundLocationPermissionDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseFragment
import jalsanex.findmyphone.phonetracker.findlostphone.utils.OnAskPermissionListener
import jalsanex.findmyphone.phonetracker.findlostphone.utils.OnSwitchPageListener

class PermissionFragment1 : BaseFragment() {
    private lateinit var binding: FragmentPermission1Binding
    private lateinit var deviceManger: DevicePolicyManager
    private lateinit var compName: ComponentName
    /**
     * Holds the pending location result handler so that the PermissionX callback and onResume can
     * both complete the same request; it is replaced on each request and never cleared.
     */
    private var locationPermissionCheckCallback: ((Boolean) -> Unit)? = null
    /**
     * Set by requestAdminPermission and invoked from the launcher below; the handlers passed in
     * reset it to null before acting on the result.
     */
    private var adminPermissionCheckCallback: ((Boolean) -> Unit)? = null
    private var onAskPermissionListener: OnAskPermissionListener? = null
    private var onSwitchPageListener: OnSwitchPageListener? = null
    /**
     * Registered when the fragment is constructed, because activity result launchers must exist
     * before the fragment starts. Any result other than RESULT_OK, including backing out of the
     * system screen, counts as a refusal.
     */
    private var adminPermissionResultLauncher : ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            adminPermissionCheckCallback?.invoke(true)
        } else {
           adminPermissionCheckCallback?.invoke(false)
        }
    }
    /**
     * Set to true when a location request starts and reset only when it is granted, so after a
     * denial every later onResume keeps calling disableAppResume.
     */
    private var isRequestingPermission = false
    /**
     * Marks that the app details settings screen was opened, so the next onResume knows to
     * re-check location.
     */
    private var isComingFromSettings = false
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both listener checks run on every attach. A host that lacks either interface fails here,
        // before any switch can fire.
        if (context is OnAskPermissionListener) {
            onAskPermissionListener = context
        } else {
            throw ClassCastException(context.toString() + " must implement OnButtonClickListener")
        }

        if (context is OnSwitchPageListener) {
            onSwitchPageListener = context
        } else {
            throw ClassCastException(context.toString() + " must implement OnButtonClickListener")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermission1Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // compName must be assigned before either switch is enabled, because
        // requestAdminPermission puts it into the admin request.
        deviceManger =
            requireActivity().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        compName = ComponentName(requireActivity(), AdminPermissionReceiver::class.java)

        // The switches are set here before their listeners are registered below, so these initial
        // checks report the permissions without triggering a new request.
        val isAdministratorPermissionEnabled = isAdministratorPermissionEnabled()
        if (isAdministratorPermissionEnabled) {
            binding.btnDeviceAdmin.isChecked = true
            onAskPermissionListener?.onAskPermission("ADMIN")
        }

        // 21 is the app's permission id checked before the location switch is marked as granted
        if (requireActivity().hasPermission(21)) {
            binding.btnBackgroundLocation.isChecked = true
            onAskPermissionListener?.onAskPermission("LOCATION")
        }

        // Only the switch to on acts. Switching off, including setUncheckLocation, passes through
        // with no effect, so unchecking on failure cannot start another request.
        binding.btnBackgroundLocation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (requireActivity().hasPermission(21)) {
                    onAskPermissionListener?.onAskPermission("LOCATION")
                } else {
                    // The lambda passed to the dialog carries the rest of the request; nothing is
                    // asked until that lambda runs.
                    RequestBackgroundLocationPermissionDialog(requireActivity()) {
                        if (isPhoneGPSEnable()) {
                            checkRuntimePermission { isAllow ->
                                if (isAllow) {
                                    onAskPermissionListener?.onAskPermission("LOCATION")
                                } else {
                                    setUncheckLocation()
                                }
                            }
                        } else {
                            // With GPS off, the switch goes back to off after
                            // grantGpsRuntimePermission, so the user must turn it on again to
                            // reach the runtime request.
                            grantGpsRuntimePermission()
                            setUncheckLocation()
                        }
                    }
                }
            }
        }

        binding.btnDeviceAdmin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // If admin is already active, the listener reports it at once instead of opening
                // the system screen.
                if (!isAdministratorPermissionEnabled()) {
                    logFirebaseAnalyticsEvent("permission_admin_view")
                    requestAdminPermission {
                        adminPermissionCheckCallback = null
                        if (it) {
                            logFirebaseAnalyticsEvent("permission_admin_accept")
                            onAskPermissionListener?.onAskPermission("ADMIN")
                        } else {
                            setUncheckAdmin()
                        }
                    }
                } else {
                    onAskPermissionListener?.onAskPermission("ADMIN")
                }

            }
        }

    }

    /**
     * Setting the switch to off fires its listener with false, which the listener ignores.
     */
    private fun setUncheckLocation() {
        binding.btnBackgroundLocation.isChecked = false
    }

    private fun setUncheckAdmin() {
        binding.btnDeviceAdmin.isChecked = false
    }

    override fun onResume() {
        super.onResume()
        // The flag from checkRuntimePermission decides the AppOpenManager resume setting each time
        // the fragment resumes.
        if(isRequestingPermission) {
            AppOpenManager.getInstance().disableAppResume()
        } else {
            AppOpenManager.getInstance().enableAppResume()
        }
        // The flag is cleared before the check so that only the first resume after leaving for
        // settings completes the pending location callback, with the result read fresh from
        // hasPermission(21).
        if (isComingFromSettings) {
            isComingFromSettings = false
            if (requireActivity().hasPermission(21)) {
                locationPermissionCheckCallback?.invoke(true)
            } else {
                locationPermissionCheckCallback?.invoke(false)
            }
        }
    }

    private fun checkRuntimePermission(callback: (isAllow: Boolean) -> Unit) {
        isRequestingPermission = true
        locationPermissionCheckCallback = callback
        // PermissionX asks for fine and coarse location together. Both the rationale path and the
        // permanent-denial path show the same settings dialog, and confirming it opens this app's
        // details page.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
                LocationPermissionSettingsDialog(requireActivity()) {
                    if (it) {
                        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        }
                        AppOpenManager.getInstance().disableAppResume()
                        startActivity(intent)
                        // The flag is set after the settings screen starts, and onResume consumes
                        // it when the user comes back.
                        isComingFromSettings = true
                    }
                }
            }
            .onForwardToSettings { scope, deniedList ->
                LocationPermissionSettingsDialog(requireActivity()) {
                    if (it) {
                        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        }
                        AppOpenManager.getInstance().disableAppResume()
                        startActivity(intent)
                        isComingFromSettings = true
                    }
                }
            }
            .request { isGranted, grantList, deniededList ->
                if (isGranted) {
                    isRequestingPermission = false
                    logFirebaseAnalyticsEvent("permission_location_accept")
                    locationPermissionCheckCallback?.invoke(true)
                } else {
                    logFirebaseAnalyticsEvent("permission_location_dont_accpet")
                    locationPermissionCheckCallback?.invoke(false)
                }
            }
    }

    private fun requestAdminPermission(callback: (isAllow: Boolean) -> Unit) {
        // The callback is stored before launch because the result arrives later, through the
        // launcher registered on the fragment.
        adminPermissionCheckCallback = callback
        AppOpenManager.getInstance().disableAppResume()
        // The intent names compName as the admin component and adds the explanation text that the
        // system screen shows.
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, compName)
        intent.putExtra(
            DevicePolicyManager.EXTRA_ADD_EXPLANATION,
            "You should enable the app!"
        )
        adminPermissionResultLauncher?.launch(intent)

    }

    fun requestPermissions() {
        // Guards against running while the fragment is detached or the activity is closing, since
        // requireActivity and binding would fail there.
        if (activity != null && !requireActivity().isFinishing && isAdded) {
            // When both permissions are already held, both switches are marked and the page
            // advances with no prompts. Turning a switch on here also fires its listener, which
            // reports the permission again.
            if (requireActivity().hasPermission(21) && isAdministratorPermissionEnabled()) {
                onAskPermissionListener?.onAskPermission("LOCATION")
                binding.btnBackgroundLocation.isChecked = true

                onAskPermissionListener?.onAskPermission("ADMIN")
                binding.btnDeviceAdmin.isChecked = true

                onSwitchPageListener?.switchPage()

            } else {
                // Location is held and only admin may be missing. The page advances only when
                // admin is accepted or already active.
                if (requireActivity().hasPermission(21)) {
                    onAskPermissionListener?.onAskPermission("LOCATION")
                    binding.btnBackgroundLocation.isChecked = true
                    if (!isAdministratorPermissionEnabled()) {
                        logFirebaseAnalyticsEvent("permission_admin_view")
                        requestAdminPermission {
                            adminPermissionCheckCallback = null
                            if (it) {
                                logFirebaseAnalyticsEvent("permission_admin_accept")
                                onAskPermissionListener?.onAskPermission("ADMIN")
                                binding.btnDeviceAdmin.isChecked = true

                                onSwitchPageListener?.switchPage()
                            } else {
                                setUncheckAdmin()
                            }
                        }
                    } else {
                        onAskPermissionListener?.onAskPermission("ADMIN")
                        binding.btnDeviceAdmin.isChecked = true

                        onSwitchPageListener?.switchPage()

                    }
                } else {
                    // Neither permission is confirmed yet, so location is asked first, then admin.
                    RequestBackgroundLocationPermissionDialog(requireActivity()) {
                        if (isPhoneGPSEnable()) {
                            checkRuntimePermission { isAllow ->
                                if (isAllow) {
                                    onAskPermissionListener?.onAskPermission("LOCATION")
                                    binding.btnBackgroundLocation.isChecked = true
                                } else {
                                    setUncheckLocation()
                                }

                                // The admin step runs after the location result whether location
                                // was granted or denied, so the page can advance even with
                                // location refused.
                                if (!isAdministratorPermissionEnabled()) {
                                    logFirebaseAnalyticsEvent("permission_admin_view")
                                    requestAdminPermission {
                                        adminPermissionCheckCallback = null
                                        if (it) {
                                            logFirebaseAnalyticsEvent("permission_admin_accept")
                                            onAskPermissionListener?.onAskPermission("ADMIN")
                                            binding.btnDeviceAdmin.isChecked = true

                                            onSwitchPageListener?.switchPage()
                                        } else {
                                            setUncheckAdmin()
                                        }
                                    }
                                } else {
                                    onAskPermissionListener?.onAskPermission("ADMIN")
                                    binding.btnDeviceAdmin.isChecked = true

                                    onSwitchPageListener?.switchPage()
                                }
                            }
                        } else {
                            // With GPS off, neither permission is requested and switchPage is not
                            // called. The switch keeps whatever state it had.
                            grantGpsRuntimePermission()
                        }
                    }
                }
            }
        }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }

}
