// Stand-in for com.ads.control.helper.banner.BannerAdHelper (the ad SDK is not served): a banner request never gets
// an ad, so each request ends on the main looper with the container hidden and onAdFailedToLoad to the listeners.
package com.ads.control.helper.banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.banner.params.BannerAdParam

/** Requests banners for a container; none ever loads. */
class BannerAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    val config: BannerAdConfig,
) {
    private val listeners = mutableListOf<AperoAdCallback>()
    private var container: FrameLayout? = null
    private var cancelled = false
    var tag = "BannerAdHelper"
        private set

    fun setBannerContentView(view: FrameLayout) = apply { container = view }

    fun setTagForDebug(tag: String) = apply { this.tag = tag }

    fun registerAdListener(listener: AperoAdCallback) {
        listeners += listener
    }

    fun cancel() {
        cancelled = true
    }

    /** Ends without an ad: the container is hidden and the listeners hear onAdFailedToLoad. */
    fun requestAds(param: BannerAdParam) {
        cancelled = false
        Handler(Looper.getMainLooper()).post {
            if (cancelled || !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return@post
            container?.visibility = View.GONE
            val error = ApAdError("No banner ad for ${config.idAds}")
            listeners.toList().forEach { it.onAdFailedToLoad(error) }
        }
    }
}
