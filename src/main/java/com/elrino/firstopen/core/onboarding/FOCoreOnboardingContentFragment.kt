/*
 * Base for one onboarding page that shows a native ad and times how long the page is viewed. It
 * takes its parent host from the Context in onAttach and resolves its ad helper lazily: first from
 * the parent's page item, otherwise from provideNativeAdHelperManual. On each selection it
 * re-reads whether ads are enabled, binds the ad views on the first selection only, and may
 * request an ad. On unselection it stops user reloads and logs the time since the last updateUI
 * for some page indices.
 */
package com.elrino.firstopen.core.onboarding

import android.content.Context
import android.view.View
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.utils.FOLogger
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import java.util.concurrent.atomic.AtomicBoolean

abstract class FOCoreOnboardingContentFragment : OnboardingFragmentLazyPager(),
    FOOnboardingHost.Children.Onboarding {

    private companion object {
        const val TAG = "OnboardingContentFragment"
    }

    private lateinit var parentOnboarding: FOOnboardingHost.Parent
    /**
     * Start of the timed interval, reset in updateUI and read in onFragmentUnSelected. If updateUI
     * never runs, the duration counts from construction.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Cleared at the end of every onFragmentSelected, so first-visible setup runs once per
     * fragment instance.
     */
    protected val isFirstVisible = AtomicBoolean(true)

    /**
     * Overwritten from enableNativeAdByRemoteConfig on every selection, so a false set by cancelAd
     * holds only until the page is selected again.
     */
    private var nativeAdEnabled = true

    /**
     * Kotlin's lazy caches the first result, null included, so the choice between the parent's
     * helper and the manual one is made only once. The first access needs onAttach to have set
     * parentOnboarding.
     */
    private val nativeAdHelper by lazy {
        // prioritize via children
        return@lazy parentOnboarding.getChildrenNativeAd(this)
            ?:
            // will override this method to create nativeHelper
            provideNativeAdHelperManual()

    }

    // override able ...
    // priority parent() over provideNativeAdHelper()
    protected open fun provideNativeAdHelperManual(): NativeAdHelper? {
        return null
    }

    open fun applyPropertyNativeAd(nativeAdHelper: NativeAdHelper) {
        // do nothing
    }

    /**
     * With this default, no ad is requested on selection unless a subclass returns true.
     */
    open fun enableNativeAdByRemoteConfig(): Boolean {
        return false
    }

    open fun onFragmentFirstVisible() {
    }

    override fun cancelAd() {
        FOLogger.d(TAG, "cancelAd()")
        nativeAdEnabled = false
        nativeAdHelper?.cancel()
    }

    protected fun getNativeAdConfigManual(): NativeConfig? {
        return parentOnboarding.getNativeConfig(this)
    }

    internal fun getNextPage(): FOOnboardingHost.Children? {
        return parentOnboarding.getNextChildren(this)
    }

    final override fun getParent(): FOOnboardingHost.Parent {
        return parentOnboarding
    }

    // region Core

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host Context does not implement
        // FOOnboardingHost.Parent.
        parentOnboarding = (context as FOOnboardingHost.Parent)
    }

    override fun onFragmentSelected() {
        val firstVisible = isFirstVisible.get()

        // The first selection always allows a request, and later ones defer to
        // enableReloadAdWhenReturnPage. Example: on a second visit with reload disabled, no ad is
        // requested even when ads are enabled.
        var reloadAd = true
        if (!firstVisible) {
            reloadAd = enableReloadAdWhenReturnPage()
        }

        nativeAdEnabled = enableNativeAdByRemoteConfig()

        if (firstVisible) {
            // Views are bound to the helper here, before requestAd below, and only on the first
            // selection.
            setupNativeAdViews()
            onFragmentFirstVisible()
        }

        if (nativeAdEnabled && reloadAd) {
            nativeAdHelper?.flagUserEnableReload = true
            requestAd()
        }

        isFirstVisible.set(false)
    }

    override fun onFragmentUnSelected() {
        nativeAdHelper?.flagUserEnableReload = false
        val timeComplete = System.currentTimeMillis() - startTimeMillis

        // Only page indices 0, 1 and 3 log a completion event, and any other index logs nothing.
        // Example: leaving index 1 after 4200 ms logs the OB2 event with 4200.
        when (parentOnboarding.getIndexOfChildren(this)) {
            0 -> FirebaseAnalyticsUtils.logEventCompleteOB1(timeComplete)
            1 -> FirebaseAnalyticsUtils.logEventCompleteOB2(timeComplete)
            3 -> FirebaseAnalyticsUtils.logEventCompleteOB4(timeComplete)
        }
    }


    override fun requestAd() {
        val nativeAdHelperLocal = nativeAdHelper
        nativeAdHelperLocal?.requestAds(NativeAdParam.Request.create())
    }

    override fun updateUI() {
        startTimeMillis = System.currentTimeMillis()
    }

    private fun setupNativeAdViews(): NativeAdHelper? {
        val isPurchase = AppPurchase.getInstance().isPurchased

        // For a purchased app the shimmer is hidden and the helper is neither configured nor bound
        // to any views.
        if (isPurchase) {
            val shimmerLayoutView = getShimmerNativeAd()
            shimmerLayoutView?.visibility = View.GONE
            return null
        }

        val nativeHelper = nativeAdHelper ?: return null
        nativeHelper
            .setPreloadAdOption(NativeAdPreloadClientOption(preloadOnResume = false))
            .also { helper ->
                helper.setAdVisibility(
                    AdOptionVisibility.INVISIBLE
                )
                getContainerNativeAd()?.let {
                    helper.setNativeContentView(it)
                }
                getShimmerNativeAd()?.let {
                    helper.setShimmerLayoutView(it)
                }
                // The subclass hook runs last, after visibility, content view and shimmer are set,
                // so it can override those settings.
                applyPropertyNativeAd(helper)
            }

        return nativeHelper
    }


    // endregion
}
