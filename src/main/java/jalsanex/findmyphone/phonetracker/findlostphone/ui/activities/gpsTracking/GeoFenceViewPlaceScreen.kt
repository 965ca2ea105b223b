/*
 * Shows one saved place on a map and lets the user delete, edit, navigate to or share it. onCreate
 * reads a PlaceModel from the intent into place, then starts the asynchronous map load and wires
 * the buttons. When the map is ready, and only if isPhoneGPSEnable() is true and a location
 * permission is held, setZoomLevel picks a zoom from the place's circle radius and moves the
 * camera. updateCircleAndMarker then draws the radius circle and a marker whose icon is a layout
 * rendered to a bitmap. The click handlers and the map code all read the shared place field, and
 * mMap is usable only after onMapReady has run.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat

import com.ads.control.admob.AppOpenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGeoFenceViewPlaceBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.ConfirmationDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.savedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.shareTextIntent
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class GeoFenceViewPlaceScreen : Hilt_GeoFenceViewPlaceScreen<ActivityGeoFenceViewPlaceBinding>(), OnMapReadyCallback {
    /**
     * Assigned only in onMapReady, so setZoomLevel and updateCircleAndMarker must not be reached
     * before the map callback.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Stays null when the intent has no usable extra, which is why each click handler goes through
     * place?.let.
     */
    private var place: PlaceModel? = null
    private var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null
    /**
     * Starting zoom, kept whenever the value computed in setZoomLevel falls outside every band.
     */
    private var zoom = 11F
    /**
     * Added to the radius before a zoom band is chosen, so a radius of 0 gives 150 and lands in
     * the 1..200 band.
     */
    private val min_val = 150
    override fun getViewBinding(): ActivityGeoFenceViewPlaceBinding {
        return ActivityGeoFenceViewPlaceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        MyApplication.setCurrentActivity(this@GeoFenceViewPlaceScreen)
        // The lambda runs synchronously at the end of checkIncomingIntent, so initViews and
        // handleClicks run after place has been read.
        checkIncomingIntent {
            Log.d("AddplaceCheck", "callback incoming intent place:$place")
            initViews()
            handleClicks()
        }

    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}


    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResume()
    }

    /**
     * Reads the place stored under "ViewPlaceModelExtra" and calls finish() when the extra is
     * absent or null, then invokes the callback in every case.
     */
    private fun checkIncomingIntent(callback: () -> Unit) {
        if (intent.hasExtra("ViewPlaceModelExtra") && intent.extras != null) {
            place = (intent.getParcelableExtra("ViewPlaceModelExtra")) as PlaceModel?
        } else {
            finish()
        }
        Log.d("AddplaceCheck", "checkIncomingIntent place:$place")
        if (place == null) {
            finish()
        }
        callback()
    }

    private fun handleClicks() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // After the user confirms, the row is deleted on the IO dispatcher. invokeOnCompletion
        // fires once the job ends, whether it succeeded or failed, and it can run on a background
        // thread, so finish() is posted back to Main.
        binding.deleteBtn.setOnClickListener {
            place?.let { place ->
                ConfirmationDialog(this, getString(R.string.delete_saved_place)) { yes ->
                    if (yes) {
                        CoroutineScope(Dispatchers.IO).launch {
                            savedLocationsDB.delete(place)
                        }.invokeOnCompletion {
                            CoroutineScope(Dispatchers.Main).launch {
                                finish()
                            }
                        }
                    }
                }
            }
        }
        // Passes the same model under a different key, "EditPlaceModelExtra", and does not finish,
        // so this screen stays on the back stack.
        binding.editBtn.setOnClickListener {
            place?.let { place ->
                startActivity(
                    Intent(
                        this@GeoFenceViewPlaceScreen,
                        GeoFenceEditPlaceScreen::class.java
                    ).putExtra("EditPlaceModelExtra", place)
                )
            }
        }
        // For example, lat 12.5 and lng 77.6 give "google.navigation:q=12.5,77.6". Pinning the
        // Maps package makes startActivity throw when that app is missing, and the catch turns
        // that into a toast.
        binding.trakingBtn.setOnClickListener {
            try {
                val uri: Uri = Uri.parse("google.navigation:q=" + place?.lat + "," + place?.lng)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.google.android.apps.maps")
                // App resume is disabled before leaving the app, and onResume turns it back on
                // when the user returns.
                AppOpenManager.getInstance().disableAppResume()
                startActivity(intent)
            } catch (ex: Exception) {
                toast("Google Map is not installed")
            }

        }
        binding.shareLocationBtn.setOnClickListener {
            place?.let { place ->
                val shareText = place.name + ":" + "https://maps.google.com/maps?daddr=${place.lat},${place.lng}"
                AppOpenManager.getInstance().disableAppResume()
                shareTextIntent(shareText)
            }
        }
    }

    private fun initViews() {
        // The layout must contain a SupportMapFragment with this id, because the cast is not
        // nullable.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.view_place_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }


    /**
     * If GPS is off, or neither fine nor coarse location is granted, the method returns without
     * setting the place name or drawing anything.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (isPhoneGPSEnable()) {
            Log.d("Location_checking", "inside gps enabled")
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            Log.d("AddplaceCheck", "createInitialCircle:")
            place?.let { place ->
                binding.tvPlaceName.text = place.name
                setZoomLevel(place)
            }

            // The my-location layer, map toolbar, my-location button and compass are turned off,
            // leaving only the saved place on the map.
            mMap.isMyLocationEnabled = false
            mMap.uiSettings.isMapToolbarEnabled = false
            mMap.uiSettings.isMyLocationButtonEnabled = false
            mMap.uiSettings.isCompassEnabled = false


        }

    }

    /**
     * Larger radii give lower zoom so the whole circle fits on screen. For example, circle 500
     * plus min_val gives 650, which falls in 601..800 and sets zoom 14.5. Totals below 1 or above
     * 2000 leave zoom unchanged.
     */
    private fun setZoomLevel(place: PlaceModel) {

        mMap.uiSettings.isScrollGesturesEnabled = true
        val currentValue = min_val + place.circle
        if (currentValue in 1801..2000) {
            zoom = 13.0f
        } else if (currentValue in 1601..1800) {
            zoom = 13.3f
        } else if (currentValue in 1401..1600) {
            zoom = 13.6f
        } else if (currentValue in 1201..1400) {
            zoom = 13.9f
        } else if (currentValue in 801..1200) {
            zoom = 14.2f
        } else if (currentValue in 601..800) {
            zoom = 14.5f
        } else if (currentValue in 401..600) {
            zoom = 14.8f
        } else if (currentValue in 201..400) {
            zoom = 15.1f
        } else if (currentValue in 1..200) {
            zoom = 15.4f
        }

        Log.d("AddplaceCheck", "inside setZoomLevel zoom:$zoom")
        // The camera animates to the place, then the overlays are drawn right away without waiting
        // for the animation to finish.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(place.lat, place.lng), zoom));
        updateCircleAndMarker(place)
    }

    private fun updateCircleAndMarker(place: PlaceModel) {
        Log.d("AddplaceCheck", "inside updateCircleAndMarker ")
        // Removes all earlier circles and markers so repeated calls do not stack overlays.
        mMap.clear()

        // Add a circle around the saved place
        val circleOptions = CircleOptions()
        circleOptions.center(LatLng(place.lat, place.lng))
        circleOptions.strokeWidth(0f)
        circleOptions.strokeColor(resources.getColor(R.color.circle_stroke_color))
        circleOptions.fillColor(resources.getColor(R.color.circle_fill_color))
        // The raw circle value is the radius in meters; min_val only shifts the zoom choice and
        // does not change the drawn circle.
        circleOptions.radius(place.circle.toDouble())
        mMap.addCircle(circleOptions)

        // Inflate the marker view drawn as the marker icon
        val mInflater = this@GeoFenceViewPlaceScreen
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so createDrawableFromView supplies layout params before
        // measuring.
        val markerView = mInflater.inflate(R.layout.map_marker_layout, null)
        val mapMarker = markerView.findViewById<ImageView>(R.id.mapMarker)
        mapMarker.setImageResource(R.drawable.ic_location_marker)

        // Add the marker at the saved place
        val markerOptionHome: MarkerOptions = MarkerOptions().position(LatLng(place.lat, place.lng))
        // The marker icon is a bitmap snapshot of the inflated marker layout, not a drawable
        // resource.
        val markerOptions: MarkerOptions = markerOptionHome.icon(
            BitmapDescriptorFactory.fromBitmap(createDrawableFromView(this@GeoFenceViewPlaceScreen, markerView)!!)
        )
        mMap.addMarker(markerOptions)
        Log.d("AddplaceCheck", "inside updateCircleAndMarker end ")
    }


    /**
     * Measures and lays out the view using the screen's pixel size, then draws it onto an
     * ARGB_8888 bitmap sized to its measured width and height. The context must be an Activity so
     * its window manager can be read.
     */
    private fun createDrawableFromView(context: Context, view: View): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            view.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            view.buildDrawingCache()
            bitmap =
                Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
        } catch (e: java.lang.Exception) {
            // Any failure, including a failed cast or an allocation error raised as an exception,
            // yields null instead of a bitmap.
            return null
        }
        return bitmap
    }

}
