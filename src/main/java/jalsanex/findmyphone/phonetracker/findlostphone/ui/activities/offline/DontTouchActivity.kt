package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityDontTouchBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.onSeekBarChangeListener
import jalsanex.findmyphone.phonetracker.findlostphone.services.DeviceShakeDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.ForegroundAlarmService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * Don't touch: the flashlight, vibration, volume and sensitivity of the alarm, and the button that
 * arms or disarms [DeviceShakeDetectionService].
 */
@AndroidEntryPoint(BaseClass::class)
class DontTouchActivity : Hilt_DontTouchActivity<ActivityDontTouchBinding>() {

    override fun getViewBinding() = ActivityDontTouchBinding.inflate(layoutInflater)

    override val TAG = "DontTouch_Activity"

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        showStatus(ForegroundAlarmService.isRunning(DeviceShakeDetectionService::class.java))
        binding.apply {
            switchFlashlight.isChecked = baseConfig.dontTouchFlashToggle
            switchVibration.isChecked = baseConfig.dontTouchVibrationToggle
            volumeSeekBar.progress = baseConfig.dontTouchVolume
            tvVolumeCount.text = baseConfig.dontTouchVolume.toString()
            senstivitySeekBar.progress = baseConfig.dontTouchSensitivity
            tvSensitivityCount.text = baseConfig.dontTouchSensitivity.toString()

            backButtonId.setOnClickListener { finish() }
            switchFlashlight.setOnCheckedChangeListener { _, isChecked -> baseConfig.dontTouchFlashToggle = isChecked }
            switchVibration.setOnCheckedChangeListener { _, isChecked -> baseConfig.dontTouchVibrationToggle = isChecked }
            volumeSeekBar.onSeekBarChangeListener { progress ->
                tvVolumeCount.text = progress.toString()
                baseConfig.dontTouchVolume = progress
            }
            senstivitySeekBar.onSeekBarChangeListener { progress ->
                tvSensitivityCount.text = progress.toString()
                baseConfig.dontTouchSensitivity = progress
            }
            activateBtn.setOnClickListener {
                val service = Intent(this@DontTouchActivity, DeviceShakeDetectionService::class.java)
                val running = ForegroundAlarmService.isRunning(DeviceShakeDetectionService::class.java)
                if (running) stopService(service) else ContextCompat.startForegroundService(this@DontTouchActivity, service)
                showStatus(!running)
            }
        }
    }

    private fun showStatus(active: Boolean) {
        binding.apply {
            if (active) rippleBackground.startRippleAnimation() else rippleBackground.stopRippleAnimation()
            tvStatus.text = getString(if (active) R.string.activated else R.string.activate)
            tvStatus.setTextColor(ContextCompat.getColor(this@DontTouchActivity, if (active) R.color.app_color else R.color.txt_selected))
        }
    }
}
