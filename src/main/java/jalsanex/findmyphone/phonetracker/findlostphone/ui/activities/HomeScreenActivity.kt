/*
 * Drives the app's main screen: feature buttons open their screens, ads load unless baseConfig
 * records a purchase, and onCreate chains notification, device-admin and location permission
 * prompts. Remote Config values set ad frequency, purchase popups, the back-press rating prompt
 * and alarm-based lock-screen widgets, and some are copied into baseConfig for other components.
 * Google sign-in arrives through the view_Account callbacks and EventBus events, and device
 * details are then written to the database under the account id and device name. Ring Silent and
 * Erase Data pass an interstitial and a purchase/trial gate before an action screen opens, and
 * notification extras can start or stop background services.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsControllerCompat

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.permissionx.guolindev.PermissionX

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.isFreeTimePeriodPassed
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.getStartAndJumpValues
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.isAdNotFirstTimeClicked
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.isAdShownTimeIsOk
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityMainBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.NewYearIAPDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.NewYearIAPSaleDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.OwnerMessageDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.RateUsDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.StartLocationUpdateServiceDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission.LocationPermissionSettingsDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission.RequestBackgroundLocationPermissionDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission.RequestDeviceAdminPermissionDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.appLaunched
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.redirectToRateUs
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkConnected
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getNotificationManager
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.notificationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getConnectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.pre_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.view_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family
import jalsanex.findmyphone.phonetracker.findlostphone.helper.AppConstant
import jalsanex.findmyphone.phonetracker.findlostphone.helper.ensureBackgroundThread
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isTiramisuPlus
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isOreoPlus
import jalsanex.findmyphone.phonetracker.findlostphone.helper.DateTimeUtils
import jalsanex.findmyphone.phonetracker.findlostphone.services.CameraService
import jalsanex.findmyphone.phonetracker.findlostphone.services.ChargerDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.ClapDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.DeviceShakeDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.LocationService
import jalsanex.findmyphone.phonetracker.findlostphone.services.PocketService
import jalsanex.findmyphone.phonetracker.findlostphone.services.RemoteRingTuneService
import jalsanex.findmyphone.phonetracker.findlostphone.services.UpdateUserLocationService
import jalsanex.findmyphone.phonetracker.findlostphone.services.WhistleDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker.FamilyTrackerActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker.GetUserDataActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker.LoadingDataActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFencingActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.AppAlarmManager
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers.BootReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers.ScreenLockReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.AddressFinderActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SavedLocationActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.FirstTimeLandingActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.LockedActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.FindDeviceScreen
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.GpsTrackerScreen
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.OtherToolsScreen
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.SecureDeviceScreen
import jalsanex.findmyphone.phonetracker.findlostphone.utils.Events

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class HomeScreenActivity : Hilt_HomeScreenActivity<ActivityMainBinding>(), view_Account {
    //helpers
    var nativeAdHelper: NativeAdHelper? = null
    /**
     * Set only by handleAdsLoading when Banner_home_new is true. onResume cancels and clears it
     * once a purchase appears during the session.
     */
    private var bannerAdHelper: BannerAdHelper? = null
    /**
     * Obtained once during construction through getRemoteConfig(), so every lookup on this screen
     * uses the same instance. No fetch is started anywhere in this class, so lookups return
     * whatever values the instance already holds.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Guards the ad teardown in onResume so that it runs at most once per activity instance after
     * a purchase is recorded.
     */
    private var isAdsDisabled = false
    /**
     * Created in onCreate with this activity as both context and view_Account.
     * firebaseAuthWithGoogle hands it the Firebase user after a successful credential sign-in.
     */
    private var mLogin: pre_Account? = null
    /**
     * Set when the family-tracker button has to ask for a Gmail login, so that onUserLoggedIn
     * knows to continue into Firebase sign-in. It is cleared as soon as that continuation starts.
     */
    private var isForFamilyTracking = false
    /**
     * Default for the rating prompt cycle. onBackPressed overwrites it from popup_frequency before
     * every use.
     */
    private var popUpFrequency = 3

    //service
    private var deviceManger: DevicePolicyManager? = null
    /**
     * Admin receiver component built in initViews. requestAdminPermission puts it in
     * EXTRA_DEVICE_ADMIN, so it must be set before that request is made.
     */
    private var compName: ComponentName? = null

    //activity result launcher
    private var adminPermissionResultLauncher: ActivityResultLauncher<Intent>?

    init {

        // Registering in the init block, during construction, meets the Activity Result rule that
        // launchers are registered before the activity starts. RESULT_OK becomes true and any
        // other code becomes false, and the value goes to whatever callback requestAdminPermission
        // stored. With no stored callback the result is dropped. The callback field's own null
        // initializer runs after this block, which is harmless because the lambda reads the field
        // only when a result arrives.
        adminPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    adminPermissionCheckCallback?.invoke(true)
                } else {
                    adminPermissionCheckCallback?.invoke(false)
                }
            }
    }

    //callback
    private var adminPermissionCheckCallback: ((isGranted: Boolean) -> Unit)? = null

    /**
     * Inflates the layout whose views are reached through binding everywhere below.
     */
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    //receivers
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLanguageStrings(event: Events.RefreshLanguageStrings) {
        // An EventBus language-change event, handled on the main thread, finishes this screen and
        // restarts it with the same intent so its text is loaded again. Because the extras are
        // kept, checkIncomingIntent processes them a second time in the new instance.
        Log.d("refreshLanguageStrings", "RefreshLanguageStrings implemented ")
        val i = this.intent
        this.finish()
        this.startActivity(i)
    }

    /**
     * A logout event puts the default avatar back. No other profile state is touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoggedOut(event: Events.UserLoggedOut) {
        binding.imvProfile.setImageResource(R.drawable.profile_image)
    }

    /**
     * A login event shows the photo of the account it carries, through the same path used at
     * startup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoggedIn(event: Events.UserLoggedIn) {
        setProfileInfo(event.mUserAccount)
    }

    // Shared home interstitial ad and the interstitial frequency values
    companion object {
        /**
         * Static, so it is shared by every instance of this screen. This class only reads it in
         * showInterstitial and clears it in onResume after a purchase.
         */
        var homeInterstitialAd: ApInterstitialAd?=null
        /**
         * Defaults for the home-fragment interstitial. onCreate replaces them with the pair parsed
         * from time_show_inter_home, and being public statics, the latest values can be read from
         * anywhere.
         */
        var timeShowInterHomeStartValue = 2
        var timeShowInterHome = 2
        /**
         * Defaults for the back interstitial, which onCreate replaces from time_show_inter_back.
         */
        var timeShowInterBackStartValue = 1
        var timeShowInterBack = 2
    }

    /**
     * True until the first onResume of this instance. That first call uses it to tell the launch
     * resume apart from later returns to the screen.
     */
    private var isFirstRunApp = true

    /**
     * Steps run in a fixed order. EventBus is registered first so startup events are caught, and
     * ads start loading before any dialogs. Next come the Remote Config values, the purchase
     * popup, the widget alarms and the permission chain. Intent extras, views, location, the
     * sign-in state and click handlers are set up last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so each instance receives events only while it
        // exists.
        EventBus.getDefault().register(this)
        appLaunched(this, packageName)
        // Publishes this instance and a running flag through MyApplication statics, where other
        // code can reach them.
        MyApplication.currentActivity = this
        MyApplication.appRunning = true
        hideNavigationBar()
        changeStatusBarColor(this, R.color.gray_bg_color, true)
        initBottomNavigation()
        handleAdsLoading()


        // Get starter values for inter_home_fragment ads from Firebase Remote Config
        val valuesHome = getStartAndJumpValues(remoteConfig["time_show_inter_home"].asString())
        Log.d("testValuesAds", "onCreate: valuesHome:$valuesHome")
        // getStartAndJumpValues turns the Remote Config string into a pair. first is stored as the
        // start value and second as timeShowInterHome.
        timeShowInterHomeStartValue = valuesHome.first
        timeShowInterHome = valuesHome.second


        // Get starter values for inter_back ads from Firebase Remote Config
        val valuesBack = getStartAndJumpValues(remoteConfig["time_show_inter_back"].asString())
        Log.d("testValuesAds", "onCreate: valuesBack:$valuesBack")
        // Same parsing for time_show_inter_back. first goes to the start value and second to
        // timeShowInterBack.
        timeShowInterBackStartValue = valuesBack.first
        timeShowInterBack = valuesBack.second

        mLogin = pre_Account(this, this)


        // In-App Purchase (IAP) Dialog
        val popupIAP = remoteConfig["pop_up_IAP"].asBoolean()
        // The purchase popup needs pop_up_IAP true, at least two recorded app runs and no
        // purchase. IAP_sale picks the sale dialog, which also receives Time_During_Show_IAP
        // truncated to Int. For example, appRunCount 1 shows nothing, while 2 with IAP_sale false
        // shows NewYearIAPDialog.
        val iapSale = remoteConfig["IAP_sale"].asBoolean()
        val timeToShowIAP = remoteConfig["Time_During_Show_IAP"].asLong().toInt()

        if (popupIAP && baseConfig.appRunCount >= 2 && !baseConfig.appPurchaseDone) {
            if (iapSale) {
                // Both dialog callbacks re-enable app-open resume handling for this activity when
                // they fire.
                NewYearIAPSaleDialog(this@HomeScreenActivity, timeToShowIAP) {
                    AppOpenManager.getInstance()
                        .enableAppResumeWithActivity(HomeScreenActivity::class.java)
                }
            } else {
                NewYearIAPDialog(this@HomeScreenActivity) {
                    AppOpenManager.getInstance()
                        .enableAppResumeWithActivity(HomeScreenActivity::class.java)
                }
            }
        }
        // canScheduleExactAlarms is consulted only on the Tiramisu-and-above branch. When exact
        // alarms are refused there, handleLockScreenWidgets is skipped entirely, including the
        // step that copies widget values into baseConfig.
        if (isTiramisuPlus()) {
            val canSchedule = (getSystemService(ALARM_SERVICE) as AlarmManager)
                .canScheduleExactAlarms()
            if (canSchedule) handleLockScreenWidgets()
        } else {
            handleLockScreenWidgets()
        }

        // Notification permission first, then the device admin permission
        handleNotificationPermissionRequest(this) { isGranted ->
            if (!isGranted) {
                // Toast with permission denial message
                toast("Permission to post notifications is required")
            }
            // Proceed further regardless of permission status
            if (!isAdministratorPermissionEnabled()) {
                // Reached only when admin is not yet enabled, whatever the notification answer
                // was. A refused admin grant closes the whole task, so the app cannot be used
                // without admin rights.
                logFirebaseAnalyticsEvent("permission_admin_view")
                RequestDeviceAdminPermissionDialog(this) {
                    // The stored callback is cleared when the result arrives, so a later launcher
                    // result cannot replay this flow.
                    requestAdminPermission { isAllowed ->
                        adminPermissionCheckCallback = null

                        // After admin permission request result
                        if (isAllowed) {
                            logFirebaseAnalyticsEvent("permission_admin_accept")
                            // Request notification policy access permissions if needed
                            val notificationManager: NotificationManager = getNotificationManager(this)
                            // Check whether the Notification Policy Access has been granted
                            if (!notificationManager.isNotificationPolicyAccessGranted) {
                                // Do Not Disturb access is requested only after admin is granted,
                                // and only when it is still missing.
                                requestNotificationPolicyAccessPermissions()
                            }

                            // handle tutorial view
                            handleTutorialView()
                        } else {
                            // Handle admin permission denied
                            toast(getString(R.string.admin_permission_required))
                            // finishAffinity closes every activity in this task, not just this
                            // screen.
                            finishAffinity()
                        }
                    }
                }
            }
        }
        // initViews sets compName, which requestAdminPermission later places in its intent. The
        // admin request starts from dialog callbacks after these calls.
        checkIncomingIntent()
        initViews()
        handleSimData()

        // With GPS off the user is prompted. The location permission dialog below is independent
        // of this prompt, so both can appear.
        if (!isPhoneGPSEnable()) {
            grantGpsRuntimePermission()
        }

        // The callback is empty, so the outcome is not used here. The location fetch below runs
        // only if GPS and fine permission are already in place at this moment.
        if (!hasLocationPermissions()) {
            handleLocationPermissions {
            }
        }

        if (isPhoneGPSEnable()) {
            if (checkFinePermission()) {
                getDevCurrentLocation { mLocation ->
                    if (mLocation != null) {
                        // Coordinates are cached as strings in baseConfig. addUserDataToDataBase
                        // later reads these with !!, so its upload depends on this cache being
                        // filled.
                        baseConfig.currentLocationLat = mLocation.latitude.toString()
                        baseConfig.currentLocationLng = mLocation.longitude.toString()

                        Log.d(
                            "Location_checking",
                            "last location HA: latitude:" + mLocation.latitude + " longitude " + mLocation.longitude
                        )


                        // The save runs on an IO scope created just for this call and not tied to
                        // the activity, so the write can outlive the screen.
                        CoroutineScope(Dispatchers.IO).launch {
                            saveLastLocation(this@HomeScreenActivity, mLocation)
                        }
                    }
                }
            }
        }

        // For an account already signed in at startup, three steps follow. The location-update
        // service is offered if it is not running, device data is pushed and the avatar is shown.
        val mUserAccount = GoogleSignIn.getLastSignedInAccount(this)
        if (mUserAccount != null) {
            if (!isServiceRunning(UpdateUserLocationService::class.java)) {
                showStartLocationServiceDialog()
            }
            updateUserInfoServer(mUserAccount)
            setProfileInfo(mUserAccount)
        }


        handleOnClicks()


        // Off the main thread, notifications in notificationsDB_2 older than one calendar month
        // are deleted. Calendar.add clamps the day when the previous month is shorter, so day 31
        // maps to that month's last day.
        ensureBackgroundThread {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            val notificationDate = calendar.timeInMillis
            Log.d(
                "yrydhdjhjddd", "deleteNotificationsOlderThan : month ago=$notificationDate  date="
                        + DateTimeUtils.getDate("dd MMM, yyyy", Date(notificationDate))
            )
            val result = notificationsDB_2.deleteNotificationsOlderThan(notificationDate)
            Log.d("yrydhdjhjddd", "deleteNotificationsOlderThan: delete result: $result")
        }
    }


    /**
     * A null account leaves the avatar unchanged. An account without a photo URL gets the default
     * drawable, and one with a photo URL is loaded through Glide.
     */
    private fun setProfileInfo(mUserAccount: GoogleSignInAccount?) {
        if (mUserAccount != null) {
            if (mUserAccount.photoUrl != null) {
                Glide.with(this).load(mUserAccount.photoUrl).into(binding.imvProfile)
            } else {
                binding.imvProfile.setImageResource(R.drawable.profile_image)
            }
        }
    }

    /**
     * Shown only while isTutorialDone is false. The overlay and its tinted status bar stay until
     * the completion view is tapped, which hides both views, restores a white status bar and marks
     * the tutorial done so it never returns. In this class it is reached only after device admin
     * is granted in onCreate.
     */
    private fun handleTutorialView() {
        if (!baseConfig.isTutorialDone) {
            binding.addDeviceTutorialViewComplete.beVisible()
            binding.addDeviceTutorialView.beVisible()
            window.statusBarColor = Color.parseColor("#9A000000")
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.isAppearanceLightStatusBars = false
            binding.addDeviceTutorialViewComplete.setOnClickListener {
                binding.addDeviceTutorialViewComplete.beGone()
                binding.addDeviceTutorialView.beGone()
                changeStatusBarColor(this, R.color.white, true)
                baseConfig.isTutorialDone = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("caseyghghg", "3: isPurchased: ${AppPurchase.getInstance().isPurchased}")
        // App-open resume is re-enabled for non-purchasers on every return. This undoes the
        // disableAppResume calls made before leaving for system permission screens.
        if (!baseConfig.appPurchaseDone) {
            AppOpenManager.getInstance().enableAppResume()
        }
        // The ring-silent lock badge hides when any of three things holds. They are a purchase, an
        // ad unlock, or an active free trial whose period isFreeTimePeriodPassed says has not
        // elapsed since lastAdWatchTimeRing. Nothing here makes the badge visible again.
        if (baseConfig.appPurchaseDone) binding.imvLockedRingSilent.beGone()
        if (baseConfig.isRingUnlockedByAd) binding.imvLockedRingSilent.beGone()

        if (baseConfig.isFreeTrialActiveRing && !isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeRing)) binding.imvLockedRingSilent.beGone()
        // On the launch resume, handleAdsLoading has already skipped ads for purchasers, so only
        // the premium button is hidden. On later resumes, a purchase made in the meantime triggers
        // a full teardown. The banner is cancelled and hidden, and the interstitials are cleared
        // from the companion and from the application holders through postValue.
        if (isFirstRunApp) {
            isFirstRunApp = false
            if (baseConfig.appPurchaseDone) {
                binding.btnBuyPremium.beGone()
                isAdsDisabled = true
                Log.d("caseyghghg", "onResume: isFirstRunApp disabled ads")
            }
        } else if (!isAdsDisabled && baseConfig.appPurchaseDone) {
            isAdsDisabled = true
            Log.d("caseyghghg", "onResume: disable all ads")
            binding.btnBuyPremium.beGone()

            bannerAdHelper?.cancel()
            bannerAdHelper = null
            binding.frAds.beGone()

            homeInterstitialAd = null
            MyApplication.application?.interstitialHomeFragment?.postValue(null)
            MyApplication.application?.interstitialBack?.postValue(null)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The launcher reference is dropped together with the EventBus registration.
        // requestAdminPermission does nothing once it is null.
        adminPermissionResultLauncher = null
    }

    override fun onBackPressed() {
        // popup_frequency is reread on every press. Until a rating is done, ratingCloseCount
        // decides: 0 shows RateUsDialog and moves the count to 1, a count equal to the frequency
        // shows it and resets to 0, and anything else increments and exits. With frequency 3 the
        // presses go 0→1 dialog, 1→2 exit, 2→3 exit, 3→0 dialog, 0→1 dialog, so the dialog appears
        // on presses 1, 4, 5, 8, 9 and so on.
        popUpFrequency = remoteConfig["popup_frequency"].asLong().toInt()
        if (!baseConfig.ratingDone) {
            if (baseConfig.ratingCloseCount == 0 || baseConfig.ratingCloseCount == popUpFrequency) {
                if (baseConfig.ratingCloseCount == 0) {
                    baseConfig.ratingCloseCount += 1
                } else {
                    baseConfig.ratingCloseCount = 0
                }
                RateUsDialog(this) {
                    // A rating of 3 or less just exits and leaves ratingDone false, so the cycle
                    // continues. Above 3, the rating is marked done, redirectToRateUs is called
                    // and the app exits.
                    if (it <= 3) {
                        finishAffinity()
                    } else {
                        baseConfig.ratingDone = true
                        redirectToRateUs(this)
                        finishAffinity()
                    }
                }
            } else {
                baseConfig.ratingCloseCount += 1
                finishAffinity()
            }
        } else {
            // Once a rating above 3 has been recorded, back presses use the normal behaviour.
            super.onBackPressed()
        }
    }


    /**
     * Copies the widget settings from Remote Config into baseConfig on every call, then schedules
     * alarms. lockscreen_Widget must equal "on" exactly. The morning and evening hour and minute
     * values are stored as previous values and passed to AppAlarmManager only after notification
     * permission is granted.
     */
    private fun handleLockScreenWidgets() {
        val lockScreenWidget = remoteConfig["lockscreen_Widget"].asString()
        val saleWidgetValue = remoteConfig["noti_lock_screen"].asBoolean()

        baseConfig.showLockScreenWidget = lockScreenWidget
        baseConfig.showSaleLockScreenWidget = saleWidgetValue
        baseConfig.saleTimeDays = remoteConfig["time_show_noti_lock_screen"].asLong().toInt()

        Log.d("homeConfiguration", "lockscreen_Widget: $lockScreenWidget")
        Log.d("homeConfiguration", "saleWidgetValue: $saleWidgetValue")
        Log.d("homeConfiguration", "saleFirstCompleted: ${baseConfig.saleFirstCompleted}")

        val previousMorningHour = remoteConfig["Morning_Alert_Hour"].asLong().toInt()
        val previousMorningMinutes = remoteConfig["Morning_Alert_Minutes"].asLong().toInt()

        val previousEveningHour = remoteConfig["Evening_Alert_Hour"].asLong().toInt()
        val previousEveningMinutes = remoteConfig["Evening_Alert_Minutes"].asLong().toInt()
        if (lockScreenWidget == "on") {
            //On
            handleNotificationPermissionRequest(this) { isGranted ->
                if (!isGranted) {
                    // A denied notification permission skips the receiver and both daily alarms.
                    // The previous-time fields then keep their earlier values.
                    return@handleNotificationPermissionRequest
                }
                // ACTION_SCREEN_OFF is delivered only to receivers registered at run time, so a
                // manifest entry cannot replace this call. The receiver is tied to this activity
                // context, and each call adds a new instance.
                val intentFilter = IntentFilter(Intent.ACTION_SCREEN_OFF)
                registerReceiver(ScreenLockReceiver(), intentFilter)

                baseConfig.previousMorningHour = previousMorningHour
                baseConfig.previousMorningMinutes = previousMorningMinutes

                baseConfig.previousEveningHour = previousEveningHour
                baseConfig.previousEveningMinutes = previousEveningMinutes

                AppAlarmManager.scheduleMorningLockScreenWidget(
                    this,
                    previousMorningHour,
                    previousMorningMinutes
                )
                // Enabling BootReceiver lets it receive broadcasts it would otherwise miss while
                // disabled. DONT_KILL_APP keeps the running process alive while the component
                // state changes, and the same call follows each scheduling step.
                packageManager.setComponentEnabledSetting(
                    ComponentName(this, BootReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                AppAlarmManager.scheduleEveningLockScreenWidget(
                    this,
                    previousEveningHour,
                    previousEveningMinutes
                )
                packageManager.setComponentEnabledSetting(
                    ComponentName(this, BootReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }

        }

        // The sale widget runs in two stages, each scheduled once. The first alarm (true) is set
        // when neither isSaleWidgetSet nor saleFirstCompleted is set. The second (false) is set
        // after saleFirstCompleted becomes true while isSaleWidgetSet is false. With
        // isSaleWidgetSet true, nothing is rescheduled on later launches.
        if (saleWidgetValue && !baseConfig.appPurchaseDone) {
            //On
            if (!baseConfig.isSaleWidgetSet && !baseConfig.saleFirstCompleted) {
                Log.d("homeConfiguration", "set 1st sale alarm")
                AppAlarmManager.scheduleSaleLockScreenWidget(this, true)
                packageManager.setComponentEnabledSetting(
                    ComponentName(this, BootReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                baseConfig.isSaleWidgetSet = true
            } else if (!baseConfig.isSaleWidgetSet && baseConfig.saleFirstCompleted) {
                Log.d("homeConfiguration", "set 2nd sale alarm")
                AppAlarmManager.scheduleSaleLockScreenWidget(this, false)
                packageManager.setComponentEnabledSetting(
                    ComponentName(this, BootReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )

                baseConfig.isSaleWidgetSet = true
            }
        }
    }

    /**
     * Only non-purchasers get ads. Each format has its own Remote Config switch: Banner_home_new
     * for the banner, native_list_function for the native ad and inter_back_function for the back
     * interstitial. A format that is switched off hides its container. The home-fragment
     * interstitial holder is always cleared here, and the back interstitial is posted to the
     * application-wide holder.
     */
    private fun handleAdsLoading() {
        if(!baseConfig.appPurchaseDone){
            val bannerHome = remoteConfig["Banner_home_new"].asBoolean()
            if (bannerHome) {
                binding.frAds.beVisible()
                // Each helper is tied to its container, and the native one also to its shimmer
                // view, before requestAds is called. The empty AperoAdCallback adds no custom
                // handling.
                bannerAdHelper = initBannerAd()
                bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("BANNER HOME=>>>")
                bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                bannerAdHelper?.registerAdListener(object : AperoAdCallback() {})
            } else {
                binding.frAds.beGone()
            }

            val functionNative = remoteConfig["native_list_function"].asBoolean()
            if (functionNative) {
                nativeAdHelper = initNativeAd()
                nativeAdHelper?.setNativeContentView(binding.flAdNative)?.setTagForDebug("NATIVE=>>>")
                nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                nativeAdHelper?.registerAdListener(object : AperoAdCallback() {})

            } else {
                binding.flAdNative.beGone()
            }

            MyApplication.application?.interstitialHomeFragment?.postValue(null)
            val functionInterBack = remoteConfig["inter_back_function"].asBoolean()
            if (functionInterBack) {
                val interBack = AperoAd.getInstance().getInterstitialAds(
                    this@HomeScreenActivity,
                    "YOUR_INTER_BACK_AD_UNIT_ID"
                )
                MyApplication.application?.interstitialBack?.postValue(interBack)
            } else {
                MyApplication.application?.interstitialBack?.postValue(null)
            }
        }else{

            // For purchasers, both interstitial holders are cleared and both ad containers are
            // hidden. No helper is created, so nativeAdHelper and bannerAdHelper stay null.
            MyApplication.application?.interstitialHomeFragment?.postValue(null)
            MyApplication.application?.interstitialBack?.postValue(null)

            binding.frAds.beGone()
            binding.flAdNative.beGone()

        }
    }

    /**
     * A banner_home_new_2 value of exactly "load_2ID" selects BannerAdHighFloorConfig with two ad
     * unit ids. Any other value uses a single-id BannerAdConfig, and the two boolean flags are the
     * same in both cases.
     */
    private fun initBannerAd(): BannerAdHelper {
        val bannerHomeId = remoteConfig["banner_home_new_2"].asString()
        val bannerHome: BannerAdConfig
        if (bannerHomeId == "load_2ID") {
            // ID 2 ...
            Log.d("BANNERHOME112=>>>", "home banner ad 2id loading: ")
            bannerHome = BannerAdHighFloorConfig(
                "YOUR_BANNER_HOME_AD_UNIT_ID",
                "YOUR_BANNER_HOME_SECOND_AD_UNIT_ID",
                true,
                true
            )
        } else {
            Log.d("BANNERHOME112=>>>", "home banner ad 1id loading: ")
            // default 1 ID ...
            bannerHome = BannerAdConfig(
                "YOUR_BANNER_HOME_AD_UNIT_ID",
                true,
                true
            )
        }
        return BannerAdHelper(
            this@HomeScreenActivity,
            this@HomeScreenActivity,
            bannerHome
        )
    }

    /**
     * The native config uses custom_native_admob_small as its layout, and the helper receives this
     * activity as both of its first two arguments.
     */
    private fun initNativeAd(): NativeAdHelper {
        val nativeHome = NativeAdConfig(
            "YOUR_NATIVE_HOME_AD_UNIT_ID",
            true,
            true,
            R.layout.custom_native_admob_small
        )
        return NativeAdHelper(
            this@HomeScreenActivity,
            this@HomeScreenActivity,
            nativeHome
        )
    }

    /**
     * A callback of true means the ad path was taken: either the ad was shown and reached
     * onNextAction, or isAdShownTimeIsOk refused. False means the ad was missing or not ready,
     * isAdNotFirstTimeClicked failed or there was no Gmail login. checkAllPermissions ignores the
     * value and always continues inside the callback.
     */
    private fun showInterstitial(callback: (Boolean) -> Unit) {
        Log.i(tAG, "showInterstitial: MainScreen")
        if (homeInterstitialAd != null && homeInterstitialAd!!.isReady && isAdNotFirstTimeClicked() && iSUserGmailLogin()) {

            isAdShownTimeIsOk(this@HomeScreenActivity) { isAdShown ->
                if (isAdShown) {
                    AperoAd.getInstance().forceShowInterstitial(
                        this@HomeScreenActivity,
                        homeInterstitialAd,
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                callback(true)
                            }
                        },
                        true
                    )
                } else {
                    Log.i(tAG, "inter MainScreen: timePass!=20 seconds")
                    callback(true)
                }
            }
        } else {
            Log.i(tAG, "inter home: Ad is not ready")
            callback(false)
        }
    }


    private fun initViews() {
        getUserDeviceFCMToken { token ->
            if (token.isNotEmpty()) {
                // Only a non-empty token is cached, so an empty result leaves the previously
                // stored token in place.
                baseConfig.deviceToken = token
            }
        }
        // The DevicePolicyManager and the admin ComponentName are prepared here for the admin
        // request flow.
        deviceManger = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        compName = ComponentName(this, AdminPermissionReceiver::class.java)
    }


    private fun handleOnClicks() {
        binding.apply {


            imvSettings.setOnClickListener {
                startActivity(Intent(this@HomeScreenActivity, SettingsActivity::class.java))
                // Only the settings screen opens with a custom slide transition. The other buttons
                // use the default animation.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }

            btnBuyPremium.setOnClickListener {
                startActivity(Intent(this@HomeScreenActivity, PurchaseActivity::class.java))
            }

            imvProfile.setOnClickListener {
                startActivity(
                    Intent(
                        this@HomeScreenActivity,
                        UserProfileActivity::class.java
                    )
                )
            }

            btnFindDevice.setOnClickListener {
                startActivity(Intent(this@HomeScreenActivity, FindDeviceScreen::class.java))
            }

            btnSecureDevice.setOnClickListener {
                startActivity(
                    Intent(
                        this@HomeScreenActivity,
                        SecureDeviceScreen::class.java
                    )
                )
            }

            // These three buttons go through checkAllPermissions, which gates on network and GPS.
            // The other buttons open their screens without any check.
            lockPhone.setOnClickListener {
                checkAllPermissions("Lock Device")
            }
            ringSilent.setOnClickListener {
                checkAllPermissions("Ring Silent")
            }
            hopeMessage.setOnClickListener {
                checkAllPermissions("Hope Message")
            }

            btnAddressFinder.setOnClickListener {
                startActivity(Intent(this@HomeScreenActivity, AddressFinderActivity::class.java))
            }
            btnGpsTracker.setOnClickListener {
                startActivity(Intent(this@HomeScreenActivity, GpsTrackerScreen::class.java))
            }
            btnSavedLocations.setOnClickListener {
                startActivity(Intent(this@HomeScreenActivity, SavedLocationActivity::class.java))
            }
            btnOtherTools.setOnClickListener {
                startActivity(Intent(this@HomeScreenActivity, OtherToolsScreen::class.java))
            }
            btnFamilyTracker.setOnClickListener {
                // Two checks decide the route: a Gmail login and a Firebase user together open
                // LoadingDataActivity, and a Gmail login without a Firebase user signs in with the
                // last Google account. Without a Gmail login, the login dialog appears and
                // isForFamilyTracking is set so that onUserLoggedIn resumes this path.
                if (iSUserGmailLogin()) {
                    //Google User
                    if (FirebaseAuth.getInstance().currentUser != null) {
                        startActivity(
                            Intent(
                                this@HomeScreenActivity,
                                LoadingDataActivity::class.java
                            )
                        )
                    } else {
                        val mUserAccount = GoogleSignIn.getLastSignedInAccount(this@HomeScreenActivity)
                        if (mUserAccount != null) {
                            firebaseAuthWithGoogle(mUserAccount)
                        }
                    }
                } else {
                    isForFamilyTracking = true
                    showGmailLoginDialog()
                }
            }
            btnZoneAlert.setOnClickListener {
                startActivity(
                    Intent(
                        this@HomeScreenActivity,
                        GeoFencingActivity::class.java
                    )
                )
            }


        }
    }


    // Checks network and GPS, then opens the screen for the chosen remote action.
    private fun checkAllPermissions(operationStatusCode: String) {
        // Without a network, the internet dialog appears and the method stops. With GPS off, the
        // user is prompted and the method stops without recording the command. Only after both
        // checks is the command stored in AppConstant.operationCammand, which the interstitial
        // callback reads below.
        if (!isNetworkConnected(this)) {
            showInternetDialog()
            return
        }
        if (!isPhoneGPSEnable()) {
            grantGpsRuntimePermission()
            return
        } else {
            AppConstant.operationCammand = operationStatusCode
        }


        // Hope Message and Lock Device open their screens at once, with no ad or purchase check.
        // Ring Silent and Erase Data fall through to the gate. Any other string stops here,
        // although it has already been stored in AppConstant.
        when (operationStatusCode) {
            "Hope Message" -> {
                startActivity(Intent(this, HopeMessageActivity::class.java))
                return
            }
            "Lock Device" -> {
                startActivity(Intent(this, PerformActionActivity::class.java))
                return
            }
            "Ring Silent", "Erase Data" -> {
            }
            else -> return
        }

        // A value of "sub" selects the trial-based branch below. Any other value selects the
        // branch that checks isEraseUnlockedByAd or isRingUnlockedByAd.
        val checkScreenType = remoteConfig["IAP_or_reward"].asString()
        Log.d(tAG, "handleClicks: type:$checkScreenType")

        // This interval, compared with baseConfig.timeIapClose, decides when a user without a
        // trial is sent the reward_trial_24 type instead of the normal locked screen.
        val closeIAPInterInterval = remoteConfig["time_close_iap_to_show_landing_ads"].asLong().toInt()

        // The gate below runs inside the interstitial callback whether or not an ad was shown.
        showInterstitial { isShow ->

            if (AppConstant.operationCammand == "Erase Data") {
                // For a non-purchaser with "sub", an active trial opens PerformActionActivity
                // until isFreeTimePeriodPassed reports expiry; the trial flags and timeIapClose
                // then reset and LockedActivity opens. Without a trial, LockedActivity gets "sub"
                // until viewedIapOnce is true and timeIapClose reaches the interval. For example,
                // with interval 3 a timeIapClose of 2 still sends "sub", while 3 sends
                // "reward_trial_24".
                if (!baseConfig.appPurchaseDone) {
                    if (checkScreenType == "sub") {
                        if (baseConfig.isFreeTrialActiveErase) { //Yes, Active Free trail
                            if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeErase)) { //Yes, Free trial expired!
                                // Resetting timeIapClose to 0 restarts the count used by the
                                // reward-trial check on later presses.
                                baseConfig.apply {
                                    isFreeTrialActiveErase = false
                                    lastAdWatchTimeErase = 0L
                                    timeIapClose = 0
                                }
                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        LockedActivity::class.java
                                    ).putExtra("Locked_Extra_Type", "Erase_Data_Locked")
                                        .putExtra("Key_Extra_Type", checkScreenType)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        PerformActionActivity::class.java
                                    )
                                )
                            }
                        } else {
                            if (!baseConfig.viewedIapOnce || baseConfig.timeIapClose < closeIAPInterInterval) {
                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        LockedActivity::class.java
                                    ).putExtra("Locked_Extra_Type", "Erase_Data_Locked")
                                        .putExtra("Key_Extra_Type", checkScreenType)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        LockedActivity::class.java
                                    ).putExtra("Locked_Extra_Type", "Erase_Data_Locked")
                                        .putExtra(
                                            "Key_Extra_Type", "reward_trial_24"
                                        )
                                ) //show rewarded trial 24
                            }
                        }
                    } else {
                        // Outside the "sub" mode, an earlier ad unlock opens the action screen
                        // directly. Otherwise LockedActivity receives the Remote Config value as
                        // Key_Extra_Type.
                        if (baseConfig.isEraseUnlockedByAd) {
                            startActivity(
                                Intent(
                                    this@HomeScreenActivity,
                                    PerformActionActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@HomeScreenActivity,
                                    LockedActivity::class.java
                                ).putExtra("Locked_Extra_Type", "Erase_Data_Locked")
                                    .putExtra("Key_Extra_Type", checkScreenType)
                            )
                        }
                    }
                } else {
                    // Purchasers see FirstTimeLandingActivity while eraseLandingFirstTime is true.
                    // This class never clears that flag itself.
                    if (baseConfig.appPurchaseDone && baseConfig.eraseLandingFirstTime) {
                        startActivity(
                            Intent(
                                this@HomeScreenActivity,
                                FirstTimeLandingActivity::class.java
                            ).putExtra("Locked_Extra_Type", "Erase_Data_Locked")
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@HomeScreenActivity,
                                PerformActionActivity::class.java
                            )
                        )
                    }
                }

            } else if (AppConstant.operationCammand == "Ring Silent") {

                // Same gate as Erase Data, using the Ring fields instead: the Ring trial fields,
                // isRingUnlockedByAd, ringSilentLandingFirstTime and the Ring_Silent_Locked extra.
                if (!baseConfig.appPurchaseDone) {
                    if (checkScreenType == "sub") {
                        if (baseConfig.isFreeTrialActiveRing) { //Yes, Active Free trail
                            if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeRing)) { //Yes, Free trial expired!
                                baseConfig.apply {
                                    isFreeTrialActiveRing = false
                                    lastAdWatchTimeRing = 0L
                                    timeIapClose = 0
                                }
                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        LockedActivity::class.java
                                    ).putExtra("Locked_Extra_Type", "Ring_Silent_Locked")
                                        .putExtra("Key_Extra_Type", checkScreenType)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        PerformActionActivity::class.java
                                    )
                                )
                            }
                        } else {
                            if (!baseConfig.viewedIapOnce || baseConfig.timeIapClose < closeIAPInterInterval) {
                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        LockedActivity::class.java
                                    ).putExtra("Locked_Extra_Type", "Ring_Silent_Locked")
                                        .putExtra("Key_Extra_Type", checkScreenType)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        LockedActivity::class.java
                                    ).putExtra("Locked_Extra_Type", "Ring_Silent_Locked")
                                        .putExtra("Key_Extra_Type", "reward_trial_24")
                                ) //show rewarded trial 24
                            }
                        }
                    } else {
                        if (baseConfig.isRingUnlockedByAd) {
                            startActivity(
                                Intent(
                                    this@HomeScreenActivity,
                                    PerformActionActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@HomeScreenActivity,
                                    LockedActivity::class.java
                                ).putExtra("Locked_Extra_Type", "Ring_Silent_Locked")
                                    .putExtra("Key_Extra_Type", checkScreenType)
                            )
                        }
                    }
                } else {
                    if (baseConfig.appPurchaseDone && baseConfig.ringSilentLandingFirstTime) {
                        startActivity(
                            Intent(
                                this@HomeScreenActivity,
                                FirstTimeLandingActivity::class.java
                            ).putExtra("Locked_Extra_Type", "Ring_Silent_Locked")
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@HomeScreenActivity,
                                PerformActionActivity::class.java
                            )
                        )
                    }
                }


            }

        }

    }


    /**
     * A login reported through view_Account stores the account and device data, shows the avatar
     * and offers the location-update service when it is not running.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
        Log.d("loggedInTag", "onUserLoggedIn: HomeScreen")
        addUserDataToDataBase(mUserAccount)
        setProfileInfo(mUserAccount)
        // Posting true to reloadDevices lets anything observing that holder reload its device
        // list.
        MyApplication.application?.reloadDevices?.postValue(true)

        if (!isServiceRunning(UpdateUserLocationService::class.java)) {
            showStartLocationServiceDialog()
        }

        // Continues into Firebase sign-in only when the family-tracker button started this login,
        // and clears the flag first.
        if (isForFamilyTracking) {
            isForFamilyTracking = false
            firebaseAuthWithGoogle(mUserAccount)
        }
    }

    /**
     * Builds a Firebase credential from the Google account's id token. On success, the current
     * Firebase user is passed to mLogin.signInWithGoogle. Failures are only logged, so the user
     * sees nothing.
     */
    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount?) {
        val credential = GoogleAuthProvider.getCredential(account?.idToken, null)
        Log.e("TAGRobin", "firebaseAuthWithGoogle11")
        // Because firebaseAuth is nullable, a null value skips the sign-in without any message.
        firebaseAuth?.signInWithCredential(credential)?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val user = FirebaseAuth.getInstance().currentUser
                if (user != null) {
                    mLogin?.signInWithGoogle(user)
                }
            } else {
                Log.e(
                    "TAGRobin",
                    "Google sign-in failed11  " + task.exception
                )
            }
        }
    }

    override fun resultOfActionAccount(isSuccess: Boolean, message: String?, type: String?) {
        // Regex.matches needs the whole string to match, so with these literal patterns the type
        // must be exactly ResultLogin or ResultRegister. Other types and null are ignored. On
        // success, checkFamilyID routes status true with an id above 0 to FamilyTrackerActivity,
        // and anything else, including id 0, to GetUserDataActivity. On failure, the message is
        // shown as a toast.
        if (type != null && (Regex("ResultLogin").matches(type) || Regex("ResultRegister").matches(type))) {
            if (isSuccess) {
                Log.e(tAG, "resultOfActionAccount: 2")
                pre_Family.checkFamilyID { status, id, errorMessage ->
                    if (status && id > 0) {
                        startActivity(Intent(this, FamilyTrackerActivity::class.java))
                    } else {
                        Log.e(tAG, "resultOfActionAccount: 5")
                        startActivity(Intent(this, GetUserDataActivity::class.java))
                    }
                }
            } else {
                toast(message.toString())
            }
        }
    }


    /**
     * Runs as two async steps: a non-empty FCM token, then a non-null current location. Only then
     * are the coordinates cached and a map of string fields written to "<account id>/<device
     * name>", with baseConfig.emailId used when no account is given. For example, id abc on a
     * device named Phone writes to abc/Phone. An empty token or a missing location ends the chain
     * without a write.
     */
    private fun updateUserInfoServer(mUserAccount: GoogleSignInAccount?) {
        // The node key uses the system device name setting, so renaming the device makes later
        // writes go to a different node.
        val deviceName = Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME)
        getUserDeviceFCMToken { newDeviceToken ->
            Log.d("updateUserInfoServer", "new fcm token: $newDeviceToken")
            if (newDeviceToken.isNotEmpty()) {
                getDevCurrentLocation { mLocation ->
                    Log.d("updateUserInfoServer", "mLocatio:  $mLocation")
                    if (mLocation != null) {
                        baseConfig.currentLocationLat = mLocation.latitude.toString()
                        baseConfig.currentLocationLng = mLocation.longitude.toString()
                        val baseUrlToUpdate: String =
                            if (mUserAccount != null) mUserAccount.id + "/" + deviceName else baseConfig.emailId + "/" + deviceName
                        Log.d("updateUserInfoServer", "base url to update:: $baseUrlToUpdate")
                        // An exception inside this block is logged and the write is skipped; this
                        // includes a null baseConfig.userLoginGmail failing its !!. Database
                        // errors after the call arrive through the failure listener instead.
                        try {
                            val deviceDataMap = HashMap<String, String>()
                            deviceDataMap["email_id"] = baseConfig.userLoginGmail!!
                            deviceDataMap["tokenKey"] = newDeviceToken
                            deviceDataMap["last_Location_Lat"] = mLocation.latitude.toString()
                            deviceDataMap["last_Location_Lng"] = mLocation.longitude.toString()
                            deviceDataMap["battery_level"] =
                                getDeviceBatteryPercentage(applicationContext).toString() + ""
                            deviceDataMap["connected_Wifi"] =
                                getConnectedWifiName(applicationContext)
                            // last_seen is the epoch time in milliseconds, stored as text like
                            // every other field in the map.
                            deviceDataMap["last_seen"] = System.currentTimeMillis().toString() + ""

                            mDatabaseReference?.child(baseUrlToUpdate)?.setValue(deviceDataMap)
                                ?.addOnSuccessListener {
                                    Log.d("updateUserInfoServer", "updated success")
                                }
                                ?.addOnFailureListener { e: Exception ->
                                    Log.d("updateUserInfoServer", "updated failure :" + e.message)
                                }
                        } catch (e: Exception) {
                            Log.d("updateUserInfoServer", e.toString())
                        }
                    }
                }
            }
        }
    }


    /**
     * Stores the callback for the launcher result, then opens the system add-device-admin screen
     * for compName with an explanation text.
     */
    private fun requestAdminPermission(callback: (isGranted: Boolean) -> Unit) {
        adminPermissionCheckCallback = callback
        // disableAppResume is called before leaving for the system admin screen. onResume calls
        // enableAppResume again for non-purchasers.
        AppOpenManager.getInstance().disableAppResume()
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        intent.apply {
            putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, compName)
            putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "You should enable the app!")
        }
        // The launcher is null only after onDestroy. In that case nothing is launched and the
        // stored callback never fires.
        adminPermissionResultLauncher?.launch(intent)
    }


    /**
     * Both permission codes passed to hasPermission must be granted. What each code maps to is
     * resolved inside that helper.
     */
    private fun hasLocationPermissions(): Boolean {
        return (hasPermission(this, 21) &&
                hasPermission(this, 22))
    }


    private fun handleLocationPermissions(callback: (isGranted: Boolean) -> Unit) {
        // The explanation dialog comes first, and the PermissionX request for fine and coarse
        // location starts only from its callback. The callback receives true only when every
        // requested permission was granted.
        RequestBackgroundLocationPermissionDialog(this) {
            AppOpenManager.getInstance().disableAppResume()
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .onExplainRequestReason { scope, deniedList ->
                    LocationPermissionSettingsDialog(this) { isOkClicked ->
                        if (isOkClicked) {
                            // The explain-reason and forward-to-settings hooks both show the same
                            // dialog. Pressing OK opens this app's details page in system
                            // settings.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", this.packageName, null)
                            intent.data = uri
                            this.startActivity(intent)
                        }
                    }
                }
                .onForwardToSettings { scope, deniedList ->
                    LocationPermissionSettingsDialog(this) { isOkClicked ->
                        if (isOkClicked) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", this.packageName, null)
                            intent.data = uri
                            this.startActivity(intent)
                        }
                    }
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        callback.invoke(true)
                    } else {
                        callback.invoke(false)
                    }
                }
        }
    }


    /**
     * Saves the account id and a trimmed Gmail value in baseConfig. It then writes the same field
     * set as updateUserInfoServer under "<account id>/<device name>", using getDeviceName and the
     * cached token and coordinates rather than fresh ones.
     */
    private fun addUserDataToDataBase(mUserAccount: GoogleSignInAccount) {
        try {
            baseConfig.emailId = mUserAccount.id.toString()
            // Keeps the text before the first ".com", so an address ending in .com loses that
            // suffix while one without it is kept whole.
            baseConfig.userLoginGmail = mUserAccount.email?.split(".com")?.get(0).toString()
            val deviceName = getDeviceName(this)
            val deviceDataMap = HashMap<String, String>()
            deviceDataMap["email_id"] = baseConfig.userLoginGmail!!
            // The token comes from initViews and the coordinates from the location fetch in
            // onCreate or updateUserInfoServer. Any of them still null throws at !! and lands in
            // the catch below, so nothing is written.
            deviceDataMap["tokenKey"] = baseConfig.deviceToken!!
            deviceDataMap["last_Location_Lat"] = baseConfig.currentLocationLat!!
            deviceDataMap["last_Location_Lng"] = baseConfig.currentLocationLng!!
            deviceDataMap["battery_level"] =
                getDeviceBatteryPercentage(this).toString() + ""
            deviceDataMap["connected_Wifi"] = getConnectedWifiName(this)
            deviceDataMap["last_seen"] = System.currentTimeMillis().toString() + ""

            mDatabaseReference?.child(mUserAccount.id + "/" + deviceName)
                ?.setValue(deviceDataMap)!!.addOnCompleteListener { task ->
                    Log.d("Casey", "Data added to DB: ***** ")
                }.addOnFailureListener { exception ->
                    Log.d("Casey", "addUserDataToDataBase: ${exception.message}" + "$ ***** " + exception.toString())
                }
        } catch (e: Exception) {
            Log.d("Casey", "Exception:  " + e.message)
        }

    }


    /**
     * Nothing is shown without location permissions. OK with GPS on starts
     * UpdateUserLocationService, as a foreground service from Oreo on. OK with GPS off prompts for
     * GPS instead, and the start is not retried afterwards.
     */
    private fun showStartLocationServiceDialog() {
        if (!hasLocationPermissions()) return
        StartLocationUpdateServiceDialog(this) { isOkClicked ->
            if (isOkClicked) {
                if (this.isPhoneGPSEnable()) {
                    if (isOreoPlus()) {
                        startForegroundService(
                            Intent(this, UpdateUserLocationService::class.java)
                        )
                    } else {
                        startService(Intent(this, UpdateUserLocationService::class.java))
                    }
                } else {
                    this.grantGpsRuntimePermission()
                }

            }
        }
    }

    /**
     * Each extra on the launching intent is checked on its own, so one intent can both start the
     * location service and stop several services. Missing boolean extras default to false, so a
     * plain launch does nothing here.
     */
    private fun checkIncomingIntent() {
        if (intent != null) {
            if (intent.hasExtra("hope_notification_clicked")) {
                // hope_notification_clicked starts the location-update service only when it is not
                // already running and a Google account is signed in. With GPS off, the user gets
                // the GPS prompt instead.
                if (!isServiceRunning(UpdateUserLocationService::class.java)) {
                    if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                        if (this.isPhoneGPSEnable()) {
                            if (isOreoPlus()) {
                                startForegroundService(
                                    Intent(
                                        this,
                                        UpdateUserLocationService::class.java
                                    )
                                )
                            } else {
                                startService(Intent(this, UpdateUserLocationService::class.java))
                            }
                        } else {
                            this.grantGpsRuntimePermission()
                        }
                    }
                }

                // The owner message dialog needs both the message and the number extras, present
                // and non-null. Its result is ignored.
                if (intent.hasExtra("hope_extra_message") && intent.hasExtra(
                        "hope_extra_number"
                    )
                ) {
                    val mMessage = intent.getStringExtra("hope_extra_message")
                    val mOwnerNumber = intent.getStringExtra("hope_extra_number")
                    if (mMessage != null && mOwnerNumber != null) {
                        OwnerMessageDialog(
                            this,
                            mMessage,
                            mOwnerNumber
                        ) { isOkClicked ->
                        }

                    }
                }
            }
            if (intent.getBooleanExtra("ACTION_Stop_UPDATE_DEVICE_LOCATION_SERVICE", false)
            ) stopService(Intent(this, UpdateUserLocationService::class.java))
            if (intent.getBooleanExtra("ACTION_STOP_WHISTLE_SERVICE", false)) {
                stopService(Intent(this, WhistleDetectionService::class.java))
            }
            if (intent.getBooleanExtra("ACTION_STOP_RINGTONE_SERVICE", false)) {
                stopService(Intent(this, RemoteRingTuneService::class.java))
            }
            if (intent.getBooleanExtra("ACTION_STOP_CLAP_SERVICE", false)) {
                stopService(Intent(this, ClapDetectionService::class.java))
            }
            if (intent.getBooleanExtra("ACTION_STOP_INTRUDER_SERVICE", false)) {
                // CameraService is stopped only when its own serviceRunning flag reports it as
                // running. The other services are stopped unconditionally.
                if (CameraService.serviceRunning) {
                    stopService(Intent(this, CameraService::class.java))
                }
            }
            if (intent.getBooleanExtra("ACTION_STOP_ANTI_POCKET", false)) {
                stopService(Intent(this, PocketService::class.java))
            }
            if (intent.getBooleanExtra("ACTION_STOP_SHAKING_DEVICE_SERVICE", false)) {
                stopService(Intent(this, DeviceShakeDetectionService::class.java))
            }

            if (intent.getBooleanExtra(
                    "ACTION_STOP_CHARGER_DETECTION_SERVICE",
                    false
                )
            ) {
                stopService(Intent(this, ChargerDetectionService::class.java))
            }
            if (intent.getBooleanExtra("ACTION_STOP_SPEEDO_METER_SERVICE", false)) {
                stopService(Intent(this, LocationService::class.java))
            }

        }
    }

    /**
     * Called from onCreate but has an empty body, so it has no effect.
     */
    private fun initBottomNavigation() {
    }

}
