/*
 * Runs the app's first-open splash on top of a template splash base class, supplying its layout,
 * default language and the ad and screen configuration for the splash, language and onboarding
 * steps. updateUI builds the view, logs the splash event and starts ad setup, while
 * afterFetchRemote reads the remote sale flag and asks Play Billing for both lifetime product
 * prices, which are written to baseConfig. When the base class calls nextScreen, the chosen
 * language is stored once and the user is routed to permissions, a version screen or home. A
 * main-thread handler and a tap counter share state to enable an ads tester message.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.elrino.firstopen.core.data.model.FOLanguage
import com.elrino.firstopen.vsltemplate2.VslTemplate2FirstOpenSDK
import com.elrino.firstopen.vsltemplate2.config.QuestionConfig
import com.elrino.firstopen.vsltemplate2.model.VslTemplate2AnswerModel
import com.elrino.firstopen.vsltemplate2.model.VslTemplate2LanguageModel
import com.elrino.firstopen.vsltemplate4.VslTemplate4Config
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.NativeAdConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.makeAdsValuesDefaults
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityMySplashBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkAvailable
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.updateResources
import jalsanex.findmyphone.phonetracker.findlostphone.ui.VersionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.permission.LocationPermissionActivity

@AndroidEntryPoint(com.elrino.firstopen.vsltemplate4.splash.VslTemplate4SplashActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    /**
     * Assigned in updateUI; reading it before updateUI runs throws, because it is lateinit.
     */
    private lateinit var binding: ActivityMySplashBinding
    val TAG = "SplashTag"
    /**
     * Only loadIAPPrices creates this client, so queryProductDetails must not run before it.
     */
    lateinit var billingClient: BillingClient
    /**
     * Counts splash icon taps within one burst; the click listener increments it and clickRunnable
     * resets it.
     */
    private var clickCounter = 0
    /**
     * Set on every nextScreen call from the remote latest_app_version value before any routing
     * decision.
     */
    private var shoulUpdateApp: Boolean = false;

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Both IDs are always queried in queryProductDetails, whatever the sale flag says; the flag
     * only selects myProductId.
     */
    private val PRODUCT_ID_SALE = "lifetime.vip.findmyphone.sale"
    private val PRODUCT_ID_SIMPLE = "lifetime.vip.findmyphone"

    /**
     * Holds the product chosen by the IAP_sale flag once loadIAPPrices has run; it is empty until
     * then.
     */
    var myProductId = ""
    private var isSaleActive = true;

    /**
     * Both scopes are built when the activity is created and are not tied to its lifecycle.
     */
    private val scopeIO = CoroutineScope(Dispatchers.IO)
    private val scopeMAIN = CoroutineScope(Dispatchers.Main)


    /**
     * Bound to the main looper, so clickRunnable runs on the UI thread and can safely touch
     * clickCounter alongside the click listener.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Seven quick taps on the splash icon enable the ads tester message
    private val clickRunnable = Runnable {
        // Runs 2 seconds after the last tap; for example, seven taps with gaps under 2 seconds
        // leave the counter at 7 and turn the message on, while six taps only reset it.
        if (clickCounter >= 7) {
            AperoAd.getInstance().setShowMessageTester(true)
        }
        clickCounter = 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_splash
    }

    /**
     * Null is returned when MyApplication.application is not set.
     */
    override fun initDefaultLanguage(): String? {
        return MyApplication.application?.defaultLanguageCode
    }

    override fun initTemplateConfig(): VslTemplate4Config {
        return VslTemplate4Config(
            splashConfig = getSplashConfig(),
            languageConfig = getLanguageConfig(),
            onboardingConfig = getOnBoardingConfig(),
        )
    }

    /**
     * The super call runs first, so any work the base class does after the fetch finishes before
     * the IAP_sale flag is read in loadIAPPrices.
     */
    override fun afterFetchRemote() {
        super.afterFetchRemote()
        loadIAPPrices()
    }

    /**
     * Routes the user once the template flow ends, after recording the language choice and
     * checking for a required update.
     */
    override fun nextScreen(context: Context, data: Bundle?) {
        val selectedCode = data?.getString(VslTemplate2FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE)
        Log.d(TAG, "Selected language code: $selectedCode")
        // The language is written only on first selection; later calls keep the stored code. If
        // data or the key is missing, the stored code becomes null but the flag is still set.
        if (!baseConfig.isLanguageSelected) {
            baseConfig.appLanguage = selectedCode
            baseConfig.isLanguageSelected = true
        }



        // asLong returns the remote value as a number, so a missing key compares as a low value
        // rather than throwing.
        val latestAppVersion: Long =
            Firebase.remoteConfig.getValue("latest_app_version").asLong()

        Log.w("splashConfiguration", "latestAppVersion:$latestAppVersion")
        Log.w("splashConfiguration", "currentAppVersion:18")

        // The app's own version is fixed at 18, as the log line above shows, so a remote value of
        // 19 sends the user to VersionActivity and 18 or lower does not.
        if (latestAppVersion > 18L) {
            Log.w("splashConfiguration", "update App!")
            shoulUpdateApp = true
        } else {
            shoulUpdateApp = false
            Log.w("splashConfiguration", "don't update App")
        }

        // An unfinished intro takes priority, so a pending update is only shown once introDone is
        // true.
        if (!baseConfig.introDone) {
            startActivity(Intent(this, LocationPermissionActivity::class.java))
            finish()
        } else if (shoulUpdateApp) {
            startActivity(Intent(this, VersionActivity::class.java))
            finish()
            return
        } else {
            // Unlike the other two branches, this one starts home from the passed context and
            // leaves this activity unfinished.
            startActivity(Intent(context, HomeScreenActivity::class.java))
        }
    }

    /**
     * Groups the splash ad setup: two interstitial IDs, a banner rendered through the native
     * layouts, five native start IDs and a full-screen native, plus the full-screen loading
     * layout.
     */
    private fun getSplashConfig(): SplashConfig {
        return SplashConfig(
            interstitialAdIds = listOf("YOUR_INTER_SPLASH_AD_UNIT_ID", "YOUR_INTER_SPLASH_2_AD_UNIT_ID"),
            bannerAdId = NativeAdConfig(
                listOf("YOUR_BANNER_SPLASH_AD_UNIT_ID", "YOUR_BANNER_SPLASH_2_AD_UNIT_ID"),
                layoutId1 = R.layout.custom_native_admob_media,
                layoutId2 = R.layout.custom_native_meta
            ),
            nativeStartAdIds = listOf(
                "YOUR_NATIVE_SPLASH_AD_UNIT_ID",
                "YOUR_NATIVE_SPLASH_2_AD_UNIT_ID",
                "YOUR_NATIVE_SPLASH_3_AD_UNIT_ID",
                "YOUR_NATIVE_SPLASH_4_AD_UNIT_ID",
                "YOUR_NATIVE_SPLASH_5_AD_UNIT_ID",
            ),
            nativeFullScreenAd = NativeAdConfig(
                adMobId = listOf(
                    "YOUR_NATIVE_FULL_SCREEN_AD_UNIT_ID",
                    "YOUR_NATIVE_FULL_SCREEN_2_AD_UNIT_ID",
                    "YOUR_NATIVE_FULL_SCREEN_3_AD_UNIT_ID",
                ),
                layoutId1 = R.layout.custom_native_full_screen
            ),
            layoutFullLoadingAds = R.layout.layout_native_full_splash
        )
    }

    /**
     * Passes the language screen layout, two native ad groups and the language list; the final
     * positional argument is null.
     */
    private fun getLanguageConfig(): LanguageConfig {
        return LanguageConfig(
            rootLayout = R.layout.activity_language,
            languageItem = R.layout.item_view_languages,
            languageNativeAdConfig = NativeAdConfig(
                adMobId = listOf(
                    "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                    "YOUR_NATIVE_LANGUAGE_1_AD_UNIT_ID",
                    "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID",
                    "YOUR_NATIVE_LANGUAGE_3_AD_UNIT_ID",
                ),
                layoutId1 = R.layout.custom_native_admob_media,
                layoutId2 = R.layout.custom_native_meta
            ),
            languageFunctionNativeAdConfig = NativeAdConfig(
                adMobId = listOf(
                    "YOUR_NATIVE_LANGUAGE_FUNCTIONAL_AD_UNIT_ID",
                    "YOUR_NATIVE_LANGUAGE_FUNCTIONAL_1_AD_UNIT_ID",
                    "YOUR_NATIVE_LANGUAGE_FUNCTIONAL_2_AD_UNIT_ID",
                    "YOUR_NATIVE_LANGUAGE_FUNCTIONAL_3_AD_UNIT_ID",
                ),
                layoutId1 = R.layout.custom_native_admob_media,
                layoutId2 = R.layout.custom_native_meta
            ),
            languages = getLanguageList(),
            null
        )
    }

    /**
     * Each entry pairs a flag drawable, the language name in its own script and a language code
     * such as "fr".
     */
    private fun getLanguageList(): List<FOLanguage> {
        return listOf(
            VslTemplate2LanguageModel(
                R.drawable.french_fr,
                "français", "fr"
            ),
            VslTemplate2LanguageModel(
                R.drawable.english_eng,
                "English", "en"
            ),
            VslTemplate2LanguageModel(
                R.drawable.hindi_hi,
                "हिन्दी", "hi"
            ),
            VslTemplate2LanguageModel(
                R.drawable.spanish_es,
                "español", "es"
            ),
            VslTemplate2LanguageModel(
                R.drawable.china_za,
                "中文", "zh"
            ),
            VslTemplate2LanguageModel(
                R.drawable.portugal_pt,
                "Português", "pt"
            ),
            VslTemplate2LanguageModel(
                R.drawable.russia_ru,
                "русский", "ru"
            )
        )
    }

    /**
     * Builds a question screen config with two answers, each pairing two string resources, and two
     * native ad groups.
     */
    private fun getQuestionConfig(): QuestionConfig {
        return QuestionConfig(
            rootLayout = R.layout.fragment_question,
            answerLayout = R.layout.item_answer,
            answers = listOf(
                VslTemplate2AnswerModel(
                    R.string.peace_of_mind,
                    R.string.locate_your_phone_anytime_anywhere_reducing_stress_over_lost_devices
                ),
                VslTemplate2AnswerModel(
                    R.string.time_saving,
                    R.string.spend_less_time_searching_for_your_phone_and_more_time_what_matters
                )
            ),
            nativeFunctionNativeAdConfig = NativeAdConfig(
                listOf(
                    "YOUR_NATIVE_QUESTION_AD_UNIT_ID",
                    "YOUR_NATIVE_QUESTION_1_AD_UNIT_ID"
                ),
                layoutId1 = R.layout.custom_native_admob_media,
                layoutId2 = R.layout.custom_native_meta
            ),
            nativeFullFunctionNativeAdConfig = NativeAdConfig(
                listOf(
                    "YOUR_NATIVE_QUESTION_ANOTHER_1_AD_UNIT_ID",
                    "YOUR_NATIVE_QUESTION_ANOTHER_2_AD_UNIT_ID",
                ),
                layoutId1 = R.layout.custom_native_admob_media,
                layoutId2 = R.layout.custom_native_meta
            )
        )
    }

    /**
     * Lists the onboarding pages in sequence: two content pages, a full-screen native ad page,
     * then a last content page.
     */
    private fun getOnBoardingConfig(): OnboardingConfig {
        // The first page also lists four inner segment layouts, and the full-screen page supplies
        // only layoutId1.
        val screens = listOf(
            OnboardingConfig.IOnboardingData.OnboardingContent(
                layout = R.layout.fragment_help1,
                innerViewData = listOf(
                    R.layout.fragment_help1_segment_1,
                    R.layout.fragment_help1_segment_2,
                    R.layout.fragment_help1_segment_3,
                    R.layout.fragment_help1_segment_4,
                ),
                nativeAd = NativeAdConfig(
                    adMobId = listOf(
                        "YOUR_NATIVE_INTRO_AD_UNIT_ID",
                        "YOUR_NATIVE_INTRO_2_AD_UNIT_ID",
                        "YOUR_NATIVE_INTRO_3_AD_UNIT_ID",
                        "YOUR_NATIVE_INTRO_4_AD_UNIT_ID"
                    ),
                    layoutId1 = R.layout.custom_native_admob_media,
                    layoutId2 = R.layout.custom_native_meta
                )
            ),
            OnboardingConfig.IOnboardingData.OnboardingContent(
                layout = R.layout.fragment_help2,
                nativeAd = NativeAdConfig(
                    adMobId = listOf("YOUR_NATIVE_INTRO1_HALF_AD_UNIT_ID", "YOUR_NATIVE_INTRO2_HALF_AD_UNIT_ID"),
                    layoutId1 = R.layout.custom_native_admob_media,
                    layoutId2 = R.layout.custom_native_meta
                )
            ),
            OnboardingConfig.IOnboardingData.OnboardingAdFullScreen(
                layout = R.layout.fragment_onboarding_full_screen_ad,
                nativeAd = NativeAdConfig(
                    adMobId = listOf(
                        "YOUR_NATIVE_INTRO_1_FULL_AD_UNIT_ID",
                        "YOUR_NATIVE_INTRO_2_FULL_AD_UNIT_ID",
                        "YOUR_NATIVE_INTRO_3_FULL_AD_UNIT_ID",
                        "YOUR_NATIVE_INTRO_4_FULL_AD_UNIT_ID"
                    ),
                    layoutId1 = R.layout.custom_native_full_screen
                )
            ),
            OnboardingConfig.IOnboardingData.OnboardingContent(
                layout = R.layout.fragment_help3,
                nativeAd = NativeAdConfig(
                    adMobId = listOf("YOUR_NATIVE_INTRO3_HALF_AD_UNIT_ID", "YOUR_NATIVE_INTRO7_HALF_AD_UNIT_ID"),
                    layoutId1 = R.layout.custom_native_admob_media,
                    layoutId2 = R.layout.custom_native_meta
                )
            ),
        )

        return OnboardingConfig(
            rootLayout = R.layout.activity_on_boarding,
            screens = screens
        )
    }

    /**
     * The view is inflated and set before hideNavigationBar, which works on the window's decor
     * view.
     */
    override fun updateUI(savedInstanceState: Bundle?) {
        binding = ActivityMySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNavigationBar()
        MyApplication.currentActivity = this
        logFirebaseAnalyticsEvent("splash_view")
        // Ad values are given their defaults before startSplash may initialise the ads network.
        makeAdsValuesDefaults()

        // Each tap restarts the 2-second countdown, so clickRunnable only runs once the taps stop.
        binding.imvSplashIcon.setOnClickListener {
            clickCounter++
            handler.removeCallbacks(clickRunnable) // Remove any existing callback
            handler.postDelayed(clickRunnable, 2000) // Post a new callback with a 2-second delay
        }

        startSplash()
    }


    /**
     * Pending tester checks are dropped so the runnable does not run after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(clickRunnable)
    }

    /**
     * Sets a white status bar, then hides the navigation bar with the insets controller on API 30
     * and above, or with the older immersive flags below it.
     */
    fun hideNavigationBar() {
        changeStatusBarColor(R.color.white, true)
        // Hide the navigation bar // This makes the layout not cut off under the navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.getWindowInsetsController(window.decorView)
                ?.apply {
                    // Swiping from the edge shows the bars briefly instead of leaving them hidden.
                    systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsetsCompat.Type.navigationBars())
                    val insets = window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.navigationBars()
                    )
                    // With this set to true, content is laid out inside the system bars rather
                    // than under them.
                    window.setDecorFitsSystemWindows(true)
                }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    /**
     * Every event carries the same three keys; values left out are sent as empty strings.
     */
    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = ""
    ) {
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:" + eventName)

        val bundle = Bundle().apply {
            putString(
                "Event_key",
                eventKey
            )
            putString(
                "Event_value",
                eventValue
            )

            putString(
                "Description",
                description
            )
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    /**
     * Reapplies the saved language to the resources before any other splash work.
     */
    private fun startSplash() {

        baseConfig.appLanguage?.let { updateResources(this, it) }

        // The ads network starts only when consent was obtained and a network is available;
        // otherwise nothing is initialised here.
        if (AdsConsentManager.getConsentResult(this) && this.isNetworkAvailable()) {
            AperoAd.getInstance().initAdsNetwork()
        }
    }

    /**
     * Reads the IAP_sale remote flag, picks the matching product ID, then connects to Play Billing
     * and queries prices once the connection succeeds.
     */
    private fun loadIAPPrices() {
        isSaleActive = Firebase.remoteConfig.getValue("IAP_sale").asBoolean()

        myProductId = if (isSaleActive) PRODUCT_ID_SALE else PRODUCT_ID_SIMPLE


        billingClient =
            BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener(onPurchasesUpdatedListener).build()

        // The query runs only when setup returns OK and the client is ready; any other result is
        // ignored without a retry.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billibgResult: BillingResult) {
                if (billibgResult.responseCode == BillingClient.BillingResponseCode.OK && billingClient.isReady) {
                    scopeIO.launch {
                        queryProductDetails()
                    }
                }
            }

            // Reconnects at once with this same listener, so a successful reconnect runs the price
            // query again.
            override fun onBillingServiceDisconnected() {
                billingClient.startConnection(this)
            }
        })
    }

    /**
     * Passed to the billing client as its purchase listener and does nothing with updates.
     */
    private val onPurchasesUpdatedListener = PurchasesUpdatedListener { billinResult, list ->
    }

    /**
     * Needs billingClient connected; called from loadIAPPrices after a successful setup.
     */
    fun queryProductDetails() {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID_SIMPLE)
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID_SALE)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // Each returned product is matched by ID, so the price writes do not depend on list order,
        // and an error result leaves both stored prices unchanged.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (it in productDetailsList) {
                    if (it.productId == PRODUCT_ID_SIMPLE) {
                        // The baseConfig write runs in a main-dispatcher coroutine.
                        scopeMAIN.launch {
                            val productDetails = it
                            if (productDetails != null) {
                                val billingResult =
                                    billingClient.isFeatureSupported("fff")

                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                                    // Only the one-time purchase offer is read, since both
                                    // products are queried as INAPP.
                                    val productPriceOriginal =
                                        productDetails.oneTimePurchaseOfferDetails
                                    val originalPrice = productPriceOriginal?.formattedPrice
                                    // If the product has no one-time offer, formattedPrice is null
                                    // and the stored text becomes "null", because toString is
                                    // called on the nullable value.
                                    baseConfig.originalPrice = originalPrice.toString().trim()
                                    Log.d(
                                        "GoogleBilling",
                                        "productPrice Original ****: $originalPrice"
                                    )
                                }
                            }
                        }
                    } else if (it.productId == PRODUCT_ID_SALE) {
                        scopeMAIN.launch {
                            val productDetails = it

                            if (productDetails != null) {
                                val billingResult =
                                    billingClient.isFeatureSupported("fff")

                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                                    val productPriceSale =
                                        productDetails.oneTimePurchaseOfferDetails
                                    val salePrice = productPriceSale?.formattedPrice
                                    // The sale price follows the same rule as the original price:
                                    // a missing offer is stored as the text "null".
                                    baseConfig.salePrice = salePrice.toString().trim()
                                    Log.d("GoogleBilling", "productPrice salePrice ****: $salePrice")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing with the fetched config here; the values this activity needs are read with
     * Firebase.remoteConfig in nextScreen and loadIAPPrices.
     */
    override fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) {

    }



}
