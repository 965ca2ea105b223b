package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityTrafficAlertBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.helper.trafficMap.SphericalUnitsUtil
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * Map with the traffic layer on, centred on the device, with a legend of the traffic colours;
 * buttons zoom, switch to the satellite view and come back to the device's position.
 */
@AndroidEntryPoint(BaseClass::class)
class TrafficAlertActivity : Hilt_TrafficAlertActivity<ActivityTrafficAlertBinding>(), OnMapReadyCallback {

    private var googleMap: GoogleMap? = null
    private var zoom = 15f

    override fun getViewBinding() = ActivityTrafficAlertBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        binding.frAds.beGone()
        (supportFragmentManager.findFragmentById(R.id.trafficFinderMap) as SupportMapFragment).getMapAsync(this)
        binding.backButtonId.setOnClickListener { finish() }
        binding.cardPlus.setOnClickListener { if (zoom < 19f) zoom++; googleMap?.animateCamera(CameraUpdateFactory.zoomTo(zoom)) }
        binding.cardMinus.setOnClickListener { if (zoom > 3f) zoom--; googleMap?.animateCamera(CameraUpdateFactory.zoomTo(zoom)) }
        binding.cardMapSatellite.setOnClickListener {
            googleMap?.let {
                it.mapType = if (it.mapType == GoogleMap.MAP_TYPE_HYBRID) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_HYBRID
            }
        }
        binding.cardMyLocation.setOnClickListener { showMyLocation() }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.isTrafficEnabled = true
        map.uiSettings.isMapToolbarEnabled = false
        showMyLocation()
    }

    /**
     * Moves to the device's position; the camera is animated only when it is not there already.
     */
    private fun showMyLocation() {
        getDevCurrentLocation { location ->
            val map = googleMap ?: return@getDevCurrentLocation
            if (location == null) return@getDevCurrentLocation
            val latLng = LatLng(location.latitude, location.longitude)
            if (SphericalUnitsUtil.computeDistanceBetween(latLng, map.cameraPosition.target) >= 0.5) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
            }
        }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }
}
