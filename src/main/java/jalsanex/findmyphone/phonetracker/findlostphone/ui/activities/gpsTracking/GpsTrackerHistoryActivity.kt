package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGpsTrackerHistoryBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.GpsHistoryAdapter
import jalsanex.findmyphone.phonetracker.findlostphone.viewmodels.GpsTrackerViewModel
import javax.inject.Inject

/**
 * The recorded journeys, newest list from the tracking database; a tap opens the journey's
 * detail, the delete button removes it.
 */
@AndroidEntryPoint(BaseClass::class)
class GpsTrackerHistoryActivity : Hilt_GpsTrackerHistoryActivity<ActivityGpsTrackerHistoryBinding>() {

    @Inject
    lateinit var adapter: GpsHistoryAdapter

    private val viewModel: GpsTrackerViewModel by viewModels()

    override fun getViewBinding() = ActivityGpsTrackerHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        binding.frAds.beGone()
        binding.imvBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { position ->
            startActivity(Intent(this, GpsDetailActivity::class.java).putExtra("Position", position))
        }
        adapter.setOnDeleteClickListener { viewModel.deleteJourney(this, it) }
        viewModel.getTrackingData(this)
        viewModel.journeyList.observe(this) { journeys ->
            adapter.setData(journeys)
            if (journeys.isEmpty()) {
                binding.clEmpty.beVisible()
                binding.recyclerView.beGone()
            } else {
                binding.clEmpty.beGone()
                binding.recyclerView.beVisible()
            }
        }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }
}
