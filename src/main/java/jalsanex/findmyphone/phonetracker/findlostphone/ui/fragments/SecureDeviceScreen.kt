/*
 * Runs the device-security hub screen. It shows banner and native ads switched by remote config,
 * hides lock badges for features the user already has access to, and sends each feature button to
 * its target screen. Lock Device, Erase Data, Ring Silent and Hope Message go through
 * checkAllPermissions, which first checks the network and GPS. The offline features use their own
 * click handlers with microphone, camera or admin checks. Erase Data, Ring Silent and Intruder
 * Selfie share one gate that reads purchase, ad-unlock and free-trial flags from baseConfig plus
 * the IAP_or_reward remote value, then picks the feature, LockedActivity or
 * FirstTimeLandingActivity. After Google sign-in it writes this device's record to the database
 * and may offer to start UpdateUserLocationService.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ads.control.admob.AppOpenManager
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.isFreeTimePeriodPassed
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivitySecurePhoneBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.StartLocationUpdateServiceDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission.RequestMicroPhonePermissionDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getConnectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkConnected
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.helper.AppConstant
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isOreoPlus
import jalsanex.findmyphone.phonetracker.findlostphone.helper.userLoggedIn
import jalsanex.findmyphone.phonetracker.findlostphone.services.UpdateUserLocationService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HopeMessageActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PerformActionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.AntiPocketActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.DontTouchActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.DontUnPlugActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.IntruderAlertActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.WhistleDetectionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.FirstTimeLandingActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.LockedActivity

/**
 * Activity behind the security features screen; getViewBinding supplies an inflated
 * ActivitySecurePhoneBinding, the same type passed to Hilt_SecureDeviceScreen, and TAG is
 * overridden for the log lines below.
 */
