/*
 * Shows a list of extra tools and opens the matching activity for each tap, with ads placed around
 * the list. onCreate reads remote config flags and the purchase state to decide whether to request
 * a native ad and a banner or to hide their containers. It then fetches the sensor manager and
 * wires the click listeners. Each tool tap logs an analytics event, some taps pass through
 * handlePermission first, and every launch goes through showInterstitial. The sensor manager set
 * in initViews is read later by the compass tap to check for a rotation-vector sensor.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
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
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityOtherToolsBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getBaseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.CompassActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.CountryCodeActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.NearByWifiScreen
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SimChangeActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SpeedoMeterActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.WorldClockActivity

@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class OtherToolsScreen : Hilt_OtherToolsScreen<ActivityOtherToolsBinding>() {

    /**
     * Stays null when the native ad container is hidden. When a native ad is requested, it keeps
     * the helper alive after initNativeAd returns.
     */
    var nativeAdHelper: NativeAdHelper? = null
    override val TAG: String = "Other_Fragment"

    override fun getViewBinding(): ActivityOtherToolsBinding =
        ActivityOtherToolsBinding.inflate(layoutInflater)

    /**
     * Values are read directly in onCreate. No fetch is made in this class, so whatever values are
     * active at that moment decide the ad layout.
     */
    private val remoteConfig = Firebase.remoteConfig
    /**
     * Sign-in events are ignored on this screen.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}


    /**
     * Null until initViews runs. The compass tap treats a null manager the same as a missing
     * sensor.
     */
    private var mSensorManager: SensorManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(this, R.color.gray_bg_color, isDarkText = true)

        // The native ad is requested only when no purchase is recorded and this flag is true. For
        // example, purchase false and flag true calls initNativeAd. A purchase or a false flag
        // hides flAdNative and leaves nativeAdHelper null.
        val nativeListFunction = remoteConfig["native_list_function"].asBoolean()
        if (getBaseConfig().appPurchaseDone || !nativeListFunction) {
            binding.flAdNative.beGone()
        } else {
            initNativeAd()
        }
        // The banner is decided separately with its own flag, so either ad can appear without the
        // other.
        bannerAd()

        initViews()
        handleClicks()

    }

    private fun bannerAd() {
        val bannerHome = remoteConfig.get("Banner_home_new").asBoolean()
        // frAds is made visible before the request so the helper has a shown container to fill.
        if (!getBaseConfig().appPurchaseDone && bannerHome) {
            binding.frAds.beVisible()
            val bannerHelper: BannerAdHelper = initBannerAd()
            bannerHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER HOME=>>>")
            bannerHelper.requestAds(BannerAdParam.Request.create())
            // Only a successful load is acted on, and only to log it.
            bannerHelper.registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")
                }
            })
        } else {
            binding.frAds.beGone()
        }
    }

    private fun initBannerAd(): BannerAdHelper {
        // This is a separate key from the one read in bannerAd.
        val bannerHomeNew = remoteConfig.get("banner_home_new_2").asString()

        // Only the exact string "load_2ID" picks the high-floor config with two unit IDs. Any
        // other value falls through to the single-ID config.
        return if (bannerHomeNew == "load_2ID") {
            Log.d("BANNERHOME112=>>>", "home banner ad 2id loading: ")
            BannerAdHelper(
                this, this, BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_AD_UNIT_ID_2",
                    isAutoLoadNextAd = true,
                    isAutoImpression = true
                )
            )
        } else {
            Log.d("BANNERHOME112=>>>", "home banner ad 1id loading: ")
            BannerAdHelper(
                this, this, BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    isAutoLoadNextAd = true,
                    isAutoImpression = true
                )
            )
        }
    }

    private fun initNativeAd() {
        nativeAdHelper = initNativeAdHelper()
        // The chain is null-safe because nativeAdHelper is a mutable nullable property.
        nativeAdHelper?.setNativeContentView(binding.flAdNative)?.setTagForDebug("NATIVE=>>>")
        // The shimmer container is handed to the helper as the loading placeholder.
        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        nativeAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                Log.w("nativeListFunction", "onNativeAdLoaded: others", )

            }
        })
    }


    /**
     * Builds a config with the small custom native layout, with auto reload and auto impression
     * turned on.
     */
    private fun initNativeAdHelper(): NativeAdHelper {
        val config = NativeAdConfig(
            "YOUR_NATIVE_AD_UNIT_ID",
            isAutoLoadNextAd = true,
            isAutoImpression = true,
            R.layout.custom_native_admob_small
        )
        return NativeAdHelper(this, this, config)
    }


    private fun initViews() {
        // Must run before any compass tap can reach the rotation-vector check. onCreate calls it
        // before handleClicks sets up the listeners.
        mSensorManager =
            getSystemService(Context.SENSOR_SERVICE) as SensorManager

    }


    private fun handleClicks() {

        binding.backButtonId.setOnClickListener {
            onBackPressed()
        }

        binding.speedoMeter.setOnClickListener {
            logFirebaseAnalyticsEvent("other_speech_meter")

            // The activity opens only when the callback reports true. A false result does nothing
            // here, while the wifi and SIM taps show a toast instead.
            handlePermission(21) {
                if (it) {
                    showInterstitial {
                        startActivity(Intent(this, SpeedoMeterActivity::class.java))
                    }
                }
            }
        }
        binding.worldClock.setOnClickListener {
            logFirebaseAnalyticsEvent("other_world_clock")
            showInterstitial {
                startActivity(Intent(this, WorldClockActivity::class.java))
            }
        }

        binding.nearbyWifi.setOnClickListener {
            logFirebaseAnalyticsEvent("other_nearby_wifi")
            handlePermission(21) {
                if (it) {
                    showInterstitial {
                        startActivity(Intent(this, NearByWifiScreen::class.java))
                    }
                } else {
                    toast(this, "permission required")
                }
            }
        }

        binding.compass.setOnClickListener {
            logFirebaseAnalyticsEvent("other_compass")
            // A null manager or a device without a rotation-vector sensor gets a toast.
            // return@setOnClickListener then leaves only this lambda, so no interstitial or launch
            // happens.
            if (mSensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
                toast(this, getString(R.string.sensor_support_issue))
                return@setOnClickListener
            }
            showInterstitial {
                startActivity(Intent(this, CompassActivity::class.java))
            }
        }


        binding.areaCodes.setOnClickListener {
            logFirebaseAnalyticsEvent("other_area_code")
            showInterstitial {
                startActivity(Intent(this, CountryCodeActivity::class.java))
            }
        }

        binding.simChange.setOnClickListener {
            logFirebaseAnalyticsEvent("other_change_alert")
            // Uses a different code from the speedometer and wifi taps. A denial shows the string
            // resource message rather than the literal text used for wifi.
            handlePermission(15) {
                if (it) {
                    showInterstitial {
                        startActivity(Intent(this, SimChangeActivity::class.java))
                    }
                } else {
                    toast(this, getString(R.string.permission_required))
                }
            }


        }


    }

    // No interstitial is shown; the action runs right away.
    private fun showInterstitial(param: (Boolean) -> Unit) {
            // Always passes true, and every caller's lambda ignores the Boolean, so each launch
            // happens synchronously inside the click.
            param(true)
    }
}
