package com.elrino.firstopen.vsltemplate4.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy
import com.elrino.billing.config.VslBillingSDK
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.utils.VslBillingUtils
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.core.config.SplashConfiguration
import com.elrino.firstopen.core.data.remoteconfig.RemoteValue
import com.elrino.firstopen.core.splash.FOCoreSplashActivity
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.vsltemplate4.VslTemplate4Config
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.AdInventoryManager
import com.elrino.firstopen.vsltemplate4.admanager.AdPlacementConfig
import com.elrino.firstopen.vsltemplate4.admanager.AdPlacementName
import com.elrino.firstopen.vsltemplate4.admanager.AdPlacementPriority
import com.elrino.firstopen.vsltemplate4.admanager.AdUnitsRankItem
import com.elrino.firstopen.vsltemplate4.admanager.banner.BannerUtils
import com.elrino.firstopen.vsltemplate4.admanager.interstitial.InterstitialUtils
import com.elrino.firstopen.vsltemplate4.admanager.nativead.lfo.NativeLFOUtils
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBUtils
import com.elrino.firstopen.vsltemplate4.admanager.nativead.splash.NativeSplashConfig
import com.elrino.firstopen.vsltemplate4.admanager.nativead.splash.NativeSplashFullScreenUtils
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class VslTemplate4SplashActivity : FOCoreSplashActivity() {

    abstract fun nextScreen(context: Context, data: Bundle?)

    abstract fun initDefaultLanguage(): String?

    abstract fun initTemplateConfig(): VslTemplate4Config

    /**
     * Set when the activity is constructed. It is the reference point for the 3s minimum and for
     * the splash complete event.
     */
    private var startTimeMillis = System.currentTimeMillis()
    private var impressionTimeMillis = 0L

    /**
     * Flag indicating whether the fullscreen ad (interstitial or native) is ready to be shown.
     * Used to coordinate the display of ads during the splash screen lifecycle.
     */
    private val fullScreenReady = AtomicBoolean(false)

    /**
     * Flag indicating whether the banner phase of the splash screen is finished.
     * Used to synchronize banner ad display with other ad types.
     */
    internal val bannerReady = AtomicBoolean(false)

    /**
     * Flag indicating whether the native ad on the splash screen is ready to be displayed.
     * Used to track native ad loading completion status.
     */
    internal val nativeReady = AtomicBoolean(false)

    override val vslPrefsManager: VslTemplate4PrefsManager
        get() = VslTemplate4PrefsManager.instance

    override val bannerAdView: FrameLayout
        get() = findViewById(R.id.bannerAdView)

    /**
     * Returns the shimmer container view for displaying loading animation.
     */
    private fun getShimmerContainer(): ShimmerFrameLayout {
        // This id comes from the ads library's resources, not from this module.
        return findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    private fun getShimmerContainerLayout2(): ShimmerFrameLayout {
        return findViewById(R.id.shimmer_container_native_layout2)
    }

    final override val splashLoadAdWithRemoteConfig: SplashConfiguration.SplashLoadAdType
        get() {
            // Final, so subclasses always get ALTERNATE whatever the remote config says.
            return SplashConfiguration.SplashLoadAdType.ALTERNATE
        }

    /**
     * With splashBannerChange the core shows no banner. The banner phase is then driven by
     * loadAnotherAd, which shows a native ad or skips the phase.
     */
    override fun getSplashBannerType(): SplashConfiguration.SplashAdBannerType {
        if (vslTemplate4RemoteConfig.splashBannerChange) {
            return SplashConfiguration.SplashAdBannerType.NoAd
        } else {
            if (vslTemplate4RemoteConfig.splashBanner) {
                return SplashConfiguration.SplashAdBannerType.Banner(BannerUtils.getBannerSplashAdUnitId())
            } else {
                // No banner will load, so the banner phase is marked finished right away and
                // cannot block showInterSplash.
                bannerReady.set(true)
                return SplashConfiguration.SplashAdBannerType.NoAd
            }
        }
    }

    override fun getSplashFullScreenType(): SplashConfiguration.SplashAdFullScreenType {
        if (vslTemplate4RemoteConfig.enableSplitIdSplashInter) {
            return getSplitSplashType()

        } else {
            return getInterSplashType()
        }
    }

    /**
     * Determines the full-screen ad type of the splash screen from the splashInter remote setting.
     *
     * - When splashInter is enabled, shows an interstitial ad
     * - Otherwise shows no ad and marks the full-screen ad as ready
     */
    private fun getInterSplashType(): SplashConfiguration.SplashAdFullScreenType {
        return if (vslTemplate4RemoteConfig.splashInter) {
            SplashConfiguration.SplashAdFullScreenType.InterstitialAd(InterstitialUtils.getInterSplashAdUnitId())
        } else {
            // No interstitial will load, so the full-screen gate is opened right away.
            fullScreenReady.set(true)
            SplashConfiguration.SplashAdFullScreenType.NoAd
        }
    }

    /**
     * Determines which full-screen ad type should be displayed on the splash screen based on user onboarding status.
     *
     * For existing users (completed tutorial):
     * - When interNativeChange is enabled and splashNativeFullScr is true, shows a native ad from [NativeSplashFullScreenUtils]
     * - When interNativeChange is enabled but splashNativeFullScr is false, shows no ad
     * - When interNativeChange is disabled and splashInterOld is true, shows interstitial ad
     * - When interNativeChange is disabled and splashInterOld is false, shows no ad
     *
     * For new users (not completed tutorial):
     * - When splashInterNew is true, shows interstitial ad
     * - When splashInterNew is false, shows no ad
     *
     * @return Configuration specifying the type of fullscreen ad to display (NativeAd, InterstitialAd, or NoAd)
     */
    private fun getSplitSplashType(): SplashConfiguration.SplashAdFullScreenType {
        return if (VslTemplate4PrefsManager.instance.isCompletedTutorialFlow()) {
            if (vslTemplate4RemoteConfig.interNativeChange) {
                if (vslTemplate4RemoteConfig.splashNativeFullScr) {
                    SplashConfiguration.SplashAdFullScreenType.NativeAd(
                        NativeSplashFullScreenUtils.nativeFullScreenSplash
                    )
                } else {
                    SplashConfiguration.SplashAdFullScreenType.NoAd
                }
            } else {
                if (vslTemplate4RemoteConfig.splashInterOld) {
                    SplashConfiguration.SplashAdFullScreenType.InterstitialAd(
                        InterstitialUtils.getInterSplashAdUnitId()
                    )
                } else {
                    SplashConfiguration.SplashAdFullScreenType.NoAd
                }
            }
        } else {
            if (vslTemplate4RemoteConfig.splashInterNew) {
                SplashConfiguration.SplashAdFullScreenType.InterstitialAd(InterstitialUtils.getInterSplashAdUnitId())
            } else {
                SplashConfiguration.SplashAdFullScreenType.NoAd
            }
        }
    }

    /**
     * Gets the FrameLayout container for the native ad on the splash screen.
     *
     * @return The FrameLayout where the native ad will be displayed
     */
    private fun getNativeAdView(): FrameLayout {
        return findViewById(R.id.nativeAdView)
    }

    override fun loadAnotherAd() {
        super.loadAnotherAd()
        VslTemplate4FirstOpenSDK.logInfo("Start load splash ads")
        // Only acts when the banner is replaced by a native ad and the user has not purchased.
        // Otherwise the core banner callbacks drive the banner phase.
        if (vslTemplate4RemoteConfig.splashBannerChange && !AppPurchase.getInstance().isPurchased) {
            if (vslTemplate4RemoteConfig.splashNative) {
                loadSplashNative()
            } else {
                // Native disabled: there is no banner phase to wait for, so it is marked finished
                // and the ad is tried straight away.
                bannerReady.set(true)
                showInterSplash()
            }
        }
    }

    override fun checkPurchase() {
        // Purchased users get both gates opened, so showInterSplash proceeds without waiting for
        // any ad.
        if (AppPurchase.getInstance().isPurchased) {
            bannerReady.set(true)
            fullScreenReady.set(true)
        }
    }

    override fun openLFO() {
        openLanguageScreen()
    }

    /**
     * Returns false so the core never shows the full-screen ad on its own. showInterSplash shows
     * it only after both gates and the 3s minimum.
     */
    override fun autoShowSplashFullScreenTypeWhenReady(): Boolean {
        // The full-screen ad is shown from showInterSplash()
        return false
    }

    override fun onAdFullScreenNextAction() {
        // Routing order is LFO, then tutorial flow, then the "after_inter_old" paywall for users
        // who completed the tutorial, then main. The inter_lfo paywall replaces the language
        // screen only for users who have not purchased.
        if (vslPrefsManager.canShowLFO()) {
            if (VslBillingUtils.payWallPlacement.contains("inter_lfo") && !AppPurchase.getInstance().isPurchased) {
                VslBillingActivity.start(this@VslTemplate4SplashActivity, "inter_lfo")
            } else {
                openLanguageScreen()
            }
        } else if (vslPrefsManager.canShowTutorialFlow()) {
            val i =
                Intent(this@VslTemplate4SplashActivity, VslTemplate4OnboardingActivity::class.java)
            // Copies the extras of the launching intent to the onboarding screen.
            i.putExtras(intent)
            startActivity(i)
        } else if (VslBillingUtils.payWallPlacement.contains("after_inter_old") && VslTemplate4PrefsManager.instance.isCompletedTutorialFlow() && !AppPurchase.getInstance().isPurchased) {
            VslBillingActivity.start(this@VslTemplate4SplashActivity, "after_inter_old")
        } else {
            VslTemplate4FirstOpenSDK.startMain(this, intent.extras)
        }
        // Always finishes the splash, whichever screen was opened.
        finish()
    }

    private fun openLanguageScreen() {
        val i = Intent(this@VslTemplate4SplashActivity, VslTemplate4Language14Activity::class.java)
        // Copies the launching intent's extras to the language screen.
        i.putExtras(intent)
        startActivity(i)
    }

    override fun onAdFullScreenLoaded() {
        super.onAdFullScreenLoaded()
        VslTemplate4FirstOpenSDK.logInfo("Inter splash loaded")
        // The loaded and failed callbacks both open the full-screen gate, so the splash moves on
        // either way.
        fullScreenReady.set(true)
        showInterSplash()
    }

    override fun onAdFullScreenFailedToLoad() {
        super.onAdFullScreenFailedToLoad()
        fullScreenReady.set(true)
        showInterSplash()
    }

    override fun onAdBannerRequest() {
        super.onAdBannerRequest()
        // The banner countdown begins as soon as the banner is requested.
        startCountdown()
    }

    override fun onAdBannerFailedToShow() {
        super.onAdBannerFailedToShow()
        // The banner callbacks share nativeReady with the native ad. After a failure the countdown
        // does not end early and runs its full 10 checks.
        nativeReady.set(false)
    }

    override fun onAdBannerLoaded() {
        VslTemplate4FirstOpenSDK.logInfo("Banner splash loaded")
        // This lets the countdown end 3s after the banner has loaded.
        nativeReady.set(true)
    }

    /**
     * Loads and displays the native splash ad.
     *
     * Picks the shimmer layout from the remote splash native layout, preloads the native splash ad,
     * waits for it, then shows it with the ad unit and preload key from [AdInventoryManager] when
     * available and starts the countdown.
     */
    private fun loadSplashNative() {
        lifecycleScope.launch {
            val shimmerLayout =
                if (vslTemplate4RemoteConfig.splashNativeLayout == RemoteValue.LayoutNative.LAYOUT_1) getShimmerContainer()
                else getShimmerContainerLayout2()
            // Without a native splash config nothing is loaded, so the banner phase is marked
            // finished right away.
            val nativeSplashConfig = NativeSplashConfig.getNativeSplashConfig() ?: run {
                bannerReady.set(true)
                showInterSplash()
                return@launch
            }
            val preloadKey = preloadNativeSplash(nativeSplashConfig)
            // Suspends until the preload under this key finishes, so the helper below picks up a
            // loaded ad instead of requesting a new one.
            NativeAdPreload.getInstance().getOrAwaitAdNative(preloadKey)
            // A key from AdInventoryManager overrides both the ad unit id and the preload key;
            // otherwise the splash config and the local preload key are used.
            val key = AdInventoryManager.getAdKeyForPlacement(AdPlacementName.SPLASH_NATIVE)
            val adConfig = NativeAdConfig(
                key?.adUnitId ?: nativeSplashConfig.idAds,
                nativeSplashConfig.canShowAds,
                nativeSplashConfig.canReloadAds,
                nativeSplashConfig.layoutId
            )
            showNativeAd(adConfig, key?.localAdKey ?: preloadKey, shimmerLayout)
            // The countdown starts only after the native ad has been requested.
            startCountdown()
        }
    }

    /**
     * Preloads the native ads of the next screens after the full-screen ad impression.
     *
     * - When LFO can be shown: preloads the LFO1 native ads if not ready yet, the high-floor OB1
     *   native ad if enabled and not ready yet, and the LFO2 high-floor native ad if enabled
     * - Otherwise, when the tutorial flow can be shown and OB1 is enabled: preloads the OB1
     *   native ads if not ready yet
     */
    private fun preloadNativeAds() {
        if (vslPrefsManager.canShowLFO()) {
            // These keys ("_2", "ALL_PRICE") differ from the ones used in preloadOnboardingAds.
            // The readiness checks avoid a second request when a high-floor ad is already waiting.
            if (!NativeLFOUtils.isPreloadLFO1NativeHighFloorReady()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    NativeLFOUtils.preloadLF01NativeDoubleIds(
                        this@VslTemplate4SplashActivity,
                        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2",
                        "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE"
                    )
                }
            }
            if (vslTemplate4RemoteConfig.obShowNativeHigh1OB1 && vslTemplate4RemoteConfig.obEnableOB1Screen &&
                !NativeOBUtils.isPreloadOB1NativeHighFloorReady()
            ) {
                NativeOBUtils.preloadNativeOB1SingleId(
                    this@VslTemplate4SplashActivity,
                    "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1",
                )
            }

            if (vslTemplate4RemoteConfig.lfo2Enable && vslTemplate4RemoteConfig.lfo2showNativeHigh1) {
                NativeLFOUtils.preloadLFODup2Floor1(this)
            }
        } else if (vslPrefsManager.canShowTutorialFlow()) {
            if (vslTemplate4RemoteConfig.obEnableOB1Screen &&
                !NativeOBUtils.isPreloadOB1NativeHighFloorReady()
            ) {
                lifecycleScope.launch(Dispatchers.IO) {
                    NativeOBUtils.preloadNativeOB1DoubleIds(
                        this@VslTemplate4SplashActivity,
                        "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2",
                        "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE"
                    )
                }
            }
        }
    }

    /**
     * Preloads the language and onboarding native ads after the remote config is fetched.
     *
     * - When LFO can be shown: preloads the LFO1 native ads, the LFO2 native ad if enabled and
     *   the high-floor OB1 native ad if enabled
     * - Otherwise, when the tutorial flow can be shown: preloads the OB1 native ads if enabled and
     *   the full-screen OB3 native ads if enabled (a single one when OB2 is enabled)
     *
     * The double-id preloads run on the IO dispatcher.
     */
    private fun preloadOnboardingAds() {
        if (vslPrefsManager.canShowLFO()) {
            lifecycleScope.launch(Dispatchers.IO) {
                NativeLFOUtils.preloadLF01NativeDoubleIds(
                    this@VslTemplate4SplashActivity,
                    "PRELOAD_KEY_NATIVE_LFO1_2FLOOR",
                    "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1"
                )
            }
            if (vslTemplate4RemoteConfig.lfo2Enable && vslTemplate4RemoteConfig.lfo2showNativeHigh) {
                NativeLFOUtils.preloadLFODup2Floor(this@VslTemplate4SplashActivity)
            }
            if (vslTemplate4RemoteConfig.obEnableOB1Screen && vslTemplate4RemoteConfig.obShowNativeHighOB1) {
                NativeOBUtils.preloadNativeOB1SingleId(
                    this@VslTemplate4SplashActivity,
                    "PRELOAD_KEY_NATIVE_OB1_2FLOOR"
                )
            }
        } else if (vslPrefsManager.canShowTutorialFlow()) {
            // "!isEnableNativeOB1().not()" is the same as isEnableNativeOB1().
            if (vslTemplate4RemoteConfig.obEnableOB1Screen && !NativeOBUtils.isEnableNativeOB1()
                    .not()
            ) {
                lifecycleScope.launch(Dispatchers.IO) {
                    NativeOBUtils.preloadNativeOB1DoubleIds(
                        this@VslTemplate4SplashActivity,
                        "PRELOAD_KEY_NATIVE_OB1_2FLOOR",
                        "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
                    )
                }
            }
            // "!isEnableNativeOB3().not()" is the same as isEnableNativeOB3(). With OB2 enabled,
            // only the single high-floor OB3 ad is preloaded, and only if
            // obShowNativeHighOBFullScr is set.
            if (vslTemplate4RemoteConfig.obEnableOB3Screen && !NativeOBUtils.isEnableNativeOB3().not()) {
                if (vslTemplate4RemoteConfig.obEnableOB2Screen) {
                    if (vslTemplate4RemoteConfig.obShowNativeHighOBFullScr) {
                        NativeOBUtils.preloadNativeOB3SingleId(
                            this@VslTemplate4SplashActivity,
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
                        )
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        NativeOBUtils.preloadNativeOB3DoubleIds(
                            this@VslTemplate4SplashActivity,
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
                        )
                    }
                }
            }
        }
    }

    override fun onAdFullScreenImpression() {
        // Recorded so that onAdFullScreenClose can log how long the ad was on screen.
        impressionTimeMillis = System.currentTimeMillis()
        FirebaseAnalyticsUtils.logEventInterSplashView()
        preloadNativeAds()
    }

    override fun onAdFullScreenClose() {
        super.onAdFullScreenClose()
        // The duration is measured from the time recorded in onAdFullScreenImpression.
        FirebaseAnalyticsUtils.logEventInterSplashComplete(System.currentTimeMillis() - impressionTimeMillis)
    }

    /**
     * Shows the splash full-screen ad when ready.
     *
     * 1. Returns unless both the full-screen and banner phases are ready (isSplashReady())
     * 2. Waits so that the splash screen lasts at least 3 seconds
     * 3. Logs the splash completion
     * 4. Continues via checkShowSubScreen with the full-screen ad callbacks
     *
     * Runs in the lifecycle-aware coroutine scope.
     */
    private fun showInterSplash() {
        lifecycleScope.launch {
            // Both the full-screen and banner paths call this when they finish, so only the call
            // made after both flags are set goes on to show the ad.
            if (!isSplashReady()) return@launch

            // Keep the splash screen for at least 3s
            val elapsed = System.currentTimeMillis() - startTimeMillis
            // Example: 1200ms elapsed gives an 1800ms wait, and 4000ms elapsed gives 0. The upper
            // bound keeps the wait at 3000ms even if the clock moved backwards and elapsed is
            // negative.
            val remainingTime = (3000 - elapsed).coerceAtLeast(0).coerceAtMost(3000)

            delay(remainingTime)
            VslTemplate4FirstOpenSDK.logInfo("Show inter splash")
            FirebaseAnalyticsUtils.logEventSplashComplete(System.currentTimeMillis() - startTimeMillis)

            checkShowSubScreen(
                onAdFullScreenClick = {
                    onAdFullScreenClick()
                },
                onAdFullScreenImpression = {
                    onAdFullScreenImpression()
                },
                onAdFullScreenNextAction = {
                    onAdFullScreenNextAction()
                },
                onAdFullScreenClose = {
                    onAdFullScreenClose()
                }
            )
        }
    }

    /**
     * Starts a countdown that ends the banner/native phase of the splash screen.
     *
     * 1. Runs up to 10 checks, one per second
     * 2. Once the native content is ready, waits 3 more seconds and cancels the countdown
     * 3. On completion, sets bannerReady to true and tries to show the full-screen ad
     *
     * @see showInterSplash
     * @see bannerReady
     * @see nativeReady
     */
    private fun startCountdown() {
        // Up to 10 checks one second apart, so with no ready signal the banner phase ends after
        // about 10s. If nativeReady turns true at the second check (about 1s), the phase ends
        // about 3s later, near 4s. cancel() here cancels the launched coroutine; onCompletion
        // still runs and marks the banner phase finished.
        lifecycleScope.launch {
            // Make sure we wait 3s after the native content is ready
            (1..10).asSequence().asFlow()
                .onEach {
                    if (nativeReady.get()) {
                        delay(3000)
                        cancel()
                    }
                    delay(1000)
                }.onCompletion {
                    // Finish the banner phase
                    bannerReady.set(true)

                    // Try to show interstitial ad
                    showInterSplash()
                }.cancellable().collect()
        }
    }

    /**
     * Determines if all ad types are ready for display.
     *
     * This method checks if both fullscreen ad operations and banner operations
     * have completed their loading processes, making it safe to show ads.
     *
     * @return true if both fullscreen and banner ads are ready, false otherwise
     */
    private fun isSplashReady(): Boolean {
        return fullScreenReady.get() && bannerReady.get()
    }

    /**
     * Displays a native ad in the designated container with shimmer loading effect.
     *
     * - Uses the preloaded ad stored under the given key
     * - Sets the native ad in the content view container
     * - Shows the shimmer layout while the ad loads
     * - Marks nativeReady as true on impression or when the ad fails to load or show,
     *   so the splash screen does not wait for an ad that won't show
     *
     * @param nativeSplashConfig Configuration for the native ad
     * @param preloadKey Key of the preloaded ad
     * @param shimmerFrameLayout Used while the native ad loads
     */
    private fun showNativeAd(
        nativeSplashConfig: NativeAdConfig,
        preloadKey: String,
        shimmerFrameLayout: ShimmerFrameLayout
    ) {
        val nativeAdHelper =
            NativeFactory.createNativeHelper(this, this, nativeSplashConfig)
        // Makes the helper show the preloaded ad stored under preloadKey.
        nativeAdHelper.setEnablePreloadWithKey(true, preloadKey)
        nativeAdHelper.setNativeContentView(getNativeAdView())
        nativeAdHelper.setShimmerLayoutView(shimmerFrameLayout)
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                VslTemplate4FirstOpenSDK.logInfo("Native splash show failure")
                // Marking ready on failure, load error or impression ends the countdown 3s later
                // instead of after the full 10 checks.
                nativeReady.set(true)
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                nativeReady.set(true)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                VslTemplate4FirstOpenSDK.logInfo("Native splash impression")
                nativeReady.set(true)
            }
        })

        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    override fun afterFetchRemote() {
        super.afterFetchRemote()
        // The remote values are synced first, because the template config, the ad inventory and
        // the preloads below all read them.
        vslTemplate4RemoteConfig.sync(FirebaseRemoteConfig.getInstance())
        VslBillingSDK.syncRemoteConfig(FirebaseRemoteConfig.getInstance())

        VslTemplate4FirstOpenSDK.configTemplate = initTemplateConfig()

        // The inventory is updated before the preloads, so they can already see the new ranks and
        // placements.
        AdInventoryManager.updateAdKeyLists(
            highPriorityItems = vslTemplate4RemoteConfig.adUnitHighRank
                .map { AdUnitsRankItem(it) },
            lowPriorityItems = vslTemplate4RemoteConfig.adUnitLowRank
                .map { AdUnitsRankItem(it) },

            definedHighPriorityPlacements = buildAdPlacements().toSet()
        )

        preloadOnboardingAds()
    }

    /**
     * Builds the ad placement configurations from the remote config position lists.
     *
     * Placements of the high rank list get HIGH priority; placements of the low rank list that are
     * also in the high rank list get SHARED priority and replace their HIGH entry.
     *
     * @return A List of AdPlacementConfig objects containing name-priority pairs
     */
    private fun buildAdPlacements(): List<AdPlacementConfig> {
        // Codes are matched to placement names ignoring case, and unknown codes are skipped.
        val high = vslTemplate4RemoteConfig.adPositionHighRank.mapNotNull { code ->
            AdPlacementName.entries.find { it.value.equals(code, true) }
                ?.let { AdPlacementConfig(it, AdPlacementPriority.HIGH) }
        }

        // The membership test against the high rank list is exact and case-sensitive, while the
        // name lookup ignores case. Codes with no matching AdPlacementName are dropped.
        val shared = vslTemplate4RemoteConfig.adPositionLowRank
            .filter { it in vslTemplate4RemoteConfig.adPositionHighRank }
            .mapNotNull { code ->
                AdPlacementName.entries.find { it.value.equals(code, true) }
                    ?.let { AdPlacementConfig(it, AdPlacementPriority.SHARED) }
            }

        // Example: high ["splash_native", "inter"] and low ["inter"] give splash_native as HIGH
        // and inter as SHARED. Shared entries come after the remaining high entries.
        return high.filter { config -> shared.none { it.name == config.name } } + shared

    }

    /**
     * Preloads the native splash ad and returns the preload key to use.
     *
     * 1. If the config is a high floor config:
     *    - Preloads the high floor ad ID and waits for it
     *    - Returns the high floor key if the ad was loaded
     *    - Otherwise falls back to preloading the regular ad ID
     *
     * 2. Otherwise preloads the regular ad ID.
     *
     * @param nativeSplashConfig The configuration containing ad IDs and layout information
     */
    private suspend fun preloadNativeSplash(nativeSplashConfig: NativeAdConfig): String {
        // This key is returned only when the high-floor ad actually loaded. The fallback preload
        // is not awaited here; the caller awaits "PRELOAD_KEY_NATIVE_SPLASH" itself.
        val requestKey = "PRELOAD_KEY_NATIVE_SPLASH_2FLOOR"
        if (nativeSplashConfig is NativeAdHighFloorConfig) {
            val nativeRequest = NativeLoadSingleStrategy(
                adID = nativeSplashConfig.idAdHighFloor,
                layoutCustomNative = nativeSplashConfig.layoutId
            )

            NativeAdPreload.getInstance()
                .preloadWithKey(requestKey, this@VslTemplate4SplashActivity, nativeRequest)
            // check high floor
            val isLoadedHighFloor =
                NativeAdPreload.getInstance()
                    .getOrAwaitAdNative(requestKey)?.nativeAd != null
            if (isLoadedHighFloor) {
                return requestKey
            } else {
                // fallback to regular call if high floor fail
                val nativeRequestFallback = NativeLoadSingleStrategy(
                    adID = nativeSplashConfig.idAds,
                    layoutCustomNative = nativeSplashConfig.layoutId
                )

                NativeAdPreload.getInstance()
                    .preloadWithKey(
                        "PRELOAD_KEY_NATIVE_SPLASH",
                        this@VslTemplate4SplashActivity,
                        nativeRequestFallback
                    )
            }
        } else {
            val nativeRequest = NativeLoadSingleStrategy(
                adID = nativeSplashConfig.idAds,
                layoutCustomNative = nativeSplashConfig.layoutId
            )

            NativeAdPreload.getInstance()
                .preloadWithKey(
                    "PRELOAD_KEY_NATIVE_SPLASH",
                    this@VslTemplate4SplashActivity,
                    nativeRequest
                )
        }
        return "PRELOAD_KEY_NATIVE_SPLASH"
    }

    override fun attachBaseContext(newBase: Context) {
        // The language code is written before super.attachBaseContext runs. With no default,
        // "en-US" is forced only when passLFOCriteria fails and onboarding can still be shown;
        // otherwise the stored choice is kept.
        val defaultLanguage = initDefaultLanguage()
        if (defaultLanguage == null) {
            if (!vslTemplate4RemoteConfig.passLFOCriteria && vslPrefsManager.canShowOnboarding) {
                vslPrefsManager.selectedLanguageCode = "en-US"
            }
        } else {
            vslPrefsManager.selectedLanguageCode = defaultLanguage
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // nextAction holds this activity's nextScreen, so the SDK routes through the current
        // subclass.
        VslTemplate4FirstOpenSDK.nextAction = { context, data ->
            nextScreen(context, data)
        }
        // Runs after super.onCreate, which must have set the content view. A missing view throws,
        // and ready is set only when all three views exist.
        checkRequiredViews()
        FirebaseAnalyticsUtils.logEventSplashView()
    }

    private fun checkRequiredViews() {
        if (findViewById<View?>(R.id.nativeAdView) == null) throw IllegalArgumentException("Require id nativeAdView as FrameLayout for splash layout xml")
        if (findViewById<View?>(com.ads.control.R.id.shimmer_container_native) == null) throw IllegalArgumentException(
            "Require id shimmer_container_native as ShimmerFrameLayout for splash layout xml"
        )
        if (findViewById<View?>(R.id.shimmer_container_native_layout2) == null) throw IllegalArgumentException(
            "Require id shimmer_container_native_layout2 as ShimmerFrameLayout for splash layout xml"
        )

        VslTemplate4FirstOpenSDK.isReady = true
    }
}
