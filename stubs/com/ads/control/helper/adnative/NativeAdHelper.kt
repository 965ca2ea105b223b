// Stand-in for com.ads.control.helper.adnative.NativeAdHelper (the ad SDK is not served): a native request never
// gets an ad, so each request ends on the main looper with the shimmer gone, the container hidden (as
// setAdVisibility says) and onAdFailedToLoad to the listeners.
package com.ads.control.helper.adnative

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.facebook.shimmer.ShimmerFrameLayout

/** Requests native ads for a container; none ever loads. */
class NativeAdHelper(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val config: NativeAdConfig,
) {
    private val listeners = mutableListOf<AperoAdCallback>()
    private var container: FrameLayout? = null
    private var shimmer: ShimmerFrameLayout? = null
    private var visibility = AdOptionVisibility.GONE
    private var cancelled = false
    var tag = "NativeAdHelper"
        private set
    var flagUserEnableReload = true
    var preloadKey: String? = null
        private set
    var preloadAdOption = NativeAdPreloadClientOption()
        @JvmName("assignPreloadAdOption") set

    fun setNativeContentView(view: FrameLayout) = apply { container = view }

    fun setShimmerLayoutView(view: ShimmerFrameLayout) = apply { shimmer = view }

    fun setTagForDebug(tag: String) = apply { this.tag = tag }

    fun setAdVisibility(visibility: AdOptionVisibility) = apply { this.visibility = visibility }

    fun setPreloadAdOption(option: NativeAdPreloadClientOption) = apply { preloadAdOption = option }

    /** Takes a preloaded ad under the key when enabled (there never is one here). */
    fun setEnablePreloadWithKey(enable: Boolean, key: String) = apply { preloadKey = key.takeIf { enable } }

    fun registerAdListener(listener: AperoAdCallback) {
        listeners += listener
    }

    fun cancel() {
        cancelled = true
    }

    /** Ends without an ad: the shimmer and container are hidden and the listeners hear onAdFailedToLoad. */
    fun requestAds(param: NativeAdParam) {
        cancelled = false
        Handler(Looper.getMainLooper()).post {
            if (cancelled || !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return@post
            shimmer?.visibility = View.GONE
            container?.visibility = visibility.visibility
            val error = ApAdError("No native ad for ${config.idAds}")
            listeners.toList().forEach { it.onAdFailedToLoad(error) }
        }
    }
}
