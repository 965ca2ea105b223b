/*
 * Shows a Google map where a point is chosen by typed coordinates, a map tap or the device
 * location, then marked and reverse-geocoded into an address that can be copied or shared. Each
 * input path first stores the point in latLng and then calls setMarkerShowLocation, which redraws
 * the marker, jumps to zoom 19 and, when online, fills address and tvAddress. Location permission
 * is requested through PermissionX when the activity is created. A denial can send the user to the
 * app's system settings, and isComingFromSettings makes the next onResume fetch the location
 * again. The map arrives asynchronously in onMapReady, and until then googleMap is null, so every
 * map call through it is skipped.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import com.ads.control.admob.AppOpenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityFindAddressBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission.LocationPermissionSettingsDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.NO_ADDRESS_TEXT
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.copyToClipboard
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getAddressFromLatLong
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hideKeyboard
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkConnected
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)

class AddressFinderActivity : Hilt_AddressFinderActivity<ActivityFindAddressBinding>(),
    OnMapReadyCallback {
    /**
     * Shared by search, map taps and device location; whichever path ran last wins, and
     * setMarkerShowLocation reads this field for the address lookup.
     */
    private var latLng: LatLng? = null
    /**
     * Last looked-up address, used only for sharing; it stays null until a lookup runs online.
     */
    private var address: String? = null
    private var googleMap: GoogleMap? = null
    private var isRequestingPermission = false
    private var isComingFromSettings = false
    /**
     * The plus and minus buttons keep this within 3 to 19. The first marker overwrites the
     * starting 16 with 19.
     */
    private var zoom: Int = 16
    override fun getViewBinding(): ActivityFindAddressBinding =
        ActivityFindAddressBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        initView()
        clickListeners()
    }

    override fun onResume() {
        super.onResume()
        // isRequestingPermission is only ever cleared in this code, so with its false default the
        // else branch runs on every resume.
        if (isRequestingPermission) {
            AppOpenManager.getInstance().disableAppResume()
        } else {
            AppOpenManager.getInstance().enableAppResume()
        }
        // isComingFromSettings is reset here, so only the first resume after a trip to settings
        // fetches the location again while permission is held.
        if (isComingFromSettings) {
            isComingFromSettings = false
            if (hasPermission(21)) {
                getMyLocation()
            }
        }
    }

    private fun initView() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment

        mapFragment.getMapAsync(this)
        // Both denial callbacks build the same settings dialog. The request result acts only when
        // every requested permission is granted; a partial grant does nothing here.
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        ).onExplainRequestReason { scope, deniedList ->
            LocationPermissionSettingsDialog(this@AddressFinderActivity) {
                // A true answer opens this app's details page in system settings. The flag is set
                // after startActivity, before this activity resumes again.
                if (it) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    AppOpenManager.getInstance().disableAppResume()
                    startActivity(intent)
                    isComingFromSettings = true
                }
            }
        }.onForwardToSettings { scope, deniedList ->
            LocationPermissionSettingsDialog(this@AddressFinderActivity) {
                // Same handling as the explain-reason callback, for permissions that must now be
                // granted in settings.
                if (it) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    AppOpenManager.getInstance().disableAppResume()
                    startActivity(intent)
                    isComingFromSettings = true
                }
            }
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // Fetches the location only after the permissions are granted.
                isRequestingPermission = false
                getMyLocation()
            }
        }
    }

    private fun clickListeners() = with(binding) {
        // Only the search action on the keyboard triggers a search; returning false for other
        // actions leaves them to the default handling.
        etLatitude.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        etLongitude.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        ivBack.setOnClickListener {
            onBackPressed()
        }
        btnGetLocation.setOnClickListener {
            performSearch()
        }
        cardMapSatellite.setOnClickListener { view ->
            when (googleMap?.mapType) {
                GoogleMap.MAP_TYPE_NORMAL -> {
                    googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                }

                GoogleMap.MAP_TYPE_HYBRID -> {
                    googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
            }
        }

        cardMyLocation.setOnClickListener {
            getMyLocation()
        }

        cardPlus.setOnClickListener { view ->
            if (zoom < 19) zoom++
            latLng?.let { pos ->
                moveMapCamera(pos, zoom)
            }
        }

        cardMinus.setOnClickListener { view ->
            if (zoom > 3) zoom--
            latLng?.let { pos ->
                moveMapCamera(pos, zoom)
            }
        }
        cardCopy.setOnClickListener {
            // Blank or whitespace-only text is not copied. Otherwise the untrimmed text is copied
            // as shown.
            if (binding.tvAddress.text.toString().trim().isNotEmpty()) {
                copyToClipboard(binding.tvAddress.text.toString())
                toast("Address copied.")
            }
        }
        // Sharing needs both a position and a looked-up address; if either is null, nothing
        // happens. The text joins latitude, longitude and address with spaces, encoded as one value.
        cardShare.setOnClickListener {
            latLng?.let { pos ->
                address?.let { add ->
                    shareCurrentLocation(pos, add)
                }
            }
        }
    }

    private fun moveMapCamera(pos: LatLng, zoom: Int) {
        // Unlike setMarkerShowLocation, this animates from the current view instead of jumping.
        Log.d(TAG, "moveCamera zoom: $zoom")
        Log.d(TAG, "moveCamera zoom.toFloat: ${zoom.toFloat()}")
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                pos, zoom.toFloat()
            )
        )
    }

    private fun shareCurrentLocation(location: LatLng, name: String) {
        // For example, latitude 12.5, longitude 77.25 and the name Main St give the encoded value
        // 12.5%2077.25%20Main%20St.
        val uri = "https://www.google.com/maps/?location=" + Uri.encode(location.latitude.toString() + " " + location.longitude + " " + name)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location")
        intent.putExtra(Intent.EXTRA_TEXT, uri)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    private fun performSearch() = with(binding) {
        // The keyboard is hidden even when the input turns out invalid.
        hideKeyboard(etLatitude)
        val lat = binding.etLatitude.text.toString().trim()
        val long = binding.etLongitude.text.toString().trim()
        // Both fields must parse as Double, or nothing happens and latLng keeps its old value. For
        // example, 12.5 with abc places no marker.
        if (lat.toDoubleOrNull() != null && long.trim().toDoubleOrNull() != null) {
            latLng = LatLng(lat.toDouble(), long.toDouble())
            latLng?.let { setMarkerShowLocation(it) }
        }
    }


    private fun getMyLocation() {
        // Either fine or coarse permission is enough. Without both, the call returns silently.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A null location is ignored. The text fields are filled before the marker, but the
            // order does not matter because the marker step reads latLng.
            getDevCurrentLocation { location ->
                location?.let {
                    latLng = LatLng(
                        location.latitude, location.longitude
                    )
                    binding.etLatitude.setText(latLng?.latitude.toString())
                    binding.etLongitude.setText(latLng?.longitude.toString())
                    setMarkerShowLocation(latLng!!)
                }
            }

        }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }

    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Registered first so that taps place a marker whether or not permission is held. The
        // tapped point replaces any searched or device position.
        googleMap?.setOnMapClickListener { location ->
            latLng = location
            binding.etLatitude.setText(latLng?.latitude.toString())

            binding.etLongitude.setText(latLng?.longitude.toString())
            latLng?.let { setMarkerShowLocation(it) }
        }
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The tap listener is registered before this return, so map taps place a marker even
            // when permission was not held when the map became ready.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101
            )
            return
        }
        // Reached only with permission held; the device location then replaces any point tapped
        // before the callback returns.
        getDevCurrentLocation { location ->

            location?.let {
                latLng = LatLng(
                    location.latitude, location.longitude
                )
                setMarkerShowLocation(latLng!!)
                binding.etLatitude.setText(latLng?.latitude.toString())
                binding.etLongitude.setText(latLng?.longitude.toString())
            }
        }
    }

    private fun setMarkerShowLocation(location: LatLng) {
        // Clearing first keeps at most one marker on the map.
        googleMap?.clear()
        try {
            googleMap?.addMarker(MarkerOptions().position(location).icon(
                bitmapDescriptorFromVector(
                    this@AddressFinderActivity, R.drawable.ic_marker_find_loc
                )
            ).title("Current Location"))
            // This jumps to zoom 19 and stores it in the zoom field, which the plus and minus
            // buttons start from. For example, after a search the camera and zoom are both at 19,
            // so pressing minus animates out to 18.
            zoom = 19
            // moveCamera jumps without animation.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom.toFloat()))
        } catch (e: Exception) {
            // If adding the vector marker or moving the camera throws, this falls back to a
            // resource bitmap marker and does not move the camera.
            googleMap?.addMarker(
                MarkerOptions().position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_find_loc))
                    .title("Current Location")
            )
        }
        if (isNetworkConnected()) {
            // Uses the latLng field rather than the location parameter, so callers must set latLng
            // before calling. Every caller here does.
            address = latLng?.latitude?.let { latitude ->
                latLng?.longitude?.let { longitude ->
                    getAddressFromLatLong(
                        latitude, longitude
                    )
                }
            }
            // When the lookup returns NO_ADDRESS_TEXT, that value is still kept in address for
            // sharing, and tvAddress keeps its earlier text.
            if (address != NO_ADDRESS_TEXT) {
                binding.tvAddress.setText(address)
            } else {
                toast("Please Check Your Internet Connection ")
            }
        } else {
            // When offline, address is left unchanged, so it may still hold the result for an
            // earlier point.
            toast("Please Check Your Internet Connection ")
        }

    }
}
