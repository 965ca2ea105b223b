/*
 * Shows the user's saved locations both as a scrolling list and as markers on a Google Map, and
 * two cards switch between the two views. Data comes from a live database query observed in
 * initViews, and each emission refreshes the empty-state view, the adapter and the map markers
 * from the same list. The map arrives asynchronously through getMapAsync and onMapReady, so the
 * locations and googleMap fields are shared between the observer and the map callback. Once the
 * map is ready, onMapReady draws whatever list is already held, then asks for the device's
 * position and adds a "Current Location" marker on top.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityViewSavedLocationsBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getSearchedLocationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.models.SavedLocationModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.SavedLocationsAdapter

class SavedLocationsViewActivity : BaseClass<ActivityViewSavedLocationsBinding>(),
    OnMapReadyCallback {
    /**
     * Null until onMapReady runs; until then every googleMap?. call here does nothing, so saved
     * locations that arrive earlier are drawn when onMapReady runs.
     */
    private var googleMap: GoogleMap? = null
    private var savedLocationsAdapter: SavedLocationsAdapter? = null
    /**
     * Holds the latest emitted list so onMapReady and the current-location callback can redraw
     * markers without querying again; it starts empty, so a map that is ready before the first
     * emission shows no saved markers.
     */
    private var locations: ArrayList<SavedLocationModel> = arrayListOf()

    override fun getViewBinding(): ActivityViewSavedLocationsBinding =
        ActivityViewSavedLocationsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        initViews()

        handleClicks()

    }

    private fun initViews() {
        // The non-null cast throws if the layout has no SupportMapFragment with this id.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        savedLocationsAdapter = SavedLocationsAdapter(this)
        binding.rvSavedLocations.layoutManager = LinearLayoutManager(this)
        binding.rvSavedLocations.adapter = savedLocationsAdapter
        // The observer is tied to this activity's lifecycle, so emissions arrive only while it is
        // active, and each one carries the full current list.
        getSearchedLocationsDB_2().getAllLive().observe(this) {
            locations = it as ArrayList<SavedLocationModel>
            // An empty list shows the noRecord view, and any non-empty list (for example one saved
            // place) hides it again.
            if (locations.isEmpty()) {
                binding.noRecord.beVisible()
            } else {
                binding.noRecord.beGone()
            }

            savedLocationsAdapter?.setData(locations)
            addMarkersOfDevicesOnMap(locations)
        }
    }

    /**
     * Clears the map first so each new emission of the saved list replaces the old markers rather
     * than adding duplicates. The camera moves to every location in turn, so it ends on the last
     * one in the list at zoom 5. This method clears the map, so a later emission removes the
     * current-location marker; the location callback in onMapReady redraws the saved markers.
     */
    private fun addMarkersOfDevicesOnMap(locations: ArrayList<SavedLocationModel>) {
        googleMap?.clear()
        for (data in locations) {
            val latLng = LatLng(data.latitude, data.longitude)
            var marker: Marker? = null
            try {
                marker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(
                            bitmapDescriptorFromVector(
                                this,
                                R.drawable.ic_marker_find_loc
                            )
                        )
                        .title(data.locationName)
                )
                // Google Maps shows one info window at a time, so with several locations only the
                // last marker's title stays open.
                marker?.showInfoWindow()
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5f))
            } catch (ignored: Exception) {
                marker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(
                            BitmapDescriptorFactory
                                .fromResource(R.drawable.marker_find_loc)
                        )
                        .title(data.locationName)
                )
                marker?.showInfoWindow()
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5f))
            }
        }
    }

    private fun handleClicks() {

        // Shows the list container, hides the map container and highlights the list card while
        // clearing the map card; the map card's handler below does the reverse.
        binding.cvList.setOnClickListener {
            binding.clSavedLocations.beVisible()
            binding.clMap.beGone()
            binding.cvList.setCardBackgroundColor(resources.getColor(R.color.transparent_appcolor))
            binding.cvMap.setCardBackgroundColor(resources.getColor(android.R.color.transparent))

        }
        binding.cvMap.setOnClickListener {
            binding.clSavedLocations.beGone()
            binding.clMap.beVisible()
            binding.cvMap.setCardBackgroundColor(resources.getColor(R.color.transparent_appcolor))
            binding.cvList.setCardBackgroundColor(resources.getColor(android.R.color.transparent))

        }

        // Finishing here removes this screen from the back stack after SavedLocationActivity
        // opens.
        binding.btnAddLocation.setOnClickListener {
            startActivity(Intent(this, SavedLocationActivity::class.java))
            finish()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }


    }


    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        p0.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Draws any list that arrived before the map was ready.
        addMarkersOfDevicesOnMap(locations)

        // A null location adds no marker and leaves the camera on the last saved location.
        getDevCurrentLocation { curLoc ->
            if (curLoc != null) {
                val latLng =
                    LatLng(
                        curLoc.latitude,
                        curLoc.longitude
                    )
                // Saved markers are redrawn before the current-location marker is added, so the
                // clear inside addMarkersOfDevicesOnMap cannot remove it; the camera move that
                // follows leaves the view on the device at zoom 5.
                addMarkersOfDevicesOnMap(locations)
                try {
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(
                                bitmapDescriptorFromVector(
                                    this,
                                    R.drawable.ic_marker_find_loc
                                )
                            )
                            .title("Current Location")
                    )
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5f))
                } catch (ignored: Exception) {
                    // This fallback only adds the marker and does not move the camera, so the view
                    // stays on the last saved location.
                    googleMap?.addMarker(
                        MarkerOptions().position(latLng).icon(
                            BitmapDescriptorFactory
                                .fromResource(R.drawable.marker_find_loc)
                        ).title("Current Location")
                    )
                }
            }
        }
    }

    /**
     * Left empty, so a sign-in has no effect on this screen.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }
}
