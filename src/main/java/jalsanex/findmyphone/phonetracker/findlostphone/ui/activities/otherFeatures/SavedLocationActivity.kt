/*
 * Shows a Google map where the user can geocode a typed place name, see its distance from the
 * device, and save it to a database through an edit dialog before going to the saved-locations
 * list. onCreate calls initView, which requests the map asynchronously and asks for location
 * permissions through PermissionX. onMapReady and getMyLocation then place a marker at the device
 * position. A search runs the geocoder on the IO dispatcher and switches to the main thread to
 * update the fields latLng, address and distance, which the result card, the zoom buttons and the
 * save action all read. The result card appears only if getMyLocation has already set
 * currentLocation.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View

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
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivitySavedLocationBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.SavedLocationEditDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission.LocationPermissionSettingsDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hideKeyboard
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getSearchedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkConnected
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.models.SavedLocationModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

class SavedLocationActivity : BaseClass<ActivitySavedLocationBinding>(),
    OnMapReadyCallback {

    /**
     * Stays null until onMapReady. Every map call uses a safe call, so map actions before then do
     * nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Only getMyLocation sets this. searchLocation needs it to compute the distance and show the
     * result card; onMapReady does not set it.
     */
    private var currentLocation: Location? = null
    /**
     * This is the point the marker and camera refer to. Searches, onMapReady and getMyLocation
     * overwrite it; the zoom buttons and the save action read it.
     */
    private var latLng: LatLng? = null
    /**
     * This holds "0m" until a search formats a real value, such as "2.35 km" or "820 m".
     */
    private var distance= "0m"
    private var address: String? = null
    /**
     * The permission dialogs set this when they open system settings. onResume reads it to fetch
     * the location once on return.
     */
    private var isComingFromSettings = false
    /**
     * onResume reads this to decide whether AppOpenManager's app resume is disabled or enabled. It
     * is cleared when PermissionX reports all permissions granted.
     */
    private var isRequestingPermission: Boolean = false

    /**
     * The plus and minus buttons keep this between 3 and 19. It starts at 5, the same fixed zoom
     * setMarkerShowLocation uses.
     */
    private var zoom = 5
    override fun getViewBinding(): ActivitySavedLocationBinding {
        return ActivitySavedLocationBinding.inflate(layoutInflater)
    }

    /**
     * Sign-in has no effect on this screen.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        initView()
        clickListeners()
    }

    override fun onResume() {
        super.onResume()
        if (isRequestingPermission) {
            AppOpenManager.getInstance().disableAppResume()
        } else {
            AppOpenManager.getInstance().enableAppResume()
        }
        // The flag is cleared before the fetch, so later resumes do not fetch the location again.
        if (isComingFromSettings && hasPermission(21)) {
            isComingFromSettings = false
            getMyLocation()
        }
    }


    private fun initView() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment
        // onMapReady is called later with this activity as the callback.
        mapFragment.getMapAsync(this)
        // Both the explain and forward-to-settings callbacks show the same settings dialog. The
        // request callback acts only when every permission is granted; a denial does nothing here.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String?> ->
                LocationPermissionSettingsDialog(this) {
                    // A true result means the user accepted. The intent then opens this package's
                    // app details page in system settings.
                    if (it) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            val uri = Uri.fromParts("package", packageName, null)
                            data = uri
                        }
                        // App resume is turned off before leaving. onResume turns it back on when
                        // isRequestingPermission is false.
                        AppOpenManager.getInstance().disableAppResume()
                        startActivity(intent)
                        this.isComingFromSettings = true
                    }
                }

            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String?> ->
                LocationPermissionSettingsDialog(this) {
                    if (it) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            val uri = Uri.fromParts("package", packageName, null)
                            data = uri
                        }
                        AppOpenManager.getInstance().disableAppResume()
                        startActivity(intent)
                        this.isComingFromSettings = true
                    }
                }
            }
            .request { allGranted: Boolean, grantedList: List<String?>, deniededList: List<String> ->
                if (allGranted) {
                    isRequestingPermission = false

                    getMyLocation()

                }
            }
    }

    private fun clickListeners() {


        binding.ivBack.setOnClickListener {
            onBackPressed()

        }
        binding.btnSearchLocation.setOnClickListener {
            performSearch()
        }
        // The activity finishes so that Back from the list does not return here.
        binding.tvSavedLocations.setOnClickListener {
            startActivity(Intent(this, SavedLocationsViewActivity::class.java))
            finish()
        }
        // This relies on latLng and address being non-null, or the !! throws. showSearchedResult
        // is the only call shown that makes the card visible, and it runs after a search sets
        // both.
        binding.cardResult.setOnClickListener {
            val timestamp = System.currentTimeMillis()
            SavedLocationEditDialog(
                this,
                SavedLocationModel(
                    null,
                    "",
                    timestamp,
                    latLng!!.latitude,
                    latLng!!.longitude,
                    address!!,
                    distance,
                    "",
                    ""
                )
            ) { locationToSave ->
                CoroutineScope(Dispatchers.IO).launch {
                    Log.d("AddplaceCheck", "locationToSave:$locationToSave ")

                    getSearchedLocationsDB().insertOrUpdate(locationToSave)
                }.invokeOnCompletion {
                    CoroutineScope(Dispatchers.Main).launch {
                        startActivity(Intent(this@SavedLocationActivity, SavedLocationsViewActivity::class.java))
                        finish()
                    }
                }


            }
        }
        binding.cardMapSatellite.setOnClickListener {
            // This toggles only between hybrid and normal, so any other map type is left
            // unchanged. With no map, both comparisons are false.
            if (googleMap?.mapType == GoogleMap.MAP_TYPE_HYBRID) {
                googleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            } else if (googleMap?.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                googleMap?.setMapType(GoogleMap.MAP_TYPE_HYBRID)
            }
        }
        binding.cardMyLocation.setOnClickListener {
            getMyLocation()
        }

        binding.cardPlus.setOnClickListener {
            // For example, at 19 a press keeps the zoom at 19. The camera still animates to the
            // current point.
            if (zoom < 19) {
                zoom += 1
            }
            // The camera moves only once some location has been set.
            latLng?.let { it1 -> moveMapCamera(it1, zoom) }
        }
        binding.cardMinus.setOnClickListener {
            if (zoom > 3) {
                zoom -= 1
            }
            latLng?.let { it1 -> moveMapCamera(it1, zoom) }
        }
    }

    private fun performSearch() {
        hideKeyboard(binding.edtLocation)

        // The network is checked before the geocoder is used, because name lookup needs a
        // connection.
        if (!this.isNetworkConnected()) {
            toast("Please Check Your Internet Connection ")
            return
        }

        val searchText = binding.edtLocation.text.toString().trim()

        // Empty or whitespace-only input is ignored without any message.
        if (searchText.isNotEmpty()) {
            searchLocation(searchText)
        }
    }

    private fun searchLocation(locationName: String) {
        val geocoder = Geocoder(this, Locale.getDefault())
        CoroutineScope(Dispatchers.IO).launch {
        try {
            // The lookup runs off the main thread with at most one result. Failures are caught
            // below, logged and reported to the user.
            val addressList = geocoder.getFromLocationName(locationName, 1)

            // Fields, the map and toasts are updated only on the main thread.
            withContext(Dispatchers.Main) {
            if (!addressList.isNullOrEmpty()) {
                // This local name shadows the field, so the field is assigned through the activity
                // reference on the next lines.
                val address = addressList[0]
                latLng = LatLng(address.latitude, address.longitude)
                this@SavedLocationActivity.address = addressList[0].getAddressLine(0)
                latLng?.let { setMarkerShowLocation(it) }

                // The distance is only known once the device location has been fetched
                if (currentLocation != null && latLng != null) {
                    val start = Location("")
                    start.latitude = latLng?.latitude!!
                    start.longitude = latLng?.longitude!!

                    // distanceTo gives metres. For example, 2345.6 becomes "2.35 km" and 820.4
                    // becomes "820 m". The format uses the default locale, so the decimal
                    // separator can vary.
                    val distance: Float = currentLocation?.distanceTo(start)!!
                    if (distance >= 1000) {
                        this@SavedLocationActivity.distance = String.format("%.2f km", distance / 1000)
                    } else {
                        this@SavedLocationActivity.distance = String.format("%.0f m", distance)
                    }
                    showSearchedResult()

                }
            } else {
                toast("Location not found")
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { toast("Unable to search location, please try again") }
        }
        }
    }

    private fun showSearchedResult() {
        binding.cardResult.beVisible()

        // The trailing " ," lets the two text views read together as "latitude , longitude".
        binding.tvLatitude.text = "${latLng?.latitude} ,"
        binding.tvLongitude.text = latLng?.longitude.toString()
        binding.tvLocationAddress.text = "$address".trim()
    }
    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        // The map starts in normal mode, which is one of the two types the satellite button
        // toggles between.
        googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL

        // If neither permission is held, only fine location is requested, with code 101. No marker
        // is placed until getMyLocation runs later.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101
            )
            return
        }
        // Here the marker and latLng follow the device, but currentLocation stays null, so
        // searches show no distance yet.
        getDevCurrentLocation { location ->
            if (location != null) {
                val currentMarker =
                    LatLng(location.latitude, location.longitude)
                setMarkerShowLocation(currentMarker)
                latLng = currentMarker
            }
        }
    }

    /**
     * Without either permission, this returns silently.
     */
    private fun getMyLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        getDevCurrentLocation { location ->
            if (location != null) {
                currentLocation = location
                // The old search result is hidden because latLng no longer points at it.
                binding.cardResult.visibility = View.GONE
                val currentMarker =
                    LatLng(location.latitude, location.longitude)
                latLng = currentMarker
                setMarkerShowLocation(currentMarker)
            }
        }
    }

    private fun setMarkerShowLocation(location: LatLng) {
        // Clearing first leaves a single marker on the map.
        googleMap?.clear()

        try {
            googleMap?.addMarker(
                MarkerOptions().position(location)
                    .icon(bitmapDescriptorFromVector(this@SavedLocationActivity, R.drawable.ic_marker_find_loc))
                    .title("Searched Location")
            )
            // This always uses zoom 5 and ignores the zoom field, although the field starts at the
            // same value.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 5.toFloat()))
        } catch (e: Exception) {
            // Fall back to the bitmap marker if the vector icon cannot be used
            googleMap?.addMarker(
                MarkerOptions().position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_find_loc))
                    .title("Searched Location")
            )
        }

    }
    /**
     * This animates the move, unlike the instant moveCamera in setMarkerShowLocation.
     */
    private fun moveMapCamera(pos: LatLng, zoom: Int) {

        Log.d(TAG, "moveCamera zoom: " + zoom)
        Log.d(TAG, "moveCamera zoom.toFloat: " + zoom.toFloat())
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                pos, zoom.toFloat()
            )
        )
    }

}
