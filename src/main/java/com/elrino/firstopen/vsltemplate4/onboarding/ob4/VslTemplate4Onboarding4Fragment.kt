/*
 * An onboarding page that takes its layout from the content passed in its arguments and shows a
 * native ad inside it. The base class drives the ad through the overridden hooks.
 * provideNativeAdHelperManual builds a helper from the inventory's ad key or the manual config,
 * then binds it to the container and shimmer views found in the current view. onViewCreated checks
 * those views and the next button before calling super, so a layout missing one fails at once with
 * a message. Selecting and unselecting the page time it and log view and complete events, and the
 * next button logs completion and moves the parent pager on.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.ob4

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingContentFragment
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.admanager.AdInventoryManager
import com.elrino.firstopen.vsltemplate4.admanager.AdPlacementName
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.facebook.shimmer.ShimmerFrameLayout

class VslTemplate4Onboarding4Fragment : FOCoreOnboardingContentFragment() {
    companion object {
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"

        /**
         * Stores the content under ARG_SCREEN_TYPE, which is where the lazy onboardingContent
         * reads it back.
         */
        fun newInstance(data: OnboardingConfig.IOnboardingData.OnboardingContent) =
            VslTemplate4Onboarding4Fragment().apply {
                arguments = bundleOf(
                    ARG_SCREEN_TYPE to data
                )
            }
    }

    /**
     * Resolved on first use, which happens when getLayoutRes is called. A fragment created without
     * newInstance's arguments throws here.
     */
    private val onboardingContent by lazy {
        getArguments()?.getParcelable<OnboardingConfig.IOnboardingData.OnboardingContent>(
            ARG_SCREEN_TYPE
        )
            ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }
    private val dataOnboardingContent
        inline get() = onboardingContent

    /**
     * Reset each time the page is selected. The milliseconds since then are logged on unselect and
     * on a next click.
     */
    private var startTime = 0L

    override fun enableNativeAdByRemoteConfig(): Boolean {
        return vslTemplate4RemoteConfig.obShowNativeOb4
    }

    override fun getContainerNativeAd(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getLayoutRes(): Int {
        return dataOnboardingContent.layoutId
    }

    override fun getNativeConfig(): NativeConfig? {
        return getNativeAdConfigManual()
    }

    override fun getShimmerNativeAd(): ShimmerFrameLayout {
        return requireView().findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    override fun provideNativeAdHelperManual(): NativeAdHelper? {
        val nativeInventoryKey = AdInventoryManager.getAdKeyForPlacement(AdPlacementName.ONBOARDING_NATIVE_STEP_4)
        val nativeConfig = getNativeConfig()
        // Prefer the ad unit assigned by the inventory, otherwise fall back to the configured one
        val adUnitId = nativeInventoryKey?.adUnitId?.let { AdUnitId.AdUnitIdSingle(it) }
            ?: nativeConfig?.adUnitId
            ?: return null
        val isEnabledNativeAd = enableNativeAdByRemoteConfig()
        // This is checked after the ad unit is resolved, so a missing manual config still yields
        // no helper even when the inventory supplies a unit, because its layoutId and preload key
        // are needed below.
        if (nativeConfig == null) return null
        val nativeAdConfig =
            NativeFactory.createNativeConfig(adUnitId, isEnabledNativeAd, true, nativeConfig.layoutId)
        val nativeAdHelper =
            NativeFactory.createNativeHelper(requireActivity(), this@VslTemplate4Onboarding4Fragment, nativeAdConfig)
        // The preload key follows the same preference as the ad unit: first the inventory's
        // localAdKey, then the config's preloadKey.
        nativeAdHelper.setEnablePreloadWithKey(nativeAdConfig.canReloadAds,
            nativeInventoryKey?.localAdKey ?: nativeConfig.preloadKey)
        // Stops the helper from preloading again when the page resumes.
        nativeAdHelper.preloadAdOption =
            NativeAdPreloadClientOption.builder().setPreloadOnResume(false).build()
        nativeAdHelper.setNativeContentView(getContainerNativeAd())
        nativeAdHelper.setShimmerLayoutView(getShimmerNativeAd())
        return nativeAdHelper
    }

    override fun onFragmentSelected() {
        (activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility = View.VISIBLE
        super.onFragmentSelected()
        // The timer starts after super, so the base selection work is not counted.
        startTime = System.currentTimeMillis()
        FirebaseAnalyticsUtils.logEventOB4View()
    }

    override fun onFragmentUnSelected() {
        super.onFragmentUnSelected()
        // The duration is in milliseconds. For example, selected at 1000 and unselected at 4500
        // logs 3500.
        FirebaseAnalyticsUtils.logEventOB4Complete(System.currentTimeMillis() - startTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before super, so missing ids are reported here rather than failing in
        // the requireView lookups later.
        require(view.findViewById<View>(R.id.nativeAdView) != null) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding.xml"
        }
        require(view.findViewById<View>(com.ads.control.R.id.shimmer_container_native) != null) {
            "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml"
        }
        require(view.findViewById<View>(R.id.btnNextOnboarding) != null) {
            "Require id btnNextOnboarding as View for fragment_onboarding.xml"
        }
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
            .let {
                it.setFirstState(false)
                it.setOnClickListener {
                    // The complete event is also sent from this click, not only from
                    // onFragmentUnSelected.
                    FirebaseAnalyticsUtils.logEventOB4Complete(System.currentTimeMillis() - startTime)
                    getParent().nextPage()
                }
            }
    }
}
