package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.BuildConfig
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.helper.AppConstant
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

/**
 * The gate in front of a premium feature (extra "Locked_Extra_Type": Erase_Data_Locked,
 * Ring_Silent_Locked, Intruder_Locked or Manage_Devices_Locked) for a user who has not bought
 * premium. "Key_Extra_Type" picks the offer: "sub" offers the purchase only, "reward_trial_24"
 * adds a 24-hour trial for watching a rewarded ad, any other value an unlock for watching one.
 * Upgrade opens PurchaseActivity. Only an ad that was really shown unlocks anything.
 */
class LockedActivity : BaseClass<ViewBinding>() {

    private lateinit var lockedType: String
    private var keyType: String? = null

    override fun getViewBinding() = ViewBinding { layoutInflater.inflate(R.layout.activity_locked, null) }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockedType = intent.getStringExtra("Locked_Extra_Type") ?: ""
        keyType = intent.getStringExtra("Key_Extra_Type")
        val (heading, des, image) = when (lockedType) {
            "Erase_Data_Locked" -> Triple(R.string.erase_data, R.string.erase_data_des, R.id.imvLockedEraseData)
            "Ring_Silent_Locked" -> Triple(R.string.ring_silent, R.string.ring_silent_des, R.id.imvLockedRingSilent)
            "Intruder_Locked" -> Triple(R.string.intruder_selfie, R.string.intruder_locked_des, R.id.imv_locked_intruder)
            "Manage_Devices_Locked" -> Triple(R.string.phone_tracker, R.string.manage_devices_des, R.id.imv_locked_location_tracker)
            else -> {
                finish()
                return
            }
        }
        findViewById<TextView>(R.id.tvMainHeading).setText(heading)
        findViewById<TextView>(R.id.tv_locked_des).setText(des)
        findViewById<View>(image).beVisible()
        val unlockBtn = findViewById<View>(R.id.btnUnlockFunction)
        if (keyType == "sub") unlockBtn.beGone() else unlockBtn.beVisible()
        if (keyType == "reward_trial_24") findViewById<View>(R.id.tv_trial_des).beVisible()

        findViewById<View>(R.id.backButtonId).setOnClickListener { finish() }
        unlockBtn.setOnClickListener { showRewardedAd() }
        findViewById<View>(R.id.btnBuyPremium).setOnClickListener {
            baseConfig.viewedIapOnce = true
            startActivity(screenIntent(this, "PurchaseActivity").putExtra("Key_Extra_For_Func", lockedType))
            finish()
        }
    }

    private fun rewardAdUnit() = when (lockedType) {
        "Erase_Data_Locked" -> BuildConfig.Reward_erase_data
        "Ring_Silent_Locked" -> BuildConfig.Reward_ring_silent
        "Intruder_Locked" -> BuildConfig.Reward_intruder_selfie
        else -> BuildConfig.Reward_manage_devices
    }

    /**
     * The reward is earned only when the ad made an impression before the flow moved on; an ad
     * that failed to load or show leaves the feature locked.
     */
    private fun showRewardedAd() {
        var adShown = false
        val ad = AperoAd.getInstance().getInterstitialAds(this, rewardAdUnit())
        AperoAd.getInstance().forceShowInterstitial(this, ad, object : AperoAdCallback() {
            override fun onAdImpression() {
                adShown = true
            }

            override fun onNextAction() {
                if (adShown) unlockByReward() else toast(getString(R.string.check_connection))
            }
        }, false)
    }

    /** Stores the unlock the watched ad earned, then opens the feature. */
    private fun unlockByReward() {
        val trial = keyType == "reward_trial_24"
        val now = System.currentTimeMillis()
        baseConfig.apply {
            when (lockedType) {
                "Erase_Data_Locked" -> if (trial) { isFreeTrialActiveErase = true; lastAdWatchTimeErase = now } else isEraseUnlockedByAd = true
                "Ring_Silent_Locked" -> if (trial) { isFreeTrialActiveRing = true; lastAdWatchTimeRing = now } else isRingUnlockedByAd = true
                "Intruder_Locked" -> if (trial) { isFreeTrialActiveIntruder = true; lastAdWatchTimeIntruder = now } else isIntruderUnlockedByAd = true
                else -> if (trial) { isFreeTrialActivePhoneTracker = true; lastAdWatchTimePhoneTracker = now } else isPhoneTrackerUnlockedByAd = true
            }
        }
        openFeature(this, lockedType)
        finish()
    }

    companion object {
        /**
         * An intent for the app's screen [name] in package ui.activities, named by class name so
         * that the gates build without those screens' classes.
         */
        fun screenIntent(context: Context, name: String): Intent =
            Intent().setClassName(context, "jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.$name")

        /**
         * Opens the unlocked feature: the remote action screen for erase and ring, the devices list
         * for the phone tracker. The intruder selfie needs the camera, which its hub screen asks
         * for on the next tap, so nothing opens here for it.
         */
        fun openFeature(activity: BaseClass<*>, lockedType: String) {
            when (lockedType) {
                "Erase_Data_Locked", "Ring_Silent_Locked" -> {
                    AppConstant.operationCammand = if (lockedType == "Erase_Data_Locked") "Erase Data" else "Ring Silent"
                    activity.startActivity(screenIntent(activity, "PerformActionActivity"))
                }
                "Manage_Devices_Locked" -> activity.startActivity(screenIntent(activity, "PhoneTrackerScreen"))
            }
        }
    }
}
