/*
 * Settings screen for the SIM-change alert: one switch reads and writes the simChangeAlert flag in
 * the app's base config. Unless the purchase flag is set, it shows a native ad whose enablement
 * comes from remote config. It also observes an app-wide back interstitial, and onBackPressed
 * shows that ad before finishing.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.os.Bundle
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivitySimchangeBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getBaseConfig

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class SimChangeActivity : Hilt_SimChangeActivity<ActivitySimchangeBinding>() {
    var backInterstitialAd: ApInterstitialAd? = null
    /**
     * Initialised when the activity object is constructed, before onCreate runs.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    override fun getViewBinding(): ActivitySimchangeBinding =
        ActivitySimchangeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(this, R.color.white, true)
        MyApplication.currentActivity = this
        // The switch is set from the stored value before its listener is attached below, so this
        // first assignment does not write the flag back.
        binding.switchSimChange.isChecked = getBaseConfig(this).simChangeAlert
        showNativeAd()
        // Each emission replaces the held ad; if getApplication returns null, nothing is observed
        // and the field stays null.
        MyApplication.getApplication()?.getInterstitialBack()?.observe(this) {
                backInterstitialAd = it
        }
        // Every toggle is saved immediately, without a separate confirm step.
        binding.switchSimChange.setOnCheckedChangeListener { _, isChecked ->
            getBaseConfig(this).simChangeAlert = isChecked
        }
        binding.backButtonId.setOnClickListener {
            onBackPressed()
        }

    }

    private fun showNativeAd() {
        // Users with a completed purchase never request a native ad.
        if (!getBaseConfig(this).appPurchaseDone) {
            val nativeAdHelper = initNativeAd()
            nativeAdHelper.setNativeContentView(binding.flAdNative)
                .setTagForDebug("NATIVE=>>>")
            nativeAdHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper.requestAds(NativeAdParam.Request.create())
            nativeAdHelper.registerAdListener(object : AperoAdCallback() {
                override fun onNativeAdLoaded(apNativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(apNativeAd)
                }
            })
        }
    }

    private fun initNativeAd(): NativeAdHelper {
        // Both enable arguments take this one flag; a key missing from remote config reads as
        // false, which turns the ad off.
        val enableAd = remoteConfig["Native_Other_new"].asBoolean()
        val nativeAdConfig = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            enableAd,
            enableAd,
            R.layout.custom_native_admob_media
        )
        return NativeAdHelper(this, this, nativeAdConfig)
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

    override fun onBackPressed() {
        if (!getBaseConfig(this).appPurchaseDone) {
            // For non-purchasers the activity finishes only inside the callback passed to
            // showBackInterAd, which receives the held ad even when it is still null.
            showBackInterAd(backInterstitialAd) {
                finish()
            }

        } else {
            // Purchasers skip the interstitial and finish directly.
            finish()
        }

    }
}
