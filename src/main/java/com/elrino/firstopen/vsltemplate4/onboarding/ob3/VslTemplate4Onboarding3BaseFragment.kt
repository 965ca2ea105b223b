package com.elrino.firstopen.vsltemplate4.onboarding.ob3

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingContentFragment
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBConfig
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBUtils
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The full-screen native ad page of the onboarding. Until an ad shows, it shows its default page
 * (`fullScreenDefaultView`) with a next button; once the ad shows, the ad and its skip button
 * replace it.
 */
class VslTemplate4Onboarding3BaseFragment : FOCoreOnboardingContentFragment() {

    private val content by lazy {
        arguments?.getParcelable<OnboardingConfig.IOnboardingData.OnboardingAdFullScreen>(ARG_SCREEN_TYPE)
            ?: throw IllegalArgumentException("No arguments for $ARG_SCREEN_TYPE")
    }

    private var adShown = false

    override fun getLayoutRes(): Int = content.layoutId

    override fun enableNativeAdByRemoteConfig(): Boolean = NativeOBUtils.isEnableNativeOB3()

    override fun getContainerNativeAd(): FrameLayout = requireView().findViewById(R.id.nativeAdView)

    override fun getShimmerNativeAd(): ShimmerFrameLayout? =
        requireView().findViewById<View>(com.ads.control.R.id.shimmer_container_native) as? ShimmerFrameLayout

    override fun provideNativeAdHelperManual(): NativeAdHelper {
        val config = NativeOBConfig.getNativeConfigOB3Showing()
        val adConfig = NativeFactory.createNativeConfig(config.adUnitId, config.canShowAd, config.canReloadAds, config.layoutId)
        return NativeFactory.createNativeHelper(requireActivity(), this, adConfig).apply {
            setEnablePreloadWithKey(config.canPreloadAd, config.preloadKey)
        }
    }

    override fun applyPropertyNativeAd(nativeAdHelper: NativeAdHelper) {
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                showAd(true)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btnSkip).setOnClickListener { getParent().nextPage() }
        view.findViewById<View>(R.id.fullScreenDefaultView)
            .findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding).apply {
                setFirstState(vslTemplate4RemoteConfig.obEnableOB4Screen)
                setOnClickListener { this@VslTemplate4Onboarding3BaseFragment.getParent().nextPage() }
            }
        showAd(false)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onFragmentSelected() {
        super.onFragmentSelected()
        showDots()
    }

    private fun showAd(shown: Boolean) {
        adShown = shown
        val root = view ?: return
        root.findViewById<View>(R.id.fullScreenDefaultView).visibility = if (shown) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.nativeAdView).visibility = if (shown) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.btnSkip).visibility = if (shown) View.VISIBLE else View.GONE
        if (isResumed) showDots()
    }

    private fun showDots() {
        (activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility =
            if (adShown) View.GONE else View.VISIBLE
    }

    companion object {
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"

        fun newInstance(data: OnboardingConfig.IOnboardingData.OnboardingAdFullScreen) =
            VslTemplate4Onboarding3BaseFragment().apply { arguments = bundleOf(ARG_SCREEN_TYPE to data) }
    }
}
