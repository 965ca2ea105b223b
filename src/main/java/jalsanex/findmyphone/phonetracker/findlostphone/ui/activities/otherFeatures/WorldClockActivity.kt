package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.database.clocks.ClocksDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityWorldClockBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.models.UserAddedClocksModel
import jalsanex.findmyphone.phonetracker.findlostphone.models.WorldCountriesModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.UserClocksAdapter
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.WorldClocksAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * World clock: the local time and date, the clocks the user added (kept in [ClocksDatabase]) and,
 * behind the add button, a searchable list of the world's time zones; picking one adds its clock,
 * the close button of a clock removes it.
 */
@AndroidEntryPoint(BaseClass::class)
class WorldClockActivity : Hilt_WorldClockActivity<ActivityWorldClockBinding>() {

    @Inject
    lateinit var worldClocksAdapter: WorldClocksAdapter

    @Inject
    lateinit var userClocksAdapter: UserClocksAdapter

    private val clocksDao by lazy { ClocksDatabase.getInstance(this).UserAddedClocksDao() }

    /** Every region/city zone of the device, named by its city. */
    private val worldZones by lazy {
        TimeZone.getAvailableIDs().filter { id -> REGIONS.any { id.startsWith("$it/") } }
            .map { WorldCountriesModel(it.substringAfterLast('/').replace('_', ' '), it) }
            .sortedBy { it.name }
    }

    private var userClocks: List<UserAddedClocksModel> = ArrayList()

    override fun getViewBinding(): ActivityWorldClockBinding = ActivityWorldClockBinding.inflate(layoutInflater)

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.tvDate.text = DateFormat.getDateInstance(DateFormat.FULL).format(Date())
        binding.tvRegion.text = TimeZone.getDefault().id
        binding.userClocksList.layoutManager = LinearLayoutManager(this)
        binding.userClocksList.adapter = userClocksAdapter
        binding.worldClocksList.layoutManager = LinearLayoutManager(this)
        binding.worldClocksList.adapter = worldClocksAdapter
        showZonesList(false)

        clocksDao.getAllLive().observe(this) {
            userClocks = it
            userClocksAdapter.setData(it)
            filterZones()
        }
        worldClocksAdapter.setOnItemClickListener { clock, _ ->
            lifecycleScope.launch(Dispatchers.IO) { clocksDao.insertOrIgnore(clock as UserAddedClocksModel) }
            showZonesList(false)
        }
        userClocksAdapter.setOnRemoveClickListener {
            lifecycleScope.launch(Dispatchers.IO) { clocksDao.delete(it) }
        }
        binding.edtCountryName.doAfterTextChanged { filterZones() }
        binding.addClockBtn.setOnClickListener { showZonesList(binding.worldClocksList.visibility != View.VISIBLE) }
        binding.backButtonId.setOnClickListener { onBackPressed() }
    }

    /** Shows the zones whose name holds the text searched; those already added come as checked clocks. */
    private fun filterZones() {
        val query = binding.edtCountryName.text.toString().trim()
        val added = userClocks.associateBy { it.timezoneid }
        worldClocksAdapter.setData(ArrayList<Any>(worldZones.filter { it.name.contains(query, ignoreCase = true) }
            .map { added[it.timezoneid] ?: it }))
    }

    private fun showZonesList(show: Boolean) {
        if (show) {
            binding.edtSelectCountryLyt.beVisible()
            binding.worldClocksList.beVisible()
            binding.userClocksList.beGone()
        } else {
            binding.edtSelectCountryLyt.beGone()
            binding.worldClocksList.beGone()
            binding.userClocksList.beVisible()
        }
    }

    private companion object {
        val REGIONS = listOf("Africa", "America", "Antarctica", "Asia", "Atlantic", "Australia", "Europe", "Indian", "Pacific")
    }
}
