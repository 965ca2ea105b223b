package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityIntruderAlertBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.ChangePinDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.EditEmailDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.ViewIntrudersActivity

/**
 * Intruder selfie: arms the alert (a photo by `CameraService` after the chosen number of wrong
 * unlock attempts, reported to `AdminPermissionReceiver`), and holds its PIN, e-mail and ringer
 * alarm settings; opens the intruders' photos.
 */
@AndroidEntryPoint(BaseClass::class)
class IntruderAlertActivity : Hilt_IntruderAlertActivity<ActivityIntruderAlertBinding>() {

    override fun getViewBinding() = ActivityIntruderAlertBinding.inflate(layoutInflater)

    override val TAG = "IntruderAlert_Activity"

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        showStatus()
        binding.apply {
            rangeSeekbar.setRange(1f, MAX_ATTEMPTS.toFloat())
            rangeSeekbar.setProgress(baseConfig.intruderAttempts.toFloat())
            tvSelectedNumber.text = baseConfig.intruderAttempts.toString()
            switchRingerAlarm.isChecked = baseConfig.intruderRingerAlarm
            switchEmailIntruder.isChecked = baseConfig.intruderEmailSelfie
            switchEmailLocation.isChecked = baseConfig.intruderEmailLocation
            tvUserEmail.text = baseConfig.intruderEmail ?: getString(R.string.provide_email_address)

            backButtonId.setOnClickListener { finish() }
            turnOnButton.setOnClickListener {
                baseConfig.intruderAlertActive = !baseConfig.intruderAlertActive
                baseConfig.intruderFailedAttempts = 0
                showStatus()
            }
            rangeSeekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                    val attempts = Math.round(leftValue).coerceIn(1, MAX_ATTEMPTS)
                    baseConfig.intruderAttempts = attempts
                    tvSelectedNumber.text = attempts.toString()
                }

                override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

                override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            })
            switchRingerAlarm.setOnCheckedChangeListener { _, isChecked -> baseConfig.intruderRingerAlarm = isChecked }
            switchEmailIntruder.setOnCheckedChangeListener { _, isChecked -> baseConfig.intruderEmailSelfie = isChecked }
            switchEmailLocation.setOnCheckedChangeListener { _, isChecked -> baseConfig.intruderEmailLocation = isChecked }
            changePin.setOnClickListener {
                ChangePinDialog(this@IntruderAlertActivity) { pin ->
                    baseConfig.intruderPin = pin
                    toast(getString(R.string.pin_changed))
                }
            }
            addEmail.setOnClickListener {
                EditEmailDialog(this@IntruderAlertActivity, baseConfig.intruderEmail) { email ->
                    baseConfig.intruderEmail = email
                    tvUserEmail.text = email
                }
            }
            showIntruders.setOnClickListener {
                startActivity(Intent(this@IntruderAlertActivity, ViewIntrudersActivity::class.java))
            }
        }
    }

    private fun showStatus() {
        val active = baseConfig.intruderAlertActive
        binding.apply {
            if (active) rippleBackground.startRippleAnimation() else rippleBackground.stopRippleAnimation()
            tvStatus.text = getString(if (active) R.string.intruder_alert_active else R.string.activate_intruder_alert)
            tvStatus.setTextColor(ContextCompat.getColor(this@IntruderAlertActivity, if (active) R.color.app_color else R.color.txt_selected))
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 5
    }
}
