package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityWhisleDectorBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.services.ForegroundAlarmService
import jalsanex.findmyphone.phonetracker.findlostphone.services.WhistleDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * Whistle detection (opened once the microphone is granted): starts or stops
 * [WhistleDetectionService], which rings the phone when it hears a whistle.
 */
@AndroidEntryPoint(BaseClass::class)
class WhistleDetectionActivity : Hilt_WhistleDetectionActivity<ActivityWhisleDectorBinding>() {

    override fun getViewBinding() = ActivityWhisleDectorBinding.inflate(layoutInflater)

    override val TAG = "Whistle_Activity"

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        showListening(ForegroundAlarmService.isRunning(WhistleDetectionService::class.java))
        binding.backButtonId.setOnClickListener { finish() }
        binding.handleWhistleService.setOnClickListener {
            val service = Intent(this, WhistleDetectionService::class.java)
            val running = ForegroundAlarmService.isRunning(WhistleDetectionService::class.java)
            if (running) stopService(service) else ContextCompat.startForegroundService(this, service)
            showListening(!running)
        }
    }

    private fun showListening(listening: Boolean) {
        binding.handleWhistleService.text = getString(if (listening) R.string.stop_detection else R.string.start)
        binding.textView5.text = getString(if (listening) R.string.whistle_service_notification else R.string.press_start_button_to_start_listening_for_whistles)
    }
}
