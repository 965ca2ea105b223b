package com.elrino.firstopen.core.splash

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.elrino.firstopen.R
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.InterstitialAdManager
import com.elrino.firstopen.core.config.SplashConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Base of the splash: fetches the remote config, then loads the banner slot and the full-screen ad
 * side by side and reports each outcome to the subclass through the `onAd...` hooks. An ad that
 * fails, is turned off or is never ready counts as failed, so the splash always goes on;
 * [checkShowSubScreen] shows the loaded full-screen ad, if any, and then moves on.
 */
abstract class FOCoreSplashActivity : CoreFirstOpenActivity() {

    /** Where the splash banner shows. */
    abstract val bannerAdView: FrameLayout

    open val splashLoadAdWithRemoteConfig: SplashConfiguration.SplashLoadAdType
        get() = SplashConfiguration.SplashLoadAdType.ALTERNATE

    abstract fun getSplashBannerType(): SplashConfiguration.SplashAdBannerType

    abstract fun getSplashFullScreenType(): SplashConfiguration.SplashAdFullScreenType

    /** Leaves the splash for the next screen, once the full-screen step is over. */
    abstract fun onAdFullScreenNextAction()

    /** Opens the language screen of the first open; subclasses route to it from their next action. */
    abstract fun openLFO()

    /** Whether the full-screen ad shows as soon as it loads; otherwise the subclass calls [checkShowSubScreen]. */
    open fun autoShowSplashFullScreenTypeWhenReady(): Boolean = true

