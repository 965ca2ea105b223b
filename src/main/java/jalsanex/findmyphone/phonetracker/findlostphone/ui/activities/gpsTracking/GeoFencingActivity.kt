/*
 * Lets the user pick a place on a map, choose a radius and enter/exit alerts, name the place and
 * save it as a geofence. When the map fragment delivers its GoogleMap, onMapReady sets place to a
 * default radius with both alerts on. It then moves the camera to the device location and wires
 * listeners that keep place.lat and place.lng equal to the camera centre and redraw the radius
 * circle. The save button checks the name against savedLocationsDB, then saveAddress stores place
 * and adds or removes its geofence before leaving the screen. Leaving shows a back interstitial
 * unless baseConfig marks the app as purchased.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.core.app.ActivityCompat
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGeoFencingBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hideKeyboard
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.savedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.helper.savedLocation.GeofenceHelper
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.LocationDetails
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel

/**
 * Hilt generates Hilt_GeoFencingActivity on top of the base class named here, and this activity
 * extends it. The activity is also the map-ready callback for the fragment found in initViews.
 */
@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class GeoFencingActivity  : Hilt_GeoFencingActivity<ActivityGeoFencingBinding>() ,
    OnMapReadyCallback {
    /**
     * Stays null when the app is purchased, so every use goes through a safe call.
     */
    private var bannerAdHelper: BannerAdHelper?=null

    /**
     * Assigned only in onMapReady; the listeners that touch it are registered from there, after it
     * is set.
     */
    private lateinit var mMap : GoogleMap
    private var onCameraIdleListener: OnCameraIdleListener? = null
    /**
     * The place being edited: its lat, lng, circle, alert flags, name and address are filled in by
     * the map, seek bar, switches and save flow, and it is what gets stored.
     */
    internal  var place = PlaceModel()
    var location: LocationDetails? = null

    /**
     * Kept as is when setZoomLevel gets a radius outside 1..2000, so the last zoom stays in use.
     */
    private var zoom = 15.1f // default

    /**
     * Offset in metres added to the seek bar progress to get the radius, so progress 0 means 150 m
     * and progress 1000 means 1150 m.
     */
    private val min_val = 150
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    override fun getViewBinding()= ActivityGeoFencingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.white,true)
        MyApplication.currentActivity = this
        if (!baseConfig.appPurchaseDone) {
            bannerAdHelper = initBannerAd()
            bannerAdHelper?.setBannerContentView(binding.frAds)
                ?.setTagForDebug("BANNER=>>>")
            bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")
                }
            })

        }
        // Keeps backInterstitialAd in step with the application's shared back ad for as long as
        // this activity is alive.
        MyApplication.application
            ?.interstitialBack?.observe(this
            ) {
            this.backInterstitialAd = it
        }
        initViews()
        binding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            savePlaceBtn.setOnClickListener {
                // Only a completely empty field is rejected here; spaces around the name are
                // trimmed later.
                var name = binding.placeName.text

                if (name.isEmpty()) {
                    this@GeoFencingActivity.toast(getString(R.string.enter_place_name))
                    return@setOnClickListener
                }

                // A latitude, longitude or radius of exactly zero counts as not yet set; in that
                // case the click does nothing.
                if(place.lat!=0.0 && place.lng!=0.0 && place.circle!=0) {
                    // Trimming drops spaces and control characters at both ends, and the lookup
                    // lowercases the result, so "Home " and "home" count as the same name.
                    val placeName: String = binding.placeName.text.toString().trim { it <= ' ' }
                    var list: List<PlaceModel> = emptyList()
                    // list is written on the IO thread and read only in the completion handler.
                    // The handler runs after the query coroutine has finished, so the Main-thread
                    // check sees the query result.
                    CoroutineScope(Dispatchers.IO).launch {
                        list = savedLocationsDB.getPlaceId(placeName.lowercase())
                    }.invokeOnCompletion {
                        CoroutineScope(Dispatchers.Main).launch {
                            if (list.isEmpty()){
                                saveAddress()
                            }else{
                                this@GeoFencingActivity.toast(getString(R.string.place_already_exist))
                            }


                        }
                }
                }

            }
        }
    }
    var backInterstitialAd: ApInterstitialAd? = null

    /**
     * Reads the Banner_GPS_Track_new remote flag and passes it twice to the banner config for this
     * screen.
     */
    private fun initBannerAd(): BannerAdHelper {
        val bannerEnabled = remoteConfig["Banner_GPS_Track_new"].asBoolean()
        return BannerAdHelper(
            this, this,
            BannerAdConfig(
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                bannerEnabled,
                bannerEnabled
            )
        )
    }


    /**
     * Saving also leaves the screen through this method, so a purchased app finishes at once, and
     * any other app finishes only from the callback passed to showBackInterAd.
     */
    override fun onBackPressed() {

        if (!baseConfig.appPurchaseDone) {
            showBackInterAd(backInterstitialAd) {
                this@GeoFencingActivity.finish()

            }
        }else{
            finish()
        }
    }

    /**
     * The name is stored trimmed and lowercased, matching the lookup done by the save button. The
     * address is set only when getCompleteAddressString hands back a non-null value; otherwise the
     * place keeps its previous address.
     */
    internal fun saveAddress() {
        CoroutineScope(Dispatchers.IO).launch {
            place.name =
                binding.placeName.text.toString().trim { it <= ' ' }.lowercase()
            val latLng = LatLng(place.lat,place.lng)
            getCompleteAddressString(
                latLng.latitude,
                latLng.longitude
            ) { myaddress ->
                if (myaddress != null) {
                    place.address = myaddress

                }
                Log.d("AddplaceCheck", "inside save place:${place} ")
                savedLocationsDB.insertOrUpdate(place)

            }
        }.invokeOnCompletion {
            // Back on the main thread, the geofence is registered when either alert is on and
            // removed when both are off, so turning both switches off and saving clears an
            // existing fence.
            CoroutineScope(Dispatchers.Main).launch {
                if (place.enterNotification || place.exitNotification) {
                    GeofenceHelper(this@GeoFencingActivity).addGeofence(place)
                } else {
                    GeofenceHelper(this@GeoFencingActivity).removeGeofence(place)
                }
                hideKeyboard()

                this@GeoFencingActivity.onBackPressed()
            }
        }

    }

    private fun initViews() {
        // The cast fails if the layout has no SupportMapFragment with this id.
        val fm: SupportMapFragment=supportFragmentManager.findFragmentById(R.id.add_place_map_fragment) as SupportMapFragment
        fm.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap=googleMap
        // The map is set up only when GPS is on and at least one of fine or coarse location
        // permission is granted; otherwise the map stays as the fragment created it.
        if(isPhoneGPSEnable()) {
            Log.d("Location_checking", "inside gps enabled")
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return
            }
            // These defaults go into both place and the widgets. Progress 500 means a drawn radius
            // of 500 + 150 = 650 m, and setZoomLevel later writes 650 into place.circle and picks
            // zoom 14.5.
            place.circle=500
            place.enterNotification =true
            place.exitNotification=true
            binding.enterNotificationBtn.isChecked=true
            binding.exitNotificationBtn.isChecked=true
            binding.circleSeekBar.progress=place.circle
            setCameraToMyLocation()

            binding.apply {
                circleLay.beVisible()
            }
            updateCircle()
            handleClicks()
            // Each time the camera stops, the target becomes the place position. The circle is
            // redrawn there only while at least one alert is on.
            onCameraIdleListener = OnCameraIdleListener {
                place.lat = mMap.cameraPosition.target.latitude
                place.lng = mMap.cameraPosition.target.longitude
                Log.d(
                    "AddplaceCheck",
                    "inside OnCameraIdleListener:  lat:" + place.lat + "  long:" + place.lng
                )
                if (place.enterNotification || place.exitNotification)
                    updateCircle()

            }

            mMap.setOnCameraIdleListener(onCameraIdleListener)
            // Any camera movement wipes the circle, and the idle listener draws it again at the
            // new centre.
            mMap.setOnCameraMoveStartedListener { mMap.clear() }
            mMap.isMyLocationEnabled = false
            mMap.uiSettings.isMapToolbarEnabled = false
            mMap.uiSettings.isMyLocationButtonEnabled = false
            mMap.uiSettings.isCompassEnabled = false
        }
    }

    /**
     * Wires the radius seek bar, the two alert switches and the my-location card; it is called
     * only after mMap is set.
     */
    private fun handleClicks() {
        binding.apply {
            circleSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                // While dragging, only the label follows the thumb; place.circle and the zoom
                // change only on release.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    binding.tvCurrentRadius.text = (seekBar.progress + min_val).toString() + "m"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    circleSeekBar.progress = seekBar.progress
                    binding.tvCurrentRadius.text = (seekBar.progress + min_val).toString() + "m"
                    setZoomLevel()
                }
            })

            // Each switch also asks for a fresh banner. With both alerts off the map is cleared,
            // so no circle is shown.
            enterNotificationBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                place.enterNotification =isChecked
                if(place.enterNotification || place.exitNotification)
                    updateCircle()
                else
                    mMap.clear()
            }
            exitNotificationBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                place.exitNotification =isChecked
                if(place.enterNotification || place.exitNotification)
                    updateCircle()
                else
                    mMap.clear()
            }
            // Recentres on the device, or on the last stored coordinates, and applies the zoom for
            // the current radius.
            cardMyLocation.setOnClickListener {
                getDevCurrentLocation(
                    callback = {locationData ->
                        if (locationData != null) {
                            place.lat=locationData.latitude
                            place.lng=locationData.longitude

                        }else{
                            // Falls back to the last stored location; the position is kept if none
                            // was ever stored.
                            place.lat=baseConfig.currentLocationLat?.toDoubleOrNull() ?: place.lat
                            place.lng=baseConfig.currentLocationLng?.toDoubleOrNull() ?: place.lng
                        }
                        setZoomLevel()
                    }
                )
            }
        }
    }

    /**
     * Same location lookup as the my-location card; setZoomLevel then moves the camera to the
     * resulting place position.
     */
    private fun setCameraToMyLocation() {
        binding.apply {
            locationMarkerGreen.beVisible()
        }
        getDevCurrentLocation(
            callback = {locationData ->
                if (locationData != null) {
                    place.lat=locationData.latitude
                    place.lng=locationData.longitude
                    Log.d("AddplaceCheck", "inside setcamera --getDevCurrentLocation  place:$place :")
                }else{
                    // Same fallback as the my-location button; keeps the position if no location was stored.
                    place.lat=baseConfig.currentLocationLat?.toDoubleOrNull() ?: place.lat
                    place.lng=baseConfig.currentLocationLng?.toDoubleOrNull() ?: place.lng
                }
                setZoomLevel()
            }
        )

    }

    /**
     * Turns the radius into a zoom level, with larger radii giving lower zoom, and stores the
     * radius in place.circle. For example, progress 1000 gives radius 1150, which falls in
     * 801..1200, so the zoom is 14.2.
     */
    private fun setZoomLevel() {
        val radius=binding.circleSeekBar.progress+min_val
        if (radius in 1801..2000) { zoom =13.0f}
        else if (radius in 1601..1800) { zoom =13.3f}
        else if (radius in 1401..1600) { zoom =13.6f}
        else if (radius in 1201..1400) { zoom =13.9f}
        else if (radius in 801..1200) { zoom =14.2f}
        else if (radius in 601..800) { zoom =14.5f}
        else if (radius in 401..600) { zoom =14.8f}
        else if (radius in 201..400) { zoom =15.1f}
        else if (radius in 1..200) { zoom =15.4f}
        val placeRad = binding.circleSeekBar.progress + min_val
        place.circle = placeRad
        Log.d("AddplaceCheck", "inside setZoomLevel--seekbarchange--  radius:$placeRad   placeRad:${place.circle} ")
        // Any exception from moving the camera is ignored and the camera stays where it was.
        try {
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(place.lat, place.lng),
                    zoom
                )
            )
        }catch (e:Exception){
        }

    }

    /**
     * Clears everything on the map first, so there is only ever one circle. It is drawn at the
     * place position with the seek bar radius in metres and no visible outline, since the stroke
     * width is 0.
     */
    private fun updateCircle() {
        mMap.clear()
        val circleOptions = CircleOptions()
        circleOptions.center(LatLng(place.lat, place.lng))
        circleOptions.strokeWidth(0f)
        circleOptions.strokeColor(resources.getColor(R.color.circle_stroke_color))
        circleOptions.radius((binding.circleSeekBar.progress + min_val).toDouble())
        circleOptions.fillColor(resources.getColor(R.color.circle_fill_color))
        mMap.addCircle(circleOptions)
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }
}
