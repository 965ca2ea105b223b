package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityClapBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.services.ClapDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.ForegroundAlarmService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * Clap to find: asks for the microphone, then starts or stops [ClapDetectionService], which rings
 * the phone when it hears clapping.
 */
@AndroidEntryPoint(BaseClass::class)
class ClapActivity : Hilt_ClapActivity<ActivityClapBinding>() {

    private val microphone = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        showPermission()
    }

    override fun getViewBinding() = ActivityClapBinding.inflate(layoutInflater)

    override val TAG = "Clap_Activity"

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        showPermission()
        showListening(ForegroundAlarmService.isRunning(ClapDetectionService::class.java))
        binding.backButtonId.setOnClickListener { finish() }
        // 4: record audio permission
        binding.btnAllow.setOnClickListener { microphone.launch(Manifest.permission.RECORD_AUDIO) }
        binding.clapButton.setOnClickListener {
            val service = Intent(this, ClapDetectionService::class.java)
            val running = ForegroundAlarmService.isRunning(ClapDetectionService::class.java)
            if (running) stopService(service) else ContextCompat.startForegroundService(this, service)
            showListening(!running)
        }
    }

    private fun showPermission() {
        if (hasPermission(4)) {
            binding.clapPermLyt.beGone()
            binding.clapDetectionLyt.beVisible()
        } else {
            binding.clapPermLyt.beVisible()
            binding.clapDetectionLyt.beGone()
        }
    }

    private fun showListening(listening: Boolean) {
        binding.clapButton.text = getString(if (listening) R.string.stop_detection else R.string.start)
        binding.textView5.text = getString(if (listening) R.string.clap_service_notification else R.string.press_start_button_to_start_listening_for_clap)
    }
}
