package com.elrino.firstopen.vsltemplate4.onboarding.ob1

import androidx.core.os.bundleOf
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig

/**
 * The first onboarding page as opened when the highest-floor OB1 ad is preloaded.
 */
class VslTemplate4Onboarding11Fragment : VslTemplate4Onboarding1Fragment() {
    companion object {
        fun newInstance(data: OnboardingConfig.IOnboardingData.OnboardingContent) =
            VslTemplate4Onboarding11Fragment().apply { arguments = bundleOf(ARG_SCREEN_TYPE to data) }
    }
}
