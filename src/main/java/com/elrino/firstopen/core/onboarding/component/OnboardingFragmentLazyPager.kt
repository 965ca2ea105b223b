package com.elrino.firstopen.core.onboarding.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A page of the onboarding pager that learns when it becomes the shown page and when it stops
 * being it. A page selected before its view exists is told so once the view is created.
 */
abstract class OnboardingFragmentLazyPager : Fragment() {

    private var selected = false

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun onFragmentSelected() {}

    open fun onFragmentUnSelected() {}

    open fun updateUI() {}

    /** Whether coming back to this page loads a new native ad. */
    open fun enableReloadAdWhenReturnPage(): Boolean = false

    open fun getContainerNativeAd(): FrameLayout? = null

    open fun getShimmerNativeAd(): ShimmerFrameLayout? = null

    open fun getNativeConfig(): NativeConfig? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        if (selected) onFragmentSelected()
    }

    internal fun dispatchSelected() {
        if (selected) return
        selected = true
        if (view != null) onFragmentSelected()
    }

    internal fun dispatchUnSelected() {
        if (!selected) return
        selected = false
        if (view != null) onFragmentUnSelected()
    }
}
