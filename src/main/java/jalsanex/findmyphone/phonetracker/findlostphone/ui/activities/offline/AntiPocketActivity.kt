/*
 * Screen that starts or stops PocketService and edits the flash, vibration and volume settings
 * stored in baseConfig. On create it inflates the binding, shows a native ad unless a purchase is
 * recorded, and caches the back interstitial from the application's live data. It then matches the
 * UI to whether the service is running. serviceStart and serviceStop only change the status text
 * and ripple, so each toggle pairs them with the real start or stop. For users without a purchase,
 * pressing back shows the interstitial before finishing.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.remoteconfig.ktx.get
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityAntiPocketBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.onSeekBarChangeListener
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isOreoPlus
import jalsanex.findmyphone.phonetracker.findlostphone.services.PocketService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

class AntiPocketActivity : BaseClass<ActivityAntiPocketBinding>() {

    override val TAG = "AntiPocket_Activity"

    /**
     * Set when the activity object is built, through getRemoteConfig, and read only in
     * initNativeAd.
     */
    private val remoteConfig = getRemoteConfig()

    override fun getViewBinding(): ActivityAntiPocketBinding {
        return ActivityAntiPocketBinding.inflate(layoutInflater)
    }

    /**
     * Signing in has no effect on this screen.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setContentView and before any later binding access in
        // this method.
        setBinding(ActivityAntiPocketBinding.inflate(layoutInflater))
        setContentView(binding.root)
        changeStatusBarColor(this, R.color.white, true)

        // Sets the Application's Current Activity
        MyApplication.currentActivity = this

        // Show Native Ad on Activity
        showNativeAd()

        // The observer is tied to this activity's lifecycle, and each new value replaces the
        // cached ad. The field stays null until the first value arrives, and that null is then
        // passed to showBackInterAd.
        MyApplication.application?.interstitialBack?.observe(this@AntiPocketActivity) {
            backInterstitialAd = it
        }

        initViews()
        handleClicks()
    }

    // Native Ad Helper
    private var nativeAdHelper: NativeAdHelper? = null

    private fun showNativeAd() {
        // After a purchase no helper is created, so nativeAdHelper stays null and the safe call in
        // the activate click does nothing.
        if (!baseConfig.appPurchaseDone) {
            nativeAdHelper = initNativeAd()

            nativeAdHelper?.setNativeContentView(binding.flAdNative)?.setTagForDebug("NATIVE=>>>")
            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())

            nativeAdHelper?.registerAdListener(object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                }
            })
        }
    }

    private fun initNativeAd(): NativeAdHelper {
        // A single remote flag fills both boolean parameters of NativeAdConfig.
        val isNavigationBarEnable =
            remoteConfig["Native_Offline_new"].asBoolean()

        val nativeAdConfig = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            isNavigationBarEnable,
            isNavigationBarEnable,
            R.layout.custom_native_admob_media
        )

        return NativeAdHelper(this@AntiPocketActivity, this@AntiPocketActivity, nativeAdConfig)
    }

    private fun initViews() {
        // The state comes from the system's list of running services, not from a stored flag, so
        // the screen is correct even when the service was started or stopped elsewhere.
        if (isMyServiceRunning(PocketService::class.java)) {
            serviceStart()
        } else {
            serviceStop()
        }
        // Stored values are restored here, before handleClicks attaches its listeners, so setting
        // them here does not write back to baseConfig.
        binding.switchFlashlight.isChecked = baseConfig.antiPocketFlashToggle
        binding.switchVibration.isChecked = baseConfig.antiPocketVibrationToggle
        binding.volumeSeekBar.progress = baseConfig.antiPocketVolume
        binding.tvVolumeCount.text = baseConfig.antiPocketVolume.toString()
    }

    private fun handleClicks() {
        binding.backButtonId.setOnClickListener {
            onBackPressed()
        }

        binding.activateBtn.setOnClickListener {
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())
            configAntiPocket()
        }

        binding.switchFlashlight.setOnCheckedChangeListener { _, isChecked ->
            baseConfig.antiPocketFlashToggle = isChecked
        }

        binding.switchVibration.setOnCheckedChangeListener { _, isChecked ->
            baseConfig.antiPocketVibrationToggle = isChecked
        }

        // Every progress change is saved right away. For example, dragging to 40 shows "40" and
        // stores 40.
        binding.volumeSeekBar.onSeekBarChangeListener { progress ->
            binding.tvVolumeCount.text = progress.toString()
            baseConfig.antiPocketVolume = progress
        }
    }

    private fun configAntiPocket() {
        // The running state is checked again on each tap rather than kept in a field.
        if (isMyServiceRunning(PocketService::class.java)) {
            serviceStop()
            stopService(Intent(this, PocketService::class.java))
        } else {
            serviceStart()
            // From Android O onward the service is started with startForegroundService, which
            // requires it to call startForeground soon after it starts.
            if (isOreoPlus()) {
                startForegroundService(Intent(this, PocketService::class.java))
            } else {
                startService(Intent(this, PocketService::class.java))
            }
        }
    }

    // Interstitial Ad
    var backInterstitialAd: ApInterstitialAd? = null

    override fun onBackPressed() {
        if (!baseConfig.appPurchaseDone) {
            // finish is passed as the callback, so the screen closes only when showBackInterAd
            // invokes it.
            showBackInterAd(backInterstitialAd) {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun serviceStop() {
        binding.rippleBackground.stopRippleAnimation()
        binding.tvStatus.text = getString(R.string.activate)
        binding.tvStatus.setTextColor(resources.getColor(R.color.txt_selected))
    }

    private fun serviceStart() {
        binding.rippleBackground.startRippleAnimation()
        binding.tvStatus.text = getString(R.string.activated)
        binding.tvStatus.setTextColor(resources.getColor(R.color.app_color))
    }

    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        // A service matches only when its fully qualified class name is equal. Int.MAX_VALUE sets
        // no limit on the number of entries, and the method returns false when none match.
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
