package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.remoteconfig.ktx.get

import dagger.hilt.android.AndroidEntryPoint

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.isFreeTimePeriodPassed
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityMainGpsTrackerBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.MyAlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PhoneTrackerScreen
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFencePlacesActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsTrackerActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.MeasureAltitudeActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.MyIPInformationActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.TrafficAlertActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.FirstTimeLandingActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.LockedActivity

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class GpsTrackerScreen : Hilt_GpsTrackerScreen<ActivityMainGpsTrackerBinding>() {
    /**
     * Null until showNativeAd runs, and reset to null when onResume sees a purchase.
     */
    var nativeAdHelper : NativeAdHelper? = null

    override fun getViewBinding(): ActivityMainGpsTrackerBinding {
        return ActivityMainGpsTrackerBinding.inflate(layoutInflater)
    }


    /**
     * Overrides the log tag of BaseClass.
     */
    override val TAG = "GpsTracker_Scr"
    private val remoteConfig = getRemoteConfig()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.gray_bg_color, true)
        logFirebaseAnalyticsEvent("gps_tracker_view")
        // The native slot is hidden unless both the user has not purchased and the remote flag is
        // on.
        val nativeListFunction = remoteConfig["native_list_function"].asBoolean()
        if (!baseConfig.appPurchaseDone && nativeListFunction ){
            showNativeAd()
        }else{
            binding.flAdNative.beGone()
        }
        loadBannerAd()
        initViews()
        handleClicks()
    }
    private fun loadBannerAd() {
        // This key differs from "banner_home_new_2" only in case and suffix; they are separate
        // remote entries.
        val isBannerAdShow = remoteConfig["Banner_home_new"].asBoolean()
        if (!baseConfig.appPurchaseDone && isBannerAdShow) {
            binding.frAds.beVisible()
            val bannerAdHelper = initBannerAd()
            bannerAdHelper.setBannerContentView(binding.frAds)
                .setTagForDebug("BANNER HOME=>>>")
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
            bannerAdHelper.registerAdListener(object : AperoAdCallback() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")
                    }
                })
        } else {
            binding.frAds.beGone()
        }
    }
    private fun initBannerAd() : BannerAdHelper{
        // Only the exact string "load_2ID" picks the two-ID high-floor banner; any other value,
        // including an empty or missing one, falls back to the single ID.
        return when (remoteConfig["banner_home_new_2"].asString()) {
            "load_2ID" -> {
                Log.d("BANNERHOME112=>>>", "home banner ad 2id loading: ")
                BannerAdHelper(
                    this, this, BannerAdHighFloorConfig(
                        "ca-app-pub-0000000000000000/1111111111",
                        "ca-app-pub-0000000000000000/2222222222", true, true
                    )
                )
            }
            else -> {
                Log.d("BANNERHOME112=>>>", "home banner ad 1id loading: ")
                BannerAdHelper(
                    this,
                    this,
                    BannerAdConfig("ca-app-pub-0000000000000000/1111111111", true, true)
                )
            }
        }
    }
    private fun showNativeAd() {
        nativeAdHelper = initNativeAd()
        nativeAdHelper?.setNativeContentView(binding.flAdNative)?.setTagForDebug("NATIVE=>>>")
        if (nativeAdHelper != null){
            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        }
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        nativeAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                Log.w("nativeListFunction", "onNativeAdLoaded: gps tracker", )

            }
        })
    }
    private fun initNativeAd() : NativeAdHelper {
        return NativeAdHelper(this, this,
            NativeAdConfig(
                "ca-app-pub-0000000000000000/3333333333", true, true,
                R.layout.custom_native_admob_small
            )
        )
    }
    /**
     * Each of the three checks can only hide the lock icon, never show it, so any one unlock
     * reason is enough.
     */
    override fun onResume() {
        super.onResume()
        val context = this
        if (context.baseConfig.appPurchaseDone) {
            binding.imvLockedLocationTracker.beGone()
        }
        if (context.baseConfig.isPhoneTrackerUnlockedByAd) {
            binding.imvLockedLocationTracker.beGone()
        }
        // A running free trial hides the lock only until its period passes; once passed, the icon
        // stays as the layout has it.
        if (context.baseConfig.isFreeTrialActivePhoneTracker && !isFreeTimePeriodPassed(context.baseConfig.lastAdWatchTimePhoneTracker)) {
            binding.imvLockedLocationTracker.beGone()
        }
        // A purchase made after onCreate already loaded the native ad is caught here: the helper
        // is cancelled and dropped so later resumes skip it.
        if (context.baseConfig.appPurchaseDone) {
            Log.d("danisghghg", "onResume: disable all ads")
            nativeAdHelper?.cancel()
            nativeAdHelper = null
            binding.flAdNative.beGone()
        }
    }
    private fun handleClicks()
    {
        binding.backButtonId.setOnClickListener {
            onBackPressed()
        }

        binding.gpsTracker.setOnClickListener {
            logFirebaseAnalyticsEvent("gps_tracker_click")
            // The same code 21 is used for the check and the request, so both must change
            // together.
            if (hasPermission(21)) {
                showInterstitial{
                    startActivity(Intent(this, GpsTrackerActivity::class.java))
                }
            } else {
                MyAlertDialog(
                    this@GpsTrackerScreen, getString(R.string.access_location), getString(R.string.deny), getString(
                        R.string.allow), getString(R.string.location_permission_str), R.drawable.ic_gps_tracker
                ) {
                    // A denial here does nothing, with no toast, unlike the altitude and traffic
                    // buttons.
                    handlePermission(21) {
                        if (it) {
                            showInterstitial{
                                startActivity(Intent(this, GpsTrackerActivity::class.java))
                            }
                        }
                    }
                }
            }


        }


        binding.locationTracker.setOnClickListener {
            logFirebaseAnalyticsEvent("gps_phone_tracker")

            // Both remote values are read on each click, so a config change applies from the next
            // tap.
            val type = remoteConfig["IAP_or_reward"].asString()
            Log.d(TAG, "handleClicks: type:$type")
            // The Long is cut to Int, so a remote value beyond the Int range wraps.
            var timeVal = remoteConfig["time_close_iap_to_show_landing_ads"].asLong().toInt()
            showInterstitial{
                val context = this
                if (!context.baseConfig.appPurchaseDone) {
                    if (type == "sub") {
                        if (context.baseConfig.isFreeTrialActivePhoneTracker) {
                            // An expired trial is fully reset before the locked screen opens;
                            // timeIapClose goes back to 0 as well, so the next click takes the
                            // plain type branch below unless timeVal is 0 or less.
                            if (isFreeTimePeriodPassed(context.baseConfig.lastAdWatchTimePhoneTracker)) {
                                context.baseConfig.isFreeTrialActivePhoneTracker = false
                                context.baseConfig.lastAdWatchTimePhoneTracker = 0L
                                context.baseConfig.timeIapClose =0
                                startActivity(
                                    Intent(context, LockedActivity::class.java).putExtra(
                                        "Locked_Extra_Type", "Manage_Devices_Locked"
                                    ).putExtra("Key_Extra_Type",type)
                                )
                            } else {
                                startActivity(Intent(context, PhoneTrackerScreen::class.java))
                            }
                        } else {
                            // Once the purchase screen has been seen and timeIapClose has reached
                            // the remote threshold, the locked screen gets "reward_trial_24"
                            // instead of the remote type. With timeVal 3, a count of 3 sends
                            // "reward_trial_24" and a count of 2 sends type.
                            if (context.baseConfig.viewedIapOnce && context.baseConfig.timeIapClose >= timeVal)
                                startActivity(
                                    Intent(context, LockedActivity::class.java).putExtra(
                                        "Locked_Extra_Type",
                                        "Manage_Devices_Locked"
                                    ).putExtra("Key_Extra_Type", "reward_trial_24")
                                )
                            else
                                startActivity(
                                    Intent(context, LockedActivity::class.java).putExtra(
                                        "Locked_Extra_Type",
                                        "Manage_Devices_Locked"
                                    ).putExtra("Key_Extra_Type", type)
                                )
                        }
                    } else {
                        // Any type other than exactly "sub" uses only the ad-unlock flag; trial
                        // state is ignored here.
                        if (context.baseConfig.isPhoneTrackerUnlockedByAd) {
                            startActivity(Intent(context, PhoneTrackerScreen::class.java))
                        } else {
                            startActivity(
                                Intent(context, LockedActivity::class.java).putExtra(
                                    "Locked_Extra_Type", "Manage_Devices_Locked"
                                ).putExtra("Key_Extra_Type",type)
                            )
                        }
                    }
                } else {
                    // Purchased users see the landing screen only while
                    // manageDevicesLandingFirstTime is set; after that they go straight to the
                    // tracker.
                    if (context.baseConfig.appPurchaseDone && context.baseConfig.manageDevicesLandingFirstTime) {
                        startActivity(
                            Intent(context, FirstTimeLandingActivity::class.java).putExtra(
                                "Locked_Extra_Type",
                                "Manage_Devices_Locked"
                            )
                        )
                    } else {
                        startActivity(Intent(context, PhoneTrackerScreen::class.java))
                    }
                }
            }
        }

        binding.altitudeMeter.setOnClickListener {
            logFirebaseAnalyticsEvent("gps_altitude_meter")
            // No explanatory dialog first; the request is made straight away and a denial shows a
            // toast.
            handlePermission(21) {
                if (it) {
                    showInterstitial{
                        startActivity(Intent(this, MeasureAltitudeActivity::class.java))
                    }
                } else {
                    toast(getString(R.string.permission_required))
                }
            }

        }

        binding.favoritePlaces.setOnClickListener {
            logFirebaseAnalyticsEvent("gps_saved_places")
            if (hasPermission(21)) {
                showInterstitial{
                    startActivity(Intent(this, GeoFencePlacesActivity::class.java))
                }
            } else {
                MyAlertDialog(this@GpsTrackerScreen, getString(R.string.access_location), getString(R.string.deny), getString(
                    R.string.allow), getString(R.string.location_permission_required), R.drawable.ic_favorite_places) {
                    handlePermission(21) {
                        if (it) {
                            showInterstitial{
                                startActivity(Intent(this, GeoFencePlacesActivity::class.java))
                            }
                        }
                    }
                }
            }
        }
        // The IP screen opens with no permission check.
        binding.ipAddress.setOnClickListener {
            showInterstitial{
                startActivity(Intent(this, MyIPInformationActivity::class.java))
            }
        }

        binding.traficMaps.setOnClickListener {
            logFirebaseAnalyticsEvent("other_traffic_map")
            handlePermission(21) {
                if (it) {
                    showInterstitial{
                        startActivity(Intent(this, TrafficAlertActivity::class.java))
                    }
                } else {
                    toast(getString(R.string.location_permission_required))
                }
            }
        }
    }
    /**
     * No ad is shown: the callback runs at once, on the same call, with true, and no caller reads
     * the Boolean.
     */
    private fun showInterstitial(callback: (Boolean) -> Unit) {
        callback(true)
    }

    /**
     * Views need no setup beyond the binding; clicks are wired in handleClicks.
     */
    private fun initViews() {
    }

    /**
     * Sign-in results are not used on this screen.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }


}
