// Stand-in for com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption (the ad SDK is not served):
// whether a native helper preloads again on resume.
package com.ads.control.helper.adnative.preload

/** Preload options of a native helper. */
class NativeAdPreloadClientOption(val preloadOnResume: Boolean = true) {
    /** Builds the options. */
    class Builder {
        private var preloadOnResume = true

        fun setPreloadOnResume(value: Boolean) = apply { preloadOnResume = value }

        fun build() = NativeAdPreloadClientOption(preloadOnResume)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
