package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating

import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityFirstTimeLandingBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * Welcome to a premium feature (extra "Locked_Extra_Type", as for [LockedActivity]) the first
 * time a user who bought premium opens it. Get started clears that feature's first-time flag and
 * opens it; without a purchase it opens PurchaseActivity instead.
 */
class FirstTimeLandingActivity : BaseClass<ActivityFirstTimeLandingBinding>() {

    private lateinit var lockedType: String

    override fun getViewBinding() = ActivityFirstTimeLandingBinding.inflate(layoutInflater)

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockedType = intent.getStringExtra("Locked_Extra_Type") ?: ""
        val (heading, des) = when (lockedType) {
            "Erase_Data_Locked" -> R.string.erase_data to R.string.erase_data_des
            "Ring_Silent_Locked" -> R.string.ring_silent to R.string.ring_silent_des
            "Intruder_Locked" -> R.string.intruder_selfie to R.string.intruder_locked_des
            "Manage_Devices_Locked" -> R.string.phone_tracker to R.string.manage_devices_des
            else -> {
                finish()
                return
            }
        }
        binding.tvMainHeading.setText(heading)
        binding.tvLockedFeature1.setText(heading)
        binding.tvLockedDes1.setText(des)
        // Premium users see no ads, so the banner place stays empty.
        binding.frAds.beGone()
        binding.bannerDivider.beGone()
        binding.backButtonId.setOnClickListener { finish() }
        binding.btnGetStarted.setOnClickListener {
            if (baseConfig.appPurchaseDone) {
                baseConfig.apply {
                    when (lockedType) {
                        "Erase_Data_Locked" -> eraseLandingFirstTime = false
                        "Ring_Silent_Locked" -> ringSilentLandingFirstTime = false
                        "Intruder_Locked" -> intruderLandingFirstTime = false
                        else -> manageDevicesLandingFirstTime = false
                    }
                }
                LockedActivity.openFeature(this, lockedType)
            } else {
                startActivity(LockedActivity.screenIntent(this, "PurchaseActivity").putExtra("Key_Extra_For_Func", lockedType))
            }
            finish()
        }
    }
}
