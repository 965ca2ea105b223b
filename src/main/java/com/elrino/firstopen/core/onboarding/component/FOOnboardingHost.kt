package com.elrino.firstopen.core.onboarding.component

import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.firstopen.core.ads.config.NativeConfig

/**
 * The contract between the onboarding screen ([Parent]) and its pages ([Children]).
 */
interface FOOnboardingHost {

    /** The onboarding screen: knows the pages, their native slots, and moves to the next page. */
    interface Parent : FOOnboardingHost {
        /** The helper that the screen built for this page, or null when the page builds its own. */
        fun getChildrenNativeAd(children: Children): NativeAdHelper?

        fun getIndexOfChildren(children: Children): Int

        fun getNextChildren(children: Children): Children?

        fun getNativeConfig(children: Children): NativeConfig?

        fun nextPage()

        fun cancelAdNextScreen()
    }

    /** A page of the onboarding. */
    interface Children : FOOnboardingHost {
        fun getParent(): Parent

        fun requestAd()

        fun updateUI()

        /** A page with a native ad that the screen may cancel before the page shows. */
        interface Onboarding : Children {
            fun cancelAd()
        }
    }
}
