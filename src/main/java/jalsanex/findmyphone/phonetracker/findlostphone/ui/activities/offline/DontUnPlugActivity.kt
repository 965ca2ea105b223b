package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityDontUnPlugBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.onSeekBarChangeListener
import jalsanex.findmyphone.phonetracker.findlostphone.services.ChargerDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.ForegroundAlarmService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * Charger unplug: the flashlight, vibration and volume of the alarm, and the button that arms or
 * disarms [ChargerDetectionService].
 */
@AndroidEntryPoint(BaseClass::class)
class DontUnPlugActivity : Hilt_DontUnPlugActivity<ActivityDontUnPlugBinding>() {

    override fun getViewBinding() = ActivityDontUnPlugBinding.inflate(layoutInflater)

    override val TAG = "DontUnPlug_Activity"

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        showStatus(ForegroundAlarmService.isRunning(ChargerDetectionService::class.java))
        binding.apply {
            switchFlashlight.isChecked = baseConfig.unplugFlashToggle
            switchVibration.isChecked = baseConfig.unplugVibrationToggle
            volumeSeekBar.progress = baseConfig.unplugVolume
            tvVolumeCount.text = baseConfig.unplugVolume.toString()

            backButtonId.setOnClickListener { finish() }
            switchFlashlight.setOnCheckedChangeListener { _, isChecked -> baseConfig.unplugFlashToggle = isChecked }
            switchVibration.setOnCheckedChangeListener { _, isChecked -> baseConfig.unplugVibrationToggle = isChecked }
            volumeSeekBar.onSeekBarChangeListener { progress ->
                tvVolumeCount.text = progress.toString()
                baseConfig.unplugVolume = progress
            }
            activateBtn.setOnClickListener {
                val service = Intent(this@DontUnPlugActivity, ChargerDetectionService::class.java)
                val running = ForegroundAlarmService.isRunning(ChargerDetectionService::class.java)
                if (running) stopService(service) else ContextCompat.startForegroundService(this@DontUnPlugActivity, service)
                showStatus(!running)
            }
        }
    }

    private fun showStatus(active: Boolean) {
        binding.apply {
            if (active) rippleBackground.startRippleAnimation() else rippleBackground.stopRippleAnimation()
            tvStatus.text = getString(if (active) R.string.activated else R.string.activate)
            tvStatus.setTextColor(ContextCompat.getColor(this@DontUnPlugActivity, if (active) R.color.app_color else R.color.txt_selected))
        }
    }
}
