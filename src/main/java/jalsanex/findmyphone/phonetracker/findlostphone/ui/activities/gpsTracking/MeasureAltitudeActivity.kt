package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.location.Location
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityMeasureAltitudeBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import java.util.Locale

/**
 * Shows the device's altitude above sea level (from its location fix) and its address on a map;
 * the refresh card measures again.
 */
class MeasureAltitudeActivity : BaseClass<ActivityMeasureAltitudeBinding>(), OnMapReadyCallback {

    private var googleMap: GoogleMap? = null
    private var latLng: LatLng? = null
    private var zoom = 15f

    override fun getViewBinding() = ActivityMeasureAltitudeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        binding.frAds.beGone()
        (supportFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment).getMapAsync(this)
        binding.ivBack.setOnClickListener { finish() }
        binding.cvStartNew.setOnClickListener { measure() }
        binding.imvCurrentLoc.setOnClickListener { measure() }
        binding.zoomIn.setOnClickListener { if (zoom < 19f) zoom++; moveCamera() }
        binding.zoomOut.setOnClickListener { if (zoom > 3f) zoom--; moveCamera() }
        measure()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        moveCamera()
    }

    private fun measure() {
        getDevCurrentLocation { location -> location?.let { showAltitude(it) } }
    }

    private fun showAltitude(location: Location) {
        binding.tvAltitude.text = if (location.hasAltitude()) {
            String.format(Locale.US, "%.1f m", location.altitude)
        } else {
            "--"
        }
        latLng = LatLng(location.latitude, location.longitude)
        moveCamera()
        getCompleteAddressString(location.latitude, location.longitude) { address ->
            runOnUiThread { binding.tvStartLocation.text = address ?: "${location.latitude}, ${location.longitude}" }
        }
    }

    private fun moveCamera() {
        val position = latLng ?: return
        googleMap?.clear()
        googleMap?.addMarker(MarkerOptions().position(position))
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }
}
