package com.elrino.firstopen.core.onboarding.component

import androidx.fragment.app.Fragment
import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.firstopen.core.ads.config.NativeConfig

/**
 * One page of the onboarding pager: its fragment, its position, and the native slot and helper
 * that the screen prepared for it (null when the page prepares its own).
 */
class OnboardingViewPagerItem<out T : Fragment>(
    val fragment: T,
    val index: Long,
    val nativeConfig: NativeConfig?,
    val nativeAdHelper: NativeAdHelper?,
)
