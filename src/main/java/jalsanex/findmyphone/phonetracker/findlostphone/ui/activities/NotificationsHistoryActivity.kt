/*
 * Shows the stored notification history as a vertical list split into one section per calendar
 * day. onCreate attaches the injected adapter to the recycler view through initViews, then reads
 * every notification from the database on a background thread. Back on the UI thread it either
 * shows the empty state or buckets the records by day in a TreeMap and turns each bucket into a
 * section model with a readable header. The adapter receives the sections in that order, and the
 * back button closes the screen.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import javax.inject.Inject
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityNotificationsHistoryBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getNotificationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.helper.DateTimeUtils
import jalsanex.findmyphone.phonetracker.findlostphone.helper.ensureBackgroundThread
import jalsanex.findmyphone.phonetracker.findlostphone.models.NotificationsSectionDataModel
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.NotificationAdapter

@AndroidEntryPoint(ActivityBaseViewBinding::class)
class NotificationsHistoryActivity : Hilt_NotificationsHistoryActivity<ActivityNotificationsHistoryBinding>() {

    /**
     * Hilt fills this during super.onCreate, so initViews can attach it to the recycler view
     * straight afterwards.
     */
    @Inject
    lateinit var notificationAdapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarColor(this, R.color.gray_bg_color, true)
        MyApplication.currentActivity = this
        initViews()
        // The database read stays off the main thread, so every view change after it has to go
        // through runOnUiThread.
        ensureBackgroundThread {
            val notificationsList = getNotificationsDB_2().getAll()
            runOnUiThread {
                // With no records the list is hidden and the empty layout shown instead, and the
                // adapter never gets any data.
                if (notificationsList.isEmpty()) {
                    binding.clEmpty.beVisible()
                    binding.recyclerView.beGone()
                } else {
                    // Group notifications by day, newest day first
                    val listByGroup = TreeMap<String, MutableList<NotificationModel>>(Collections.reverseOrder())
                    // Keys are the day as yyyyMMdd, so reverse string order is newest day first.
                    // Within a section, items keep the order getAll returned them in.
                    for (i in 0 until notificationsList.size) {
                        val date = DateTimeUtils.getDate("yyyyMMdd", Date(notificationsList.get(i).time))
                        // Records that share a day key land in the same bucket, so three
                        // notifications from one day become a single three-item section; the first
                        // record for a new day creates its bucket below.
                        if (listByGroup[date] != null) listByGroup[date]!!.add(notificationsList.get(i))
                        else {
                            listByGroup[date] = ArrayList()
                            listByGroup[date]!!.add(notificationsList.get(i))
                        }
                    }
                    Log.d("yrydhdjhjddd", "list by group: " + listByGroup)
                    val sectionDataModels = mutableListOf<NotificationsSectionDataModel>()
                    for (e in listByGroup.entries) {
                        val sectionDataModel = NotificationsSectionDataModel()
                        // The header comes from the first item's time, and because every item in a
                        // bucket falls on the same day, any item would give the same header.
                        sectionDataModel.headerTitle = DateTimeUtils.getDate("dd MMM, yyyy", Date(e.value[0].time))
                        // This cast holds because every bucket was created as an ArrayList when
                        // its day was first seen.
                        sectionDataModel.contents = e.value as ArrayList<NotificationModel>
                        sectionDataModels.add(sectionDataModel)
                    }
                    notificationAdapter.setData(sectionDataModels)
                }
            }
        }
        binding.backButtonId.setOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        binding.recyclerView.apply {
            // A vertical, non-reversed layout shows the sections top to bottom in map order, so
            // the newest day appears first.
            layoutManager = LinearLayoutManager(this@NotificationsHistoryActivity, LinearLayoutManager.VERTICAL, false)
            adapter = notificationAdapter
        }
    }
    override fun getViewBinding(): ActivityNotificationsHistoryBinding {
        return ActivityNotificationsHistoryBinding.inflate(layoutInflater)
    }

    /**
     * This sign-in callback comes from the base class and is left empty because the screen needs
     * no account data.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

}
