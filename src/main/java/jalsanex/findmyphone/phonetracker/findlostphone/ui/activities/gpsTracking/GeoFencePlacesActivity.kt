package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGeoFencePlacesBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.savedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.SavedPlacesAdapter
import javax.inject.Inject

/**
 * The saved geofence places; the add button opens the map to place a new zone, a tap on a place
 * opens it.
 */
@AndroidEntryPoint(BaseClass::class)
class GeoFencePlacesActivity : Hilt_GeoFencePlacesActivity<ActivityGeoFencePlacesBinding>() {

    @Inject
    lateinit var savedPlacesAdapter: SavedPlacesAdapter

    override fun getViewBinding() = ActivityGeoFencePlacesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        binding.frAds.beGone()
        binding.ivBack.setOnClickListener { finish() }
        binding.addPlacesBtn.setOnClickListener {
            startActivity(Intent(this, GeoFencingActivity::class.java))
        }
        binding.rvSavePlaces.layoutManager = LinearLayoutManager(this)
        binding.rvSavePlaces.adapter = savedPlacesAdapter
        savedPlacesAdapter.setOnItemClickListener { place ->
            startActivity(Intent(this, GeoFenceViewPlaceScreen::class.java).putExtra("ViewPlaceModelExtra", place))
        }
        savedLocationsDB.getAllLive().observe(this) { places ->
            savedPlacesAdapter.setData(places)
            if (places.isEmpty()) binding.noRecord.beVisible() else binding.noRecord.beGone()
        }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }
}
