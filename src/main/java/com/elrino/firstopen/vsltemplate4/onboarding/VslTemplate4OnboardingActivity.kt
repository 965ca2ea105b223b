/*
 * Runs the onboarding screen for this template: it assembles up to four pager pages from
 * remote-config switches and the template's onboarding config, and sends the user on when
 * onboarding finishes. The first page's fragment is picked by which preloaded native ad is ready.
 * Each page is wrapped with its own native ad settings. onCreate checks that the SDK is ready and
 * registers a billing listener. That listener is what receives the result when completedObFlow
 * opens the "after_onboarding" paywall; otherwise completedObFlow goes straight to the main screen
 * with the chosen language code.
 */
package com.elrino.firstopen.vsltemplate4.onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.ads.control.billing.AppPurchase
import com.elrino.billing.config.VslBillingSDK
import com.elrino.billing.listener.VslBillingListener
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.utils.VslBillingUtils
import com.elrino.firstopen.R
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingActivity
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.component.OnboardingViewPagerItem
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.utils.restartLauncherActivity
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBConfig
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBUtils
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.onboarding.ob1.VslTemplate4Onboarding11Fragment
import com.elrino.firstopen.vsltemplate4.onboarding.ob1.VslTemplate4Onboarding12Fragment
import com.elrino.firstopen.vsltemplate4.onboarding.ob1.VslTemplate4Onboarding13Fragment
import com.elrino.firstopen.vsltemplate4.onboarding.ob1.VslTemplate4Onboarding14Fragment
import com.elrino.firstopen.vsltemplate4.onboarding.ob2.VslTemplate4Onboarding2Fragment
import com.elrino.firstopen.vsltemplate4.onboarding.ob3.VslTemplate4Onboarding3BaseFragment
import com.elrino.firstopen.vsltemplate4.onboarding.ob4.VslTemplate4Onboarding4Fragment
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class VslTemplate4OnboardingActivity : FOCoreOnboardingActivity() {

    companion object {
        /**
         * Reads the onboarding config from the SDK's template config each time it is called.
         */
        private fun createOnboardingConfig(): OnboardingConfig {
            return VslTemplate4FirstOpenSDK.configTemplate.onboardingConfig
        }
    }

    /**
     * Resolved on first access rather than at construction, so the SDK config is only touched once
     * the activity actually needs it.
     */
    private val onboardingConfig: OnboardingConfig by lazy {
        createOnboardingConfig()
    }

    override val vslPrefsManager: VslCorePrefsManager
        get() = VslTemplate4PrefsManager.instance

    /**
     * Each page is added only when its remote-config flag is on, and reads a fixed slot 0 to 3 of
     * listOnboarding. A list that is too short throws IndexOutOfBoundsException, and a slot of the
     * wrong type throws ClassCastException. Page indexes after the first come from the current
     * list size. For example, with OB1 off and OB2 and OB3 on, OB2 gets index 0 and OB3 gets index
     * 1.
     */
    override fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>> {
        val listOnboardingFragment = mutableListOf<OnboardingViewPagerItem<OnboardingFragmentLazyPager>>()

        // Onboarding 1
        if (vslTemplate4RemoteConfig.obEnableOB1Screen) {
            // The list is still empty here, which is why this page can use the hard-coded index 0.
            val content1 = onboardingConfig.listOnboarding[0] as IOnboardingData.OnboardingContent

            val nativeConfigOB1ShowingOBContent1 =
                NativeOBConfig.getNativeConfigOB1Showing()

            // The preload keys are checked in order and the first ready one decides the fragment;
            // when none is ready, the 14 variant is used.
            val onboarding1Fragment = when {
                NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR") -> {
                    VslTemplate4Onboarding11Fragment.newInstance(content1)
                }
                NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") -> {
                    VslTemplate4Onboarding12Fragment.newInstance(content1)
                }
                NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2") -> {
                    VslTemplate4Onboarding13Fragment.newInstance(content1)
                }
                else -> {
                    VslTemplate4Onboarding14Fragment.newInstance(content1)
                }
            }
            // This is the only page whose native ad helper is created here; every other page
            // passes null.
            listOnboardingFragment += OnboardingViewPagerItem(
                fragment = onboarding1Fragment,
                index = 0,
                nativeConfig = nativeConfigOB1ShowingOBContent1,
                nativeAdHelper = createNativeAdHelperByConfig(nativeConfigOB1ShowingOBContent1)
            )
        }

        // Onboarding 2
        if (vslTemplate4RemoteConfig.obEnableOB2Screen) {
            val content2 = onboardingConfig.listOnboarding[1] as IOnboardingData.OnboardingContent

            val nativeAdIds = content2.nativeAdConfig.nativeAdIds
            // Native Onboarding 2
            val nativeConfigOBContent2 = NativeOBConfig.getNativeConfigOBContentByIndex(
                index = 1,
                adUnitIds = nativeAdIds,
                layoutId = NativeOBUtils.getLayoutNativeAdIdByIndex(1)
            )
            listOnboardingFragment += OnboardingViewPagerItem(
                fragment = VslTemplate4Onboarding2Fragment.newInstance(content2),
                index = listOnboardingFragment.size.toLong(),
                nativeConfig = nativeConfigOBContent2,
                nativeAdHelper = null,
            )
        }

        // Onboarding 3
        if (vslTemplate4RemoteConfig.obEnableOB3Screen) {
            // This slot must hold full-screen ad data, so the page gets no native config.
            val content3 = onboardingConfig.listOnboarding[2] as IOnboardingData.OnboardingAdFullScreen

            listOnboardingFragment += OnboardingViewPagerItem(
                fragment = VslTemplate4Onboarding3BaseFragment.newInstance(content3),
                index = listOnboardingFragment.size.toLong(),
                nativeConfig = null,
                nativeAdHelper = null,
            )
        }

        // Onboarding 4
        if (vslTemplate4RemoteConfig.obEnableOB4Screen) {
            val content4 = onboardingConfig.listOnboarding[3] as IOnboardingData.OnboardingContent

            // Native Onboarding 4
            val nativeAdIds = content4.nativeAdConfig.nativeAdIds

            // The fixed index 3 is used for both the ad config and the layout, whatever position
            // the page ends up at in the pager.
            val nativeConfigOBContent4 = NativeOBConfig.getNativeConfigOBContentByIndex(
                index = 3,
                adUnitIds = nativeAdIds,
                layoutId = NativeOBUtils.getLayoutNativeAdIdByIndex(3)
            )
            listOnboardingFragment += OnboardingViewPagerItem(
                fragment = VslTemplate4Onboarding4Fragment.newInstance(content4),
                index = listOnboardingFragment.size.toLong(),
                nativeConfig = nativeConfigOBContent4,
                nativeAdHelper = null,
            )
        }

        return listOnboardingFragment
    }

    override fun completedObFlow() {
        FirebaseAnalyticsUtils.logEventCompleteOBFLow()
        // The paywall is shown only when the placement list includes "after_onboarding" and the
        // user has not purchased; in every other case the main screen opens directly.
        if (VslBillingUtils.payWallPlacement.contains("after_onboarding") && !AppPurchase.getInstance().isPurchased) {
            // What happens after the paywall depends on the billing listener set in onCreate, and
            // all three of its callbacks lead to startMainActivity.
            VslBillingActivity.start(
                this@VslTemplate4OnboardingActivity,
                "after_onboarding",
            )
        } else {
            startMainActivity()
        }
    }

    private fun startMainActivity() {
        // The activity's incoming extras are reused so they carry through to the main screen; when
        // there are none, an empty bundle is used. Either way, the selected language code is
        // added.
        val bundle = intent.extras ?: bundleOf()
        bundle.putString(
            VslTemplate4FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE,
            vslPrefsManager.selectedLanguageCode
        )
        VslTemplate4FirstOpenSDK.startMain(this, bundle)
    }

    override fun getLayoutRes(): Int {
        return onboardingConfig.layoutId
    }

    fun getDotsIndicator(): DotsIndicator = findViewById(R.id.indicatorPageOnboarding)

    override val viewPager: ViewPager get() = findViewById(R.id.viewPagerOnboarding)

    override fun updateUI(savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException with a clear message if the layout lacks either view,
        // before super.updateUI or attachTo try to use them.
        requireNotNull(findViewById<ViewPager?>(R.id.viewPagerOnboarding)) { "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml" }
        requireNotNull(findViewById<DotsIndicator?>(R.id.indicatorPageOnboarding)) { "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml" }
        super.updateUI(savedInstanceState)
        // Binds the dots to the pager so that one dot follows each page.
        getDotsIndicator().attachTo(viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the SDK or its config is not ready, the user is sent back through the launcher
        // activity.
        if (!VslTemplate4FirstOpenSDK.isReady || !VslTemplate4FirstOpenSDK.isConfigReady()) {
            this@VslTemplate4OnboardingActivity.restartLauncherActivity()
        }
        super.onCreate(savedInstanceState)
        // The listener is stored on the shared billing SDK object, so this activity handles
        // whichever paywall result is reported next. Closing, continuing with an ad and purchasing
        // all lead to the main screen.
        VslBillingSDK.billingListener = object : VslBillingListener {
            override fun onClose(source: String) {
                startMainActivity()
            }

            override fun onContinueWithAd(source: String) {
                startMainActivity()
            }

            override fun onPurchaseSuccess(source: String) {
                startMainActivity()
            }
        }
    }
}
