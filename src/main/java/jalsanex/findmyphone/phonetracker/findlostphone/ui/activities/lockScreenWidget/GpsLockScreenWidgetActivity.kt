/*
 * Shows a panel over the lock screen with a clock, the current weekday and date, and the time of
 * the last tracking record, plus a button that opens the splash screen. onCreate makes the window
 * show over the keyguard, sets the panel's bottom margin and date text, sets up the clock, and
 * turns off the ad library's app-resume handling. It then asks GpsTrackerViewModel to load
 * tracking data and observes journeyList, refreshing the label from the last entry of each
 * non-empty list. The button starts the splash screen with a click extra and closes this activity.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import com.ads.control.admob.AppOpenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGpsLockScreenWidgetBinding
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.SplashScreenActivity
import jalsanex.findmyphone.phonetracker.findlostphone.viewmodels.GpsTrackerViewModel

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class GpsLockScreenWidgetActivity : Hilt_GpsLockScreenWidgetActivity<ActivityGpsLockScreenWidgetBinding>() {

    override val TAG = "ScreenLockReceiver"
    private val gpsViewModel: GpsTrackerViewModel by viewModels()
    /**
     * Replaced by each non-empty journeyList emission; it stays empty until one arrives.
     */
    private var trackModelsList: ArrayList<TrackModel> = arrayListOf()

    override fun getViewBinding(): ActivityGpsLockScreenWidgetBinding {
        return ActivityGpsLockScreenWidgetBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "GpsLockScreenWidgetActivity: onCreate")
        showOnLockscreen()
        initViews()
        setupClockView()
        AppOpenManager.getInstance().disableAppResume()

        gpsViewModel.getTrackingData(this@GpsLockScreenWidgetActivity)
        // Observe changes from ViewModel
        gpsViewModel.journeyList.observe(this@GpsLockScreenWidgetActivity) { trackModels ->
            Log.d(TAG, "journeyList: " + trackModels.size)
            // An empty emission changes neither the stored list nor the label, so the label keeps
            // its layout text or the previous value.
            if (trackModels.isNotEmpty()) {
                trackModelsList = trackModels as ArrayList<TrackModel>
                // The label uses the list's last element, so with three records the one at index 2
                // is shown.
                val gpsTrack = trackModels[trackModels.lastIndex]
                Log.d(TAG, "gpsTrack: $gpsTrack")
                // timeCreated fills the single placeholder of the last_tracking string resource.
                binding.tvLastTrackingInfo.text = String.format(getString(R.string.last_tracking),gpsTrack.timeCreated)

            }
        }

        binding.actionBtn.setOnClickListener {
            Log.d(TAG, "onclick: ${MyApplication.currentActivity}")
            val intent = Intent(this@GpsLockScreenWidgetActivity, SplashScreenActivity::class.java)
            // With CLEAR_TOP, if a splash screen is already in the task, the activities above it
            // are removed instead of a second copy being stacked.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("Key_Extra_Click", "Extra_TrackMe_Click")
            startActivity(intent)
            // Finishing drops the panel, so Back from the splash screen does not return to it.
            finish()
        }
    }

    private fun setupClockView() {
        // TextClock uses this pattern only when the device is set to 24-hour time; otherwise its
        // 12-hour format applies.
        binding.tvTime.setFormat24Hour("HH:mm")
        val mills = System.currentTimeMillis()
        val date = DateFormat.format("dd-MMM", mills) as String
        val day = DateFormat.format("EEEE", mills) as String
        binding.tvDate.text = "$day , $date "
    }
    private fun initViews() {

        // getIdentifier returns 0 when the system has no such dimen, and the height then falls
        // back to 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        // With a 126 px navigation bar at 420 dpi, the margin is 126 + 26 = 152 px, so the panel
        // sits above the bar.
        val desiredMarginBottom = navigationBarHeight + convertDpToPx(10)
        // The cast works only if widgetView's parent gives it MarginLayoutParams; any other type
        // throws ClassCastException.
        val layoutParams = binding.widgetView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = desiredMarginBottom
        // Assigning the params back requests a new layout, which applies the changed margin.
        binding.widgetView.layoutParams = layoutParams

        val mills = System.currentTimeMillis()
        val date = DateFormat.format("dd-MMM-yyyy", mills) as String
        val day = DateFormat.format("EEEE", mills) as String
        binding.tvSmallDate.text = "$day , $date "

    }

    private fun convertDpToPx(dp: Int): Int {
        // Float division, rounded: at 420 dpi, 10 dp becomes 26 px.
        return Math.round(dp * resources.displayMetrics.densityDpi / 160f)
    }

    private fun showOnLockscreen() {
        // setShowWhenLocked exists only from API 27; older releases need the window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

}
