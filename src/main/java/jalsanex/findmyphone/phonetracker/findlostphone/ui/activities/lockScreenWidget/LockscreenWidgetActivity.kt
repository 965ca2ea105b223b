/*
 * Shows a panel over the lock screen with a clock, the date, and average, minimum and maximum
 * speed, plus a button that opens the splash screen. onCreate makes the window show over the
 * keyguard, sets the panel margin and date text, sets up the clock, and turns off the ad library's
 * app-resume handling. The speeds come from companion strings that are read once in onCreate, so
 * they must be assigned before the activity starts. Tapping the button starts the splash screen in
 * a new task and closes this activity.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import com.ads.control.admob.AppOpenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityLockscreenWidgetBinding
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.SplashScreenActivity

class LockscreenWidgetActivity : BaseClass<ActivityLockscreenWidgetBinding>() {

    override fun getViewBinding(): ActivityLockscreenWidgetBinding {
        return ActivityLockscreenWidgetBinding.inflate(layoutInflater)
    }

    /**
     * These strings belong to the class, not to an instance, so every instance in the process
     * reads the same values. Their default is "", which leaves the speed views blank.
     */
    companion object {
        var averageSpeed = ""
        var minSpeed = ""
        var maxSpeed = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("mmmlockscreen", "oncreate")
        showOnLockscreen()
        initViews()
        setupClockView()
        AppOpenManager.getInstance().disableAppResume()

        Log.d("mmmlockscreen", "LockScreen: averageSpeed:$averageSpeed minSpeed:$minSpeed maxSpeed:$maxSpeed")
        // The values are copied once; changing them later does not update a panel that is already
        // showing.
        binding.tvAverageSpeed.text = "$averageSpeed"
        binding.tvMinimumSpeed.text = "$minSpeed"
        binding.tvMaximumSpeed.text = "$maxSpeed"

        binding.actionBtn.setOnClickListener {
            Log.d("yyyhb", "onclick: ${MyApplication.currentActivity}")
            val intent = Intent(this@LockscreenWidgetActivity, SplashScreenActivity::class.java)
            // NEW_TASK lets the launch work outside an existing task, and CLEAR_TOP removes any
            // activities above a splash screen that is already running.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("Key_Extra_Click", "Extra_TrackMe_Click")
            startActivity(intent)
            // Finishing removes the panel, so it is not on the back stack behind the splash
            // screen.
            finish()
        }
    }

    private fun setupClockView() {
        binding.tvTime.setFormat24Hour("HH:mm")
        val mills = System.currentTimeMillis()
        val date = DateFormat.format("dd-MMM", mills) as String
        val day = DateFormat.format("EEEE", mills) as String
        binding.tvDate.text = "$day , $date "
    }

    private fun initViews() {

        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // The system dimen is looked up by name, and a zero id means no navigation bar height is
        // added.
        val navigationBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        val desiredMarginBottom = navigationBarHeight + convertDpToPx(10)
        // This cast needs widgetView's parent to supply margin params and throws otherwise.
        val layoutParams = binding.widgetView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = desiredMarginBottom
        binding.widgetView.layoutParams = layoutParams

        val mills = System.currentTimeMillis()
        // Unlike tvDate, this line includes the year.
        val date = DateFormat.format("dd-MMM-yyyy", mills) as String
        val day = DateFormat.format("EEEE", mills) as String
        binding.tvSmallDate.text = "$day , $date "

    }

    private fun convertDpToPx(dp: Int): Int {
        // Float division, rounded: at 420 dpi, 10 dp becomes 26 px.
        return Math.round(dp * resources.displayMetrics.densityDpi / 160f)
    }

    private fun showOnLockscreen() {
        // setShowWhenLocked exists from API 27; earlier releases use the window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

}
