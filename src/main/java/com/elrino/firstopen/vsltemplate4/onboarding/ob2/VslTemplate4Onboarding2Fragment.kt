/*
 * Shows the second onboarding content page: the layout comes from the OnboardingContent passed in
 * arguments, the view must contain the native ad container, shimmer and next-button ids, and the
 * next button moves the parent pager forward. The native ad helper prefers a priority ad key from
 * AdInventoryManager and falls back to the page's own native config. When the page is selected it
 * records a start time for dwell logging and, on first visibility only, starts preloading native
 * ads for later pages. Instances must come from newInstance, because the arguments are read lazily
 * when the layout is requested.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.ob2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingContentFragment
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils.logEventOB2Complete
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils.logEventOB2View
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.admanager.AdInventoryManager
import com.elrino.firstopen.vsltemplate4.admanager.AdPlacementName
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBUtils
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.facebook.shimmer.ShimmerFrameLayout
import java.lang.System.currentTimeMillis
import kotlinx.coroutines.launch

class VslTemplate4Onboarding2Fragment : FOCoreOnboardingContentFragment() {

    /**
     * The content is parsed on first access. A fragment created without newInstance arguments
     * fails with IllegalArgumentException as soon as getLayoutRes runs.
     */
    private val dataOnboardingContent by lazy {
        arguments?.getParcelable<OnboardingConfig.IOnboardingData.OnboardingContent>(ARG_SCREEN_TYPE)
            ?: throw IllegalArgumentException(
                "No arguments for $ARG_SCREEN_TYPE"
            )
    }

    override fun getLayoutRes(): Int = dataOnboardingContent.layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before super.onViewCreated, so a layout missing any required id fails
        // here with a clear message. Without them the failure would come later, from the non-null
        // findViewById lookups in getContainerNativeAd and getShimmerNativeAd.
        if (view.findViewById<View?>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")
        } else if (view.findViewById<View?>(com.ads.control.R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml")
        } else if (view.findViewById<View?>(R.id.btnNextOnboarding) == null) {
            throw IllegalArgumentException("Require id btnNextOnboarding as View for fragment_onboarding.xml")
        }
        super.onViewCreated(view, savedInstanceState)

        val btnNext = requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
        // The button starts in its first state when either the OB3 or the OB4 screen is enabled
        // remotely.
        btnNext.setFirstState(vslTemplate4RemoteConfig.obEnableOB3Screen || vslTemplate4RemoteConfig.obEnableOB4Screen)

        btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onNextButtonClicked(btnNext, this@VslTemplate4Onboarding2Fragment, v)
            }
        })
    }

    /**
     * This method is used to handle the click event of the next button.
     * It logs the onboarding complete event when the button is not in its first state
     * and navigates to the next page.
     * @param btnNext The VslOnboardingNextButton instance.
     * @param fragment The VslTemplate4Onboarding2Fragment instance.
     * @param v The clicked view.
     */
    private fun onNextButtonClicked(
        btnNext: VslOnboardingNextButton,
        fragment: VslTemplate4Onboarding2Fragment,
        v: View?
    ) {
        // The completion event is logged here only when the button has left its first state. The
        // dwell time is measured from the last onFragmentSelected.
        if (!btnNext.isFirstState) {
            logEventOB2Complete(
                currentTimeMillis() - fragment.selectedAtMillis
            )
        }
        // The parent pager advances whatever the button state is.
        fragment.getParent().nextPage()
    }

    override fun provideNativeAdHelperManual(): NativeAdHelper? {
        // Check priority-based ad key first, fallback to regular logic
        val priorityAdKey = AdInventoryManager.getAdKeyForPlacement(AdPlacementName.ONBOARDING_NATIVE_STEP_2)
        val nativeAdConfig = getNativeConfig()

        // A priority key's unit id is wrapped as a single id; otherwise the config's unit id is
        // used. For example, with no priority key and no native config, no helper is created and
        // null is returned.
        val adUnitId = priorityAdKey?.adUnitId
            ?.let { AdUnitId.AdUnitIdSingle(it) }
            ?: nativeAdConfig?.adUnitId
        ?: return null

        val isEnableNativeAd = enableNativeAdByRemoteConfig()
        // A missing native config still returns null even when a priority key exists, because the
        // layout and the fallback preload key come from it.
        val objectId = nativeAdConfig ?: return null

        val adNativeConfig: NativeAdConfig = NativeFactory.createNativeConfig(
            adUnitId = adUnitId,
            isEnableNativeOnBoarding = isEnableNativeAd,
            isEnableNativeReload = true,
            layoutNative = objectId.layoutId
        )

        val nativeAdHelper = NativeFactory.createNativeHelper(
            activity = requireActivity(),
            lifecycleOwner = this,
            adNativeConfig = adNativeConfig
        )

        // The preload key follows the same priority as the unit id: the priority key's local key
        // first, then the config's key.
        val preloadKey = priorityAdKey?.localAdKey ?: objectId.preloadKey
        nativeAdHelper.setEnablePreloadWithKey(
            adNativeConfig.canReloadAds,
            preloadKey
        )
        // Preloading on resume is turned off, so returning to the page does not start a new
        // preload request.
        nativeAdHelper.setPreloadAdOption(
            NativeAdPreloadClientOption.builder().setPreloadOnResume(false).build()
        )
        nativeAdHelper.setNativeContentView(getContainerNativeAd())
        nativeAdHelper.setShimmerLayoutView(getShimmerNativeAd())

        return nativeAdHelper
    }

    override fun enableNativeAdByRemoteConfig(): Boolean {
        return vslTemplate4RemoteConfig.obShowNativeOb2
    }

    override fun getContainerNativeAd(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerNativeAd(): ShimmerFrameLayout {
        return requireView().findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    override fun getNativeConfig(): NativeConfig? {
        return super.getNativeAdConfigManual()
    }

    /**
     * This holds the start time set on each selection and stays zero until the first selection.
     */
    private var selectedAtMillis: Long = 0

    override fun onFragmentSelected() {
        selectedAtMillis = currentTimeMillis()
        logEventOB2View()

        // Preloads for later pages start only on the first visible selection, not every time the
        // user swipes back.
        if (isFirstVisible.get()) {
            // The OB3 preload is skipped when it is disabled, already ready, or already in
            // progress, which avoids duplicate requests.
            if (NativeOBUtils.isEnableNativeOB3() && !
                NativeOBUtils.isPreloadOB3NativeHighFloorReady() && !NativeOBUtils.isPreloadOB3NativeHighFloorInProgress()) {
                lifecycleScope.launch {
                    NativeOBUtils.preloadNativeOB3DoubleIds(requireActivity(),"PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2", "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
                }
            }

            if (vslTemplate4RemoteConfig.obEnableOB4Screen && vslTemplate4RemoteConfig.obShowNativeOb4) {
                lifecycleScope.launch {
                    // The OB4 content preload is requested at index 3 with two preload keys, and
                    // only when both the OB4 screen and its native ad are enabled.
                    NativeOBUtils.preloadNativeContentByIndex(requireActivity(),3, "PRELOAD_KEY_OB4_2FLOOR","PRELOAD_KEY_OB4_ALL_PRICE")
                }
            }
        }
        
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = activity as VslTemplate4OnboardingActivity
        activity.getDotsIndicator().visibility = View.VISIBLE

        // The timestamp and the dot indicator are set before the base class handles the selection.
        super.onFragmentSelected()
    }

    override fun onFragmentUnSelected() {
        super.onFragmentUnSelected()
        // Calculate OB page dwell time in milliseconds.
        val dwellMs = currentTimeMillis() - selectedAtMillis
        FirebaseAnalyticsUtils.logEventOB2Complete(dwellMs)
    }

    companion object {
        /**
         * Key for passing screen type to the fragment
         */
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"

        /**
         * Creates a new instance of VslTemplate4Onboarding2Fragment with the specified data
         */
        fun newInstance(
            data: OnboardingConfig.IOnboardingData.OnboardingContent
        ): VslTemplate4Onboarding2Fragment {
            // The content is stored in the arguments bundle, so it is available to the lazy
            // property when the layout is requested.
            return VslTemplate4Onboarding2Fragment().apply {
                arguments = bundleOf(
                    ARG_SCREEN_TYPE to data,
                )
            }
        }
    }
}
