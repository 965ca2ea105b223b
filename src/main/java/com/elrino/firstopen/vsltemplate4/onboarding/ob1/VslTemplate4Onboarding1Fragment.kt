package com.elrino.firstopen.vsltemplate4.onboarding.ob1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingContentFragment
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBUtils
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The first onboarding page: shows the steps of its content (innerViewData) one after another in
 * its `viewPager`; its next button moves through the steps, then to the next page. Its native ad
 * comes from the helper the onboarding screen prepared for it.
 */
abstract class VslTemplate4Onboarding1Fragment : FOCoreOnboardingContentFragment() {

    private val content by lazy {
        arguments?.getParcelable<OnboardingConfig.IOnboardingData.OnboardingContent>(ARG_SCREEN_TYPE)
            ?: throw IllegalArgumentException("No arguments for $ARG_SCREEN_TYPE")
    }

    override fun getLayoutRes(): Int = content.layoutId

    override fun enableNativeAdByRemoteConfig(): Boolean = NativeOBUtils.isEnableNativeOB1()

    override fun getContainerNativeAd(): FrameLayout = requireView().findViewById(R.id.nativeAdView)

    override fun getShimmerNativeAd(): ShimmerFrameLayout =
        requireView().findViewById(com.ads.control.R.id.shimmer_container_native)

    override fun getNativeConfig(): NativeConfig? = getNativeAdConfigManual()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val steps = view.findViewById<ViewPager2>(R.id.viewPager)
        steps.adapter = StepsAdapter(content.innerViewData)
        view.findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding).setOnClickListener {
            if (steps.currentItem < content.innerViewData.lastIndex) {
                steps.currentItem = steps.currentItem + 1
            } else {
                getParent().nextPage()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onFragmentSelected() {
        (activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility = View.VISIBLE
        super.onFragmentSelected()
    }

    /** One page per step layout. */
    private class StepsAdapter(private val layouts: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = layouts.size

        override fun getItemViewType(position: Int) = layouts[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    companion object {
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
    }
}
