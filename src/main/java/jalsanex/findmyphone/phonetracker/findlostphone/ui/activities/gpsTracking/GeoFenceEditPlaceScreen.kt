/*
 * An activity that edits a saved place and its geofence. It reads a PlaceModel from the intent and
 * shows it on a map with a circle whose radius comes from a seek bar. It saves the changes to
 * savedLocationsDB, then registers or removes the geofence through GeofenceHelper. The single
 * `place` object is shared state: the map camera, the seek bar and the enter/exit toggles all
 * change it, and the save button reads it. onCreate reads the extra and requests the map, and
 * onMapReady then fills the form and attaches every map and widget listener.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.core.app.ActivityCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGeoFenceEditPlaceScreenBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hideKeyboard
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.savedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.helper.savedLocation.GeofenceHelper
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class GeoFenceEditPlaceScreen : Hilt_GeoFenceEditPlaceScreen<ActivityGeoFenceEditPlaceScreenBinding>(),
    OnMapReadyCallback {
    /**
     * Assigned only in onMapReady, so updateCircle, setZoomLevel and the toggle listeners must not
     * run before the map is ready.
     */
    private lateinit var mMap: GoogleMap
    private var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null
    var place: PlaceModel? = null
    /**
     * The name the place had when the screen opened; save compares the typed name with it to
     * choose between a rename and an in-place update.
     */
    var placeIdd: String? = null
    /**
     * Default zoom, replaced by setZoomLevel whenever the radius falls inside one of its bands.
     */
    private var zoom = 13.1f
    /**
     * Offset between seek bar progress and circle radius: radius = progress + 150, so progress 350
     * gives a 500 m circle.
     */
    private val min_val = 150

    override fun getViewBinding(): ActivityGeoFenceEditPlaceScreenBinding {
        return ActivityGeoFenceEditPlaceScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        MyApplication.setCurrentActivity(this)
        // The callback runs after the intent check even when finish() was called, so the handlers
        // below guard against a null place themselves.
        checkIncomingIntent {
            Log.d("AddplaceCheck", "callback incoming intent place:" + place)
            placeIdd = place?.name

            initViews()

            binding.ivBack.setOnClickListener {
                finish()
            }

            binding.cancelBtn.setOnClickListener {
                finish()
            }

            binding.savePlaceBtn.setOnClickListener {
                if (place != null) {

                    val placeName = binding.placeName.text
                    if (placeName.isEmpty()) {
                        toast(getString(R.string.enter_place_name))
                        return@setOnClickListener
                    }
                    // A zero latitude, longitude or radius stops the save without any message.
                    if (place!!.lat == 0.0 || place!!.lng == 0.0 || place!!.circle == 0) {
                        return@setOnClickListener
                    }

                    // The trim predicate removes leading and trailing spaces and control
                    // characters.
                    val trimmedName = binding.placeName.text.toString().trim { it <= ' ' }
                    // Rename branch: taken only when the original name exists and differs from the
                    // typed one ignoring case. For example, "Home" edited to "home" goes to the
                    // plain update branch.
                    if (placeIdd !=null && !(placeIdd!!.equals(trimmedName, ignoreCase = true))){

                        //check place already exists
                        var placesList = listOf<PlaceModel>()
                        // The duplicate lookup runs on IO with the lowercased name.
                        // invokeOnCompletion then hops to Main, so the emptiness check sees the
                        // list assigned inside the job.
                        CoroutineScope(Dispatchers.IO).launch {
                            placesList = savedLocationsDB.getPlaceId(trimmedName.lowercase())

                        }.invokeOnCompletion {
                            CoroutineScope(Dispatchers.Main).launch {
                                if (placesList.isEmpty()) {
                                    saveAddress(place!!)
                                }else{
                                    toast(getString(R.string.place_already_exist))
                                }
                            }

                        }

                    }else{
                        Log.d("AddplaceCheck", "inside update only place:" + place + " ")
                        // Update branch: reverse-geocode the current centre, keep the old address
                        // if none is returned, and store the place under its unchanged name.
                        CoroutineScope(Dispatchers.IO).launch {
                             getCompleteAddressString(
                                place!!.lat,
                                place!!.lng
                            ) { parseItemsResult ->
                                if (parseItemsResult != null) {
                                    place!!.address = parseItemsResult
                                }
                                Log.d("AddplaceCheck", "inside update only place:" + place + " ")
                                savedLocationsDB.insertOrUpdate(place!!)
                            }




                        }.invokeOnCompletion {
                            CoroutineScope(Dispatchers.Main).launch {
                                // The geofence follows the toggles. Either notification on re-adds
                                // it, and both off removes it, before the screen closes.
                                if (place!!.isEnterNotification || place!!.isExitNotification) {
                                    GeofenceHelper(this@GeoFenceEditPlaceScreen).addGeofence(place!!)
                                } else {
                                    GeofenceHelper(this@GeoFenceEditPlaceScreen).removeGeofence(place!!)
                                }
                                hideKeyboard()
                                finish()
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Stores the place under its old name (placeIdd) first, then calls changeName to move that
     * record to the new trimmed, lowercased name. The geofence step then runs once the IO job
     * completes.
     */
    internal fun saveAddress(place: PlaceModel) {

        Log.d("AddplaceCheck", "inside save  place: ")

        CoroutineScope(Dispatchers.IO).launch {
            place.name = placeIdd.toString()
            val latLng = LatLng(place.lat, place.lng)
            getCompleteAddressString(latLng.latitude, latLng.longitude
            ) { parseItemsResult ->
                if (parseItemsResult != null) {
                    place.address = parseItemsResult
                }

                Log.d("AddplaceCheck", "inside save place:" + place + " ")
                savedLocationsDB.insertOrUpdate(place)

                savedLocationsDB.changeName(placeIdd.toString(), binding.placeName.text.toString().trim { it <= ' ' }.lowercase())
            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {

                if (place.isEnterNotification || place.isExitNotification) {
                    GeofenceHelper(this@GeoFenceEditPlaceScreen).addGeofence(place)
                } else {
                    GeofenceHelper(this@GeoFenceEditPlaceScreen).removeGeofence(place)
                }

                hideKeyboard()
                finish()
            }

        }
    }

    /**
     * Reads the parcelable under "EditPlaceModelExtra", and closes the screen if the extra or the
     * parsed place is missing.
     */
    private fun checkIncomingIntent(callback: () -> Unit) {
        if (intent.hasExtra("EditPlaceModelExtra") && intent.extras != null) {
            place = intent.getParcelableExtra("EditPlaceModelExtra")
        } else {
            finish()
        }
        if (place == null)
            finish()

        callback.invoke()
    }

    private fun initViews() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.edit_place_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

    }

    /**
     * When GPS is off or neither location permission is granted, nothing is attached: no circle,
     * no seek bar handling and no toggle listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (isPhoneGPSEnable()) {
            Log.d("Location_checking", "inside gps enabled")

            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }


            createInitialCircle()
            handleClicks()

            // When the camera stops, its centre becomes the place's coordinates, so the place sits
            // at whatever point is under the map centre. The circle is redrawn only if a
            // notification is enabled.
            onCameraIdleListener = GoogleMap.OnCameraIdleListener {

                place?.lat = mMap.cameraPosition.target.latitude
                place?.lng = mMap.cameraPosition.target.longitude

                if (place?.isEnterNotification!! || place?.isExitNotification!!) {

                    updateCircle()
                }
            }

            mMap.setOnCameraIdleListener(onCameraIdleListener)
            // Clears the circle as soon as the user starts moving the map, and the idle listener
            // draws it again at the new centre.
            mMap.setOnCameraMoveStartedListener {

                mMap.clear()

            }

            mMap.isMyLocationEnabled = false
            mMap.uiSettings.isMapToolbarEnabled = false
            mMap.uiSettings.isMyLocationButtonEnabled = false
            mMap.uiSettings.isCompassEnabled = false


        }
    }

    private fun handleClicks() {

        binding.circleSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Radius changes take effect only when the drag ends; setZoomLevel then stores the new
            // radius and re-zooms.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.circleSeekBar.progress = seekBar.progress
                setZoomLevel()
            }
        })

        // The circle controls are shown while at least one notification type is on. Turning both
        // off hides them and clears the map.
        binding.enterNotificationBtn.setOnCheckedChangeListener { buttonView, b ->
            place?.isEnterNotification = b
            if (place?.isEnterNotification!! || place?.isExitNotification!!) {
                binding.circleLay.beVisible()
                updateCircle()
            } else {
                binding.circleLay.beGone()
                mMap.clear()
            }
        }

        binding.exitNotificationBtn.setOnCheckedChangeListener { buttonView, b ->
            place?.isExitNotification = b
            if (place?.isEnterNotification!! || place?.isExitNotification!!) {
                binding.circleLay.beVisible()
                updateCircle()
            } else {
                binding.circleLay.beGone()
                mMap.clear()
            }
        }
    }


    private fun createInitialCircle() {
        if (place != null) {

            if (!place!!.name.isNullOrEmpty())
                binding.placeName.setText(place!!.name)

            binding.enterNotificationBtn.isChecked = place!!.isEnterNotification
            binding.exitNotificationBtn.isChecked = place!!.isExitNotification

            binding.circleLay.beVisible()
            // Converts the stored radius back to seek bar progress: a circle of 500 gives progress
            // 350.
            binding.circleSeekBar.progress = place!!.circle - min_val
            binding.locationMarkerGreen.beVisible()
            setZoomLevel()

            updateCircle()
        }
    }


    /**
     * Maps the radius (progress + 150) to a zoom band so a larger circle gets a wider view. For
     * example, progress 850 gives radius 1000, which falls in 801..1200 and yields zoom 14.2. A
     * radius outside 1..2000 leaves the previous zoom in place. The radius is also written into
     * place.circle, and save reads that value.
     */
    private fun setZoomLevel() {
        val mIn = min_val

        val currProgress = binding.circleSeekBar.progress + mIn

        if (currProgress in 1801..2000) {
            zoom = 13f
        } else if (currProgress in 1601..1800) {
            zoom = 13.3f
        } else if (currProgress in 1401..1600) {
            zoom = 13.6f
        } else if (currProgress in 1201..1400) {
            zoom = 13.9f
        } else if (currProgress in 801..1200) {
            zoom = 14.2f
        } else if (currProgress in 601..800) {
            zoom = 14.5f
        } else if (currProgress in 401..600) {
            zoom = 14.8f
        } else if (currProgress in 201..400) {
            zoom = 15.1f
        } else if (currProgress in 1..200) {
            zoom = 15.4f
        }


        val cValue = binding.circleSeekBar.progress + mIn

        place?.circle = cValue

        // Any failure while moving the camera, including a null coordinate on the `!!`, is
        // swallowed, so the radius is still stored.
        try {
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        place?.lat!!,
                        place?.lng!!
                    ), zoom
                )
            )

        } catch (e: Exception) {

        }


    }


    /**
     * Redraws the single geofence circle: it clears the map first so that only one circle is ever
     * drawn. The circle is centred on the place and uses the seek bar radius plus the 150 offset.
     */
    private fun updateCircle() {
        mMap.clear()
        val circleOptions = CircleOptions()
        circleOptions.center(LatLng(place?.lat!!, place?.lng!!))
        circleOptions.strokeWidth(0f)
        circleOptions.strokeColor(resources.getColor(R.color.circle_stroke_color))
        circleOptions.radius(binding.circleSeekBar.progress + min_val.toDouble())
        circleOptions.fillColor(resources.getColor(R.color.circle_fill_color))

        mMap.addCircle(circleOptions)
    }

    /**
     * Sign-in events are not used by this screen.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

}