@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class SecureDeviceScreen() : Hilt_SecureDeviceScreen<ActivitySecurePhoneBinding>() {
    /**
     * True only from the moment a microphone request starts until its PermissionX result arrives;
     * onResume reads it to choose between disableAppResume and enableAppResume on AppOpenManager.
     */
    private var isRequestingPermission = false
    override val TAG = "LostPhone_Fragment"
    /**
     * Fetched once when the object is built, before onCreate runs, and shared by the ad switches
     * and by the IAP_or_reward and landing-interval lookups in the click handlers.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    override fun getViewBinding() = ActivitySecurePhoneBinding.inflate(layoutInflater)

    /**
     * Kept as a field, unlike the banner helper, so onResume can cancel the native ad and drop the
     * reference once a purchase is recorded; it stays null when the native ad was never requested.
     */
    var nativeAdHelper: NativeAdHelper? = null

    /**
     * Ads are set up before initViews and handleClicks; onResume, which runs after this, then
     * trims the lock badges and the native ad according to the stored flags.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.gray_bg_color, true)
        /*Native Ad*/
        val nativeListFunction: Boolean =
            remoteConfig.get("native_list_function").asBoolean()
        // The native slot is used only when the app is not purchased and native_list_function is
        // true; if either fails, flAdNative is hidden, so a purchased user with the flag on sees
        // no native area.
        if (!baseConfig.appPurchaseDone && nativeListFunction) {
            showNativeAd()
        } else {
            binding.flAdNative.beGone()
        }
        // The banner has its own remote switch and is decided independently of the native ad, so
        // either one can show without the other.
        loadBannerAd()
        initViews()
        handleClicks()
    }

    /**
     * Same purchase gate as the native ad but keyed on Banner_home_new: when it passes, frAds is
     * made visible before the helper is built and asked for an ad, otherwise the container is
     * hidden. The helper is local, so nothing here keeps a handle to cancel it later.
     */
    private fun loadBannerAd() {
        val bannerHomeNewKey: Boolean =
            remoteConfig.get("Banner_home_new").asBoolean()
        if (!baseConfig.appPurchaseDone && bannerHomeNewKey) {

            binding.frAds.beVisible()
            val bannerAdHelper = initBannerAd()
            bannerAdHelper.apply {
                setBannerContentView(binding.frAds).setTagForDebug("BANNER HOME=>>>")
            }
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

    /**
     * Picks the banner configuration from the banner_home_new_2 remote string; both branches build
     * a fresh BannerAdHelper with this activity as its first two arguments.
     */
    private fun initBannerAd(): BannerAdHelper {
        //Banner Home new 2 id key
        val bannerHomeNew2Idscenerio: String =
            remoteConfig.get("banner_home_new_2").asString()
        val bannerAdHelper: BannerAdHelper

        // Only the exact value load_2ID selects BannerAdHighFloorConfig, which takes a high-floor
        // unit ID alongside the normal one; any other string, including a different casing, falls
        // to the single-ID BannerAdConfig.
        if (bannerHomeNew2Idscenerio == "load_2ID") {
            Log.d("BANNERHOME112=>>>", "home banner ad 2id loading: ")
            bannerAdHelper = BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "YOUR_BANNER_HOME_AD_UNIT_ID",
                    "YOUR_BANNER_HOME_HIGH_FLOOR_AD_UNIT_ID",
                    true,
                    true
                )
            )
        } else {
            Log.d("BANNERHOME112=>>>", "home banner ad 1id loading: ")
            bannerAdHelper =
                BannerAdHelper(
                    this,
                    this,
                    BannerAdConfig("YOUR_BANNER_HOME_AD_UNIT_ID", true, true)
                )
        }
        return bannerAdHelper
    }

    /**
     * Builds the helper, points it at flAdNative with the shimmer container as its loading view,
     * requests an ad, then attaches a listener that only logs on load; each call replaces
     * nativeAdHelper with a new helper.
     */
    private fun showNativeAd() {
        nativeAdHelper = initNativeAd()
        nativeAdHelper?.setNativeContentView(binding.flAdNative)?.setTagForDebug("NATIVE=>>>")
        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        nativeAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                Log.w("nativeListFunction", "onNativeAdLoaded: offline")
            }
        })
    }

    /**
     * Pairs the home native unit ID with the small custom layout; the two boolean flags are passed
     * through to NativeAdConfig unchanged.
     */
    private fun initNativeAd(): NativeAdHelper {
        val nativeAdConfig =
            NativeAdConfig(
                "YOUR_NATIVE_HOME_AD_UNIT_ID",
                true,
                true,
                R.layout.custom_native_admob_small
            )
        return NativeAdHelper(this, this, nativeAdConfig)
    }

    private fun initViews() {

    }

    /**
     * Runs on every return to this screen, including after LockedActivity,
     * FirstTimeLandingActivity or a permission prompt, so flag changes made there are reflected
     * here.
     */
    override fun onResume() {
        super.onResume()
        // While a whistle microphone request is pending, app resume stays disabled; once the
        // request callback clears the flag, the next resume re-enables it.
        if (isRequestingPermission) {
            AppOpenManager.getInstance().disableAppResume()
        } else {
            AppOpenManager.getInstance().enableAppResume()
        }
        // Lock badges are only ever hidden in this class, never made visible again: a purchase
        // hides all three, and each ad-unlock flag below hides its own badge.
        if (baseConfig.appPurchaseDone) {
            binding.imvLockedEraseData.beGone()
            binding.imvLockedRingSilent.beGone()
            binding.imvLockedIntruder.beGone()
        }
        if (baseConfig.isEraseUnlockedByAd) {
            binding.imvLockedEraseData.beGone()
        }
        if (baseConfig.isRingUnlockedByAd) {
            binding.imvLockedRingSilent.beGone()
        }
        if (baseConfig.isIntruderUnlockedByAd) {
            binding.imvLockedIntruder.beGone()
        }

        // A free trial counts only while its flag is set and isFreeTimePeriodPassed returns false
        // for that feature's last ad-watch time; for example, isFreeTrialActiveRing true with an
        // unexpired lastAdWatchTimeRing hides imvLockedRingSilent without any purchase.
        if (baseConfig.isFreeTrialActiveErase && !isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeErase)) {
            binding.imvLockedEraseData.beGone()
        }
        if (baseConfig.isFreeTrialActiveRing && !isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeRing)) {
            binding.imvLockedRingSilent.beGone()
        }
        if (baseConfig.isFreeTrialActiveIntruder && !isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeIntruder)) {
            binding.imvLockedIntruder.beGone()
        }
        // After a purchase the native helper is cancelled and nulled, so on later resumes the safe
        // calls find null and do nothing, while flAdNative is hidden each time.
        if (baseConfig.appPurchaseDone) {
            Log.d("robinghghg", "onResume: disable all ads")
            nativeAdHelper?.cancel()
            nativeAdHelper = null
            binding.flAdNative.beGone()
        }
    }


    /**
     * Wires every button once from onCreate. The network-dependent features go through
     * checkAllPermissions; most offline ones log an analytics event and check their own device
     * permission before launching.
     */
    private fun handleClicks() {
        // Inside binding.apply the receiver this is the binding, so the activity is captured here
        // for the listeners; this@SecureDeviceScreen serves the same purpose where it appears.
        val mActivity: Activity = this
        binding.apply {
            backButtonId.setOnClickListener {
                mActivity.onBackPressed()
            }
            // Helper for app feature clicks
            fun handleFeatureClick(feature: String) {
                checkAllPermissions(feature)
            }

            fun log(event: String) {
                logFirebaseAnalyticsEvent(event)
            }

            // Lock Device and Hope Message launch directly once the checks pass; Erase Data and
            // Ring Silent go through the purchase gate inside checkAllPermissions.
            lockPhone.setOnClickListener { handleFeatureClick("Lock Device") }
            eraseData.setOnClickListener { handleFeatureClick("Erase Data") }
            ringSilent.setOnClickListener { handleFeatureClick("Ring Silent") }
            hopeMessage.setOnClickListener { handleFeatureClick("Hope Message") }

            // If permission 4 is already granted, WhistleDetectionActivity opens at once;
            // otherwise the microphone dialog appears first, and the launch happens only from the
            // PermissionX result.
            whistleDetect.setOnClickListener {
                log("offline_whistle")
                // 4: record audio permission
                if (hasPermission(4)) {
                    showInterstitial {
                        mActivity.startActivity(Intent(this@SecureDeviceScreen, WhistleDetectionActivity::class.java))
                    }
                } else {
                    // The callback's first argument is ignored. Setting isRequestingPermission and
                    // disabling app resume before PermissionX runs keeps onResume from re-enabling
                    // it while the system prompt is in front.
                    RequestMicroPhonePermissionDialog(this@SecureDeviceScreen) { _, dialog ->
                        isRequestingPermission = true
                        AppOpenManager.getInstance().disableAppResume()
                        // PermissionX.init takes a FragmentActivity, so the activity is cast. A
                        // denial shows the reason dialog, and a permanent denial offers the
                        // settings dialog; both are built from string resources.
                        PermissionX.init(mActivity as FragmentActivity)
                            .permissions(Manifest.permission.RECORD_AUDIO)
                            .onExplainRequestReason { scope, deniedList ->
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    mActivity.getString(R.string.core_fundemental_based_on_permission),
                                    mActivity.getString(R.string.ok),
                                    mActivity.getString(R.string.cancel)
                                )
                            }
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    mActivity.getString(R.string.allow_necessary_permission),
                                    mActivity.getString(R.string.ok),
                                    mActivity.getString(R.string.cancel)
                                )
                            }
                            .request { allGranted, grantedList, deniedList ->
                                isRequestingPermission = false
                                // The flag is cleared whatever the outcome; only a full grant
                                // dismisses the microphone dialog and launches the whistle screen,
                                // while a denial leaves the dialog open and shows a toast.
                                if (allGranted) {
                                    dialog?.dismiss()
                                    Log.w("AppOpenManager", "record audio granted")
                                    showInterstitial {
                                        mActivity.startActivity(
                                            Intent(
                                                this@SecureDeviceScreen,
                                                WhistleDetectionActivity::class.java
                                            )
                                        )
                                    } //interstitial ad call back
                                } else {
                                    toast("Permission Required!")
                                }
                            }
                    }

                }
            }
            // Admin state is checked before any ad or gating. Inside the interstitial callback the
            // same three-way gate as Erase Data runs, but its success path also goes through
            // handlePermission(3) before opening IntruderAlertActivity.
            intruderSelfie.setOnClickListener {
                log("offline_intruder_selfie")
                // A false admin result only shows a toast; the interstitial and the gate run only
                // when the callback reports admin enabled.
                checkPasswordAdminPermission { isAdminEnable ->
                    if (!isAdminEnable) {
                        mActivity.toast(mActivity.getString(R.string.enable_admin_permission))
                    } else {
                        showInterstitial {
                            // Unpurchased users go through the trial and IAP logic; purchased
                            // users go to FirstTimeLandingActivity while intruderLandingFirstTime
                            // is set, or straight to the camera check.
                            if (!baseConfig.appPurchaseDone) {
                                val iapOrRewardValue =
                                    remoteConfig.get("IAP_or_reward").asString()
                                // The remote value is read as a Long and narrowed with toInt
                                // before being compared with baseConfig.timeIapClose below.
                                val landingInterval =
                                    remoteConfig.get("time_close_iap_to_show_landing_ads")
                                        .asLong()
                                        .toInt()

                                Log.d(TAG, "handleClicks: type:$iapOrRewardValue")

                                // When IAP_or_reward equals sub, access comes from a free trial;
                                // any other value uses the ad-unlock flag isIntruderUnlockedByAd
                                // instead.
                                if (iapOrRewardValue == "sub") {
                                    if (baseConfig.isFreeTrialActiveIntruder) {
                                        // An expired trial clears the trial flag, the last
                                        // ad-watch time and timeIapClose before LockedActivity
                                        // opens with the sub key. On the next tap the no-trial
                                        // branch compares 0 against landingInterval, so with any
                                        // positive interval it passes sub rather than
                                        // reward_trial_24.
                                        if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeIntruder)) {
                                            baseConfig.isFreeTrialActiveIntruder = false
                                            baseConfig.lastAdWatchTimeIntruder = 0
                                            baseConfig.timeIapClose = 0

                                            mActivity.startActivity(
                                                Intent(mActivity, LockedActivity::class.java)
                                                    .putExtra(
                                                        "Locked_Extra_Type",
                                                        "Intruder_Locked"
                                                    )
                                                    .putExtra("Key_Extra_Type", iapOrRewardValue)
                                            )
                                        } else {
                                            // 3: camera permission
                                            handlePermission(3) {
                                                if (it) {
                                                    startActivity(
                                                        Intent(
                                                            this@SecureDeviceScreen,
                                                            IntruderAlertActivity::class.java
                                                        )
                                                    )
                                                } else {
                                                    mActivity.toast(getString(R.string.camera_permission_required))
                                                }
                                            }
                                        }
                                    } else if (baseConfig.viewedIapOnce && baseConfig.timeIapClose >= landingInterval) {
                                        // For example, viewedIapOnce true, landingInterval 3 and
                                        // timeIapClose 3 open LockedActivity with reward_trial_24;
                                        // timeIapClose 2, or viewedIapOnce false, falls to the
                                        // next branch and passes sub.
                                        mActivity.startActivity(
                                            Intent(mActivity, LockedActivity::class.java)
                                                .putExtra("Locked_Extra_Type", "Intruder_Locked")
                                                .putExtra("Key_Extra_Type", "reward_trial_24")
                                        )
                                    } else {
                                        mActivity.startActivity(
                                            Intent(mActivity, LockedActivity::class.java)
                                                .putExtra("Locked_Extra_Type", "Intruder_Locked")
                                                .putExtra("Key_Extra_Type", iapOrRewardValue)
                                        )
                                    }
                                } else {
                                    // Outside sub mode the feature opens only when an ad unlock is
                                    // stored; otherwise LockedActivity receives the raw
                                    // IAP_or_reward value as Key_Extra_Type.
                                    if (baseConfig.isIntruderUnlockedByAd) {
                                        handlePermission(3) {
                                            if (it) {
                                                startActivity(
                                                    Intent(
                                                        this@SecureDeviceScreen,
                                                        IntruderAlertActivity::class.java
                                                    )
                                                )
                                            } else {
                                                mActivity.toast(getString(R.string.camera_permission_required))
                                            }
                                        }
                                    } else {
                                        mActivity.startActivity(
                                            Intent(mActivity, LockedActivity::class.java).putExtra(
                                                "Locked_Extra_Type",
                                                "Intruder_Locked"
                                            ).putExtra("Key_Extra_Type", iapOrRewardValue)
                                        )
                                    }
                                }
                            } else if (mActivity.baseConfig.appPurchaseDone && mActivity.baseConfig.intruderLandingFirstTime) {
                                // Purchased with intruderLandingFirstTime set: the first-landing
                                // screen receives only the locked type and no key, and this class
                                // does not clear the flag.
                                mActivity.startActivity(
                                    Intent(mActivity, FirstTimeLandingActivity::class.java).putExtra(
                                        "Locked_Extra_Type",
                                        "Intruder_Locked"
                                    )
                                )
                            } else {
                                // Purchased users past the first landing reach the feature
                                // directly, gated only by handlePermission(3).
                                handlePermission(3) {
                                    if (it) {
                                        startActivity(
                                            Intent(
                                                this@SecureDeviceScreen,
                                                IntruderAlertActivity::class.java
                                            )
                                        )
                                    } else {
                                        mActivity.toast(getString(R.string.camera_permission_required))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No permission check here: the interstitial path opens DontTouchActivity right away,
            // and antiPocket and unplugCharger below follow the same pattern.
            dontTouchPhone.setOnClickListener {
                log("offline_dont_touch_phone")
                showInterstitial {
                    mActivity.startActivity(
                        Intent(
                            this@SecureDeviceScreen,
                            DontTouchActivity::class.java
                        )
                    )
                }
            }
            antiPocket.setOnClickListener {
                log("offline_anti_pocket_snatching")
                showInterstitial {
                    mActivity.startActivity(
                        Intent(
                            this@SecureDeviceScreen,
                            AntiPocketActivity::class.java
                        )
                    )
                }
            }

            unplugCharger.setOnClickListener {
                showInterstitial {
                    mActivity.startActivity(Intent(mActivity, DontUnPlugActivity::class.java))
                }
            }
        }
    }

    /**
     * Preconditions run in order. With no network the internet dialog is shown; with GPS off
     * grantGpsRuntimePermission is called. Only when both pass is the operation stored and
     * dispatched, and a failed check queues nothing, so the user must tap again.
     */
    private fun checkAllPermissions(operationStatusCode: String) {
        if (!isNetworkConnected()) {
            showInternetDialog()
        } else if (!isPhoneGPSEnable()) {
            grantGpsRuntimePermission()
        } else {
            // Stored in the shared AppConstant.operationCammand before dispatch; the Erase and
            // Ring callback re-reads this value rather than the parameter to choose its branch,
            // and an unmatched code is stored but launches nothing.
            AppConstant.operationCammand = operationStatusCode
            when (operationStatusCode) {
                "Lock Device" -> {
                    showInterstitial {
                        startActivity(Intent(this, PerformActionActivity::class.java))
                    }
                }

                "Hope Message" -> {
                    showInterstitial {
                        startActivity(Intent(this, HopeMessageActivity::class.java))
                    }
                }

                "Erase Data", "Ring Silent" -> {
                    // Both remote values are read once per tap, before the interstitial, and are
                    // used only by the Erase Data and Ring Silent branches inside it.
                    val landingType = remoteConfig.get("IAP_or_reward").asString()
                    Log.d(TAG, "handleClicks: type:" + landingType)
                    val landingInterval =
                        remoteConfig.get("time_close_iap_to_show_landing_ads").asLong().toInt()

                    showInterstitial {
                        // Every exit of the Erase Data gate opens either LockedActivity or
                        // FirstTimeLandingActivity with Erase_Data_Locked as the locked type, or
                        // PerformActionActivity with no extras.
                        if (AppConstant.operationCammand == "Erase Data") {
                            if (!baseConfig.appPurchaseDone) {
                                if (landingType == "sub") {
                                    if (baseConfig.isFreeTrialActiveErase) {
                                        // Expired trial: isFreeTrialActiveErase,
                                        // lastAdWatchTimeErase and timeIapClose are reset before
                                        // LockedActivity opens with the sub key; an unexpired
                                        // trial goes straight to PerformActionActivity.
                                        if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeErase)) {
                                            baseConfig.isFreeTrialActiveErase = false
                                            baseConfig.lastAdWatchTimeErase = 0
                                            baseConfig.timeIapClose = 0
                                            startActivity(
                                                Intent(
                                                    this@SecureDeviceScreen,
                                                    LockedActivity::class.java
                                                ).putExtra(
                                                    "Locked_Extra_Type",
                                                    "Erase_Data_Locked"
                                                ).putExtra("Key_Extra_Type", landingType)
                                            )
                                        } else {
                                            startActivity(
                                                Intent(
                                                    this@SecureDeviceScreen,
                                                    PerformActionActivity::class.java
                                                )
                                            )
                                        }
                                    } else {
                                        // Same landing rule as the intruder gate: with
                                        // viewedIapOnce true and landingInterval 5, a timeIapClose
                                        // of 5 or more sends reward_trial_24, while 4 sends the
                                        // sub value.
                                        if (baseConfig.viewedIapOnce && baseConfig.timeIapClose >= landingInterval) {
                                            startActivity(
                                                Intent(
                                                    this@SecureDeviceScreen,
                                                    LockedActivity::class.java
                                                ).putExtra(
                                                    "Locked_Extra_Type",
                                                    "Erase_Data_Locked"
                                                ).putExtra("Key_Extra_Type", "reward_trial_24")
                                            )
                                        } else {
                                            startActivity(
                                                Intent(
                                                    this@SecureDeviceScreen,
                                                    LockedActivity::class.java
                                                )
                                                    .putExtra(
                                                        "Locked_Extra_Type",
                                                        "Erase_Data_Locked"
                                                    )
                                                    .putExtra("Key_Extra_Type", landingType)
                                            )
                                        }
                                    }
                                } else {

                                    // In non-sub mode, isEraseUnlockedByAd alone decides between
                                    // the action screen and LockedActivity.
                                    if (baseConfig.isEraseUnlockedByAd) {
                                        startActivity(
                                            Intent(
                                                this@SecureDeviceScreen,
                                                PerformActionActivity::class.java
                                            )
                                        )
                                    } else {
                                        startActivity(
                                            Intent(
                                                this@SecureDeviceScreen,
                                                LockedActivity::class.java
                                            )
                                                .putExtra("Locked_Extra_Type", "Erase_Data_Locked")
                                                .putExtra("Key_Extra_Type", landingType)
                                        )
                                    }
                                }
                            } else {
                                // Purchased users: eraseLandingFirstTime picks
                                // FirstTimeLandingActivity, which gets only the locked type;
                                // otherwise PerformActionActivity opens.
                                if (baseConfig.appPurchaseDone && baseConfig.eraseLandingFirstTime) {
                                    startActivity(
                                        Intent(
                                            this@SecureDeviceScreen,
                                            FirstTimeLandingActivity::class.java
                                        )
                                            .putExtra("Locked_Extra_Type", "Erase_Data_Locked")
                                    )
                                } else {
                                    startActivity(
                                        Intent(
                                            this@SecureDeviceScreen,
                                            PerformActionActivity::class.java
                                        )
                                    )
                                }
                            }
                        } else if (AppConstant.operationCammand == "Ring Silent") {
                            // Ring Silent mirrors the Erase Data gate step for step, using the
                            // Ring trial, ad-unlock and first-landing flags and Ring_Silent_Locked
                            // as the locked type.
                            if (!baseConfig.appPurchaseDone) {
                                if (landingType == "sub") {
                                    if (baseConfig.isFreeTrialActiveRing) {
                                        if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeRing)) {
                                            baseConfig.isFreeTrialActiveRing = false
                                            baseConfig.lastAdWatchTimeRing = 0
                                            baseConfig.timeIapClose = 0
                                            startActivity(
                                                Intent(
                                                    this@SecureDeviceScreen,
                                                    LockedActivity::class.java
                                                ).putExtra(
                                                    "Locked_Extra_Type",
                                                    "Ring_Silent_Locked"
                                                )
                                                    .putExtra("Key_Extra_Type", landingType)
                                            )

                                        } else {
                                            startActivity(
                                                Intent(
                                                    this@SecureDeviceScreen,
                                                    PerformActionActivity::class.java
                                                )
                                            )
                                        }
                                    } else {
                                        if (baseConfig.viewedIapOnce && baseConfig.timeIapClose >= landingInterval) {
                                            startActivity(
                                                Intent(
                                                    this@SecureDeviceScreen,
                                                    LockedActivity::class.java
                                                ).putExtra(
                                                    "Locked_Extra_Type",
                                                    "Ring_Silent_Locked"
                                                ).putExtra(
                                                    "Key_Extra_Type",
                                                    "reward_trial_24"
                                                )
                                            )

                                        } else {
                                            startActivity(
                                                Intent(
                                                    this@SecureDeviceScreen,
                                                    LockedActivity::class.java
                                                )
                                                    .putExtra(
                                                        "Locked_Extra_Type",
                                                        "Ring_Silent_Locked"
                                                    )
                                                    .putExtra("Key_Extra_Type", landingType)
                                            )
                                        }
                                    }
                                } else {
                                    if (baseConfig.isRingUnlockedByAd) {
                                        startActivity(
                                            Intent(
                                                this@SecureDeviceScreen,
                                                PerformActionActivity::class.java
                                            )
                                        )
                                    } else {
                                        startActivity(
                                            Intent(
                                                this@SecureDeviceScreen,
                                                LockedActivity::class.java
                                            )
                                                .putExtra("Locked_Extra_Type", "Ring_Silent_Locked")
                                                .putExtra("Key_Extra_Type", landingType)
                                        )
                                    }
                                }
                            } else {
                                // On the purchased Ring Silent path, ringSilentLandingFirstTime
                                // decides between FirstTimeLandingActivity and
                                // PerformActionActivity.
                                if (baseConfig.appPurchaseDone && baseConfig.ringSilentLandingFirstTime) {
                                    startActivity(
                                        Intent(
                                            this@SecureDeviceScreen,
                                            FirstTimeLandingActivity::class.java
                                        )
                                            .putExtra("Locked_Extra_Type", "Ring_Silent_Locked")
                                    )

                                } else {
                                    startActivity(
                                        Intent(this, PerformActionActivity::class.java)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores latitude and longitude as strings in baseConfig when getDevCurrentLocation yields a
     * location; a null result leaves the previously stored values, which addUserDataToDataBase
     * later reads.
     */
    private fun fetchCurrentLocation() {
        getDevCurrentLocation { location ->
            location?.let {
                baseConfig.currentLocationLat = it.latitude.toString()
                baseConfig.currentLocationLng = it.longitude.toString()
                Log.d(
                    "Location_checking",
                    "last location: ${it.latitude} longitude ${it.longitude}"
                )
            }

        }
    }

    /**
     * After sign-in the record is written, reloadDevices is posted true if the application and
     * field are non-null, and the start-service dialog appears only when UpdateUserLocationService
     * is not already running.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
        addUserDataToDataBase(mUserAccount)
        MyApplication.application?.reloadDevices?.postValue(true)
        if (!isServiceRunning(UpdateUserLocationService::class.java)) {
            showStartLocationServiceDialog()
        }
    }

    /**
     * Builds a flat string map of this device's state and writes it under mDatabaseReference at
     * the account ID followed by the device name, so each device of an account gets its own entry.
     */
    private fun addUserDataToDataBase(mUserAccount: GoogleSignInAccount) {
        try {
            // emailId is set from the account ID; the email_id entry below comes from
            // userLoginGmail, which is read after userLoggedIn(mUserAccount) runs.
            baseConfig.emailId = mUserAccount.id.toString()
            userLoggedIn(mUserAccount)
            val deviceName = getDeviceName()
            val userMap: MutableMap<String, String> = HashMap()
            // Each !! throws on a null stored value, and the catch at the end only logs it; so a
            // missing login email, device token or stored location means no record is written.
            userMap["email_id"] = baseConfig.userLoginGmail!!
            userMap["tokenKey"] = baseConfig.deviceToken!!
            userMap["last_Location_Lat"] = baseConfig.currentLocationLat!!
            userMap["last_Location_Lng"] = baseConfig.currentLocationLng!!
            userMap["battery_level"] = getDeviceBatteryPercentage().toString()
            userMap["connected_Wifi"] = getConnectedWifiName()
            // last_seen holds System.currentTimeMillis as a decimal string, and battery_level the
            // battery percentage as text, so every value in the map is a String.
            userMap["last_seen"] = System.currentTimeMillis().toString()
            mDatabaseReference!!.child(mUserAccount.id + "/" + deviceName)
                .setValue(userMap)
                .addOnCompleteListener { Log.d("Robin", "Data added to DB: ***** ") }
                .addOnFailureListener {
                    Log.d(
                        "Robin",
                        "addUserDataToDataBase: " + it.message + "$ ***** " + it.toString()
                    )
                }
        } catch (e: Exception) {
            Log.d("Robin", "Exception:  " + e.message)
        }
    }

    /**
     * Both checks must pass; if only one of the two is granted, the result is false.
     */
    private fun hasLocationPermissions(): Boolean {
        // 21 and 22: fine and coarse location permissions
        return hasPermission(21) && hasPermission(
            22
        )
    }


    /**
     * Returns without showing anything when location permissions are missing. A yes from the
     * dialog starts the service only if GPS is on; with GPS off it calls grantGpsRuntimePermission
     * and leaves the service unstarted.
     */
    private fun showStartLocationServiceDialog() {
        if (!hasLocationPermissions()) return
        StartLocationUpdateServiceDialog(this) {
            if (it) {
                if (isPhoneGPSEnable()) {
                    // From Android 8.0 background service starts are restricted, so
                    // startForegroundService is used there, and the started service must then call
                    // startForeground within a short time.
                    if (isOreoPlus()) {
                        startForegroundService(Intent(this, UpdateUserLocationService::class.java))
                    } else {
                        startService(Intent(this, UpdateUserLocationService::class.java))
                    }
                } else {
                    grantGpsRuntimePermission()
                }
            }
        }
    }

    /**
     * Runs the callback immediately with true and shows nothing, so each caller's launch happens
     * synchronously inside the click; every caller ignores the Boolean.
     */
    private fun showInterstitial(funToRun: (Boolean) -> Unit) {
        funToRun.invoke(true)
    }
}