    open fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) {}

    open fun afterFetchRemote() {}

    /** Opens what purchasers skip; runs before any ad loads. */
    open fun checkPurchase() {}

    /** Loads what the subclass shows beside the banner and the full-screen ad. */
    open fun loadAnotherAd() {}

    open fun onAdBannerRequest() {}
    open fun onAdBannerLoaded() {}
    open fun onAdBannerFailedToShow() {}
    open fun onAdFullScreenLoaded() {
        if (autoShowSplashFullScreenTypeWhenReady()) showFullScreenNow()
    }
    open fun onAdFullScreenFailedToLoad() {
        if (autoShowSplashFullScreenTypeWhenReady()) showFullScreenNow()
    }
    open fun onAdFullScreenImpression() {}
    open fun onAdFullScreenClick() {}
    open fun onAdFullScreenClose() {}

    private var interstitialAd: ApInterstitialAd? = null
    private var nativeFullScreen: NativeAdConfig? = null
    private var fullScreenShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        lifecycleScope.launch {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            withTimeoutOrNull(REMOTE_FETCH_TIMEOUT_MILLIS) {
                suspendCancellableCoroutine { continuation ->
                    remoteConfig.fetchAndActivate().addOnCompleteListener { continuation.resume(Unit) }
                }
            }
            handleRemoteConfig(remoteConfig)
            afterFetchRemote()
            loadAds()
        }
    }

    private fun loadAds() {
        checkPurchase()
        when (splashLoadAdWithRemoteConfig) {
            SplashConfiguration.SplashLoadAdType.ALTERNATE -> {
                loadBanner()
                loadAnotherAd()
                loadFullScreen()
            }
        }
    }

    private fun loadBanner() {
        val type = getSplashBannerType()
        if (type !is SplashConfiguration.SplashAdBannerType.Banner || AppPurchase.getInstance().isPurchased) return
        onAdBannerRequest()
        BannerAdHelper(this, this, BannerAdConfig(type.adUnitId, false, true))
            .setBannerContentView(bannerAdView)
            .apply {
                registerAdListener(object : AperoAdCallback() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        onAdBannerLoaded()
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        onAdBannerFailedToShow()
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        onAdBannerFailedToShow()
                    }
                })
                requestAds(BannerAdParam.Request.create())
            }
    }

    private fun loadFullScreen() {
        val type = getSplashFullScreenType()
        if (AppPurchase.getInstance().isPurchased) {
            onAdFullScreenFailedToLoad()
            return
        }
        when (type) {
            is SplashConfiguration.SplashAdFullScreenType.InterstitialAd -> lifecycleScope.launch {
                // The ad library loads in the background: the ad counts once it is ready.
                val ad = AperoAd.getInstance().getInterstitialAds(this@FOCoreSplashActivity, type.adUnitId)
                var waited = 0L
                while (ad != null && !ad.isReady && waited < FULL_SCREEN_LOAD_TIMEOUT_MILLIS) {
                    delay(POLL_MILLIS)
                    waited += POLL_MILLIS
                }
                if (ad?.isReady == true) {
                    interstitialAd = ad
                    InterstitialAdManager.splashInterstitial = ad
                    onAdFullScreenLoaded()
                } else {
                    onAdFullScreenFailedToLoad()
                }
            }

            is SplashConfiguration.SplashAdFullScreenType.NativeAd -> lifecycleScope.launch {
                val config = type.nativeAdConfig
                NativeAdPreload.getInstance().preloadWithKey(
                    PRELOAD_KEY_NATIVE_FULL_SCREEN,
                    this@FOCoreSplashActivity,
                    NativeLoadSingleStrategy(adID = config.idAds, layoutCustomNative = config.layoutId),
                )
                val result = withTimeoutOrNull(FULL_SCREEN_LOAD_TIMEOUT_MILLIS) {
                    NativeAdPreload.getInstance().getOrAwaitAdNative(PRELOAD_KEY_NATIVE_FULL_SCREEN)
                }
                if (result?.nativeAd != null) {
                    nativeFullScreen = config
                    onAdFullScreenLoaded()
                } else {
                    onAdFullScreenFailedToLoad()
                }
            }

            SplashConfiguration.SplashAdFullScreenType.NoAd -> onAdFullScreenFailedToLoad()
        }
    }

    private fun showFullScreenNow() = checkShowSubScreen(
        onAdFullScreenClick = { onAdFullScreenClick() },
        onAdFullScreenImpression = { onAdFullScreenImpression() },
        onAdFullScreenNextAction = { onAdFullScreenNextAction() },
        onAdFullScreenClose = { onAdFullScreenClose() },
    )

    /**
     * Shows the loaded full-screen ad (interstitial or native) and moves on when it is closed or
     * fails to show; with no loaded ad (or after a purchase) moves on at once. Runs once. The ad
     * callbacks used here report impression, close (next action) and failure; [onAdFullScreenClick]
     * is kept for the subclass.
     */
    fun checkShowSubScreen(
        onAdFullScreenClick: () -> Unit,
        onAdFullScreenImpression: () -> Unit,
        onAdFullScreenNextAction: () -> Unit,
        onAdFullScreenClose: () -> Unit,
    ) {
        if (fullScreenShowing || isFinishing) return
        fullScreenShowing = true
        var done = false
        val next = {
            if (!done) {
                done = true
                onAdFullScreenClose()
                onAdFullScreenNextAction()
            }
        }
        val interstitial = interstitialAd
        val native = nativeFullScreen
        when {
            AppPurchase.getInstance().isPurchased -> onAdFullScreenNextAction()
            interstitial?.isReady == true -> {
                InterstitialAdManager.splashInterstitial = null
                AperoAd.getInstance().forceShowInterstitial(this, interstitial, object : AperoAdCallback() {
                    override fun onAdImpression() {
                        super.onAdImpression()
                        onAdFullScreenImpression()
                    }

                    override fun onNextAction() {
                        super.onNextAction()
                        next()
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        next()
                    }
                }, false)
            }
            native != null -> showNativeFullScreen(native, onAdFullScreenImpression, next)
            else -> onAdFullScreenNextAction()
        }
    }

    /** Covers the splash with the preloaded native ad and a skip text that moves on. */
    private fun showNativeFullScreen(config: NativeAdConfig, onImpression: () -> Unit, next: () -> Unit) {
        val container = FrameLayout(this)
        val adView = FrameLayout(this)
        container.addView(adView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.addView(TextView(this).apply {
            setText(R.string.skip)
            setOnClickListener { next() }
        })
        addContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        NativeAdHelper(this, this, config).apply {
            setEnablePreloadWithKey(true, PRELOAD_KEY_NATIVE_FULL_SCREEN)
            setNativeContentView(adView)
            registerAdListener(object : AperoAdCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    onImpression()
                }

                override fun onAdFailedToShow(adError: ApAdError?) {
                    super.onAdFailedToShow(adError)
                    next()
                }
            })
            requestAds(NativeAdParam.Request.create())
        }
    }

    private companion object {
        const val REMOTE_FETCH_TIMEOUT_MILLIS = 5_000L
        const val FULL_SCREEN_LOAD_TIMEOUT_MILLIS = 10_000L
        const val POLL_MILLIS = 250L
        const val PRELOAD_KEY_NATIVE_FULL_SCREEN = "PRELOAD_KEY_NATIVE_SPLASH_FULL_SCR"
    }
}
