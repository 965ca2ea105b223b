/*
 * Shows a full-screen native ad between onboarding and the main screen, reusing a preloaded ad
 * under the step 5 placement. updateUI starts the ad load, shows the skip label, and registers a
 * billing listener that sends every paywall outcome to the main screen. If NativeOBConfig reports
 * that the ad cannot be reused, or the user taps skip, goToPaywallOrMain opens the
 * "after_onboarding" paywall for users without a purchase, or otherwise the main screen, and then
 * finishes this activity. The ad config uses the inventory's ad unit when there is one, or else
 * the key-based config.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.reuse

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.billing.config.VslBillingSDK
import com.elrino.billing.listener.VslBillingListener
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.utils.VslBillingUtils
import com.elrino.firstopen.R
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.AdInventoryManager
import com.elrino.firstopen.vsltemplate4.admanager.AdPlacementName
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBConfig
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VslNativeFullScrReuseActivity : CoreFirstOpenActivity() {

    /**
     * The !! throws a NullPointerException when the splash config has no full-screen layout set.
     */
    override fun getLayoutRes(): Int =
        VslTemplate4FirstOpenSDK.configTemplate.splashConfig.layoutNativeFullScreen!!

    override val vslPrefsManager: VslCorePrefsManager
        get() = VslTemplate4PrefsManager.instance

    private fun startMainScreen() {
        // Carries the incoming extras forward, or an empty bundle when there are none, and adds
        // the selected language code.
        val bundleMain = intent.extras ?: bundleOf()
        bundleMain.putString(
            VslTemplate4FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE,
            vslPrefsManager.selectedLanguageCode
        )
        VslTemplate4FirstOpenSDK.startMain(this, bundleMain)
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        loadNativeAd()
        findViewById<TextView>(R.id.txtSkipAd).isVisible = true
        // All three paywall outcomes open the main screen with the original intent extras, without
        // the language code that startMainScreen adds.
        VslBillingSDK.setBillingListener(object : VslBillingListener {
            override fun onPurchaseSuccess(source: String) {
                VslTemplate4FirstOpenSDK.startMain(this@VslNativeFullScrReuseActivity, intent.extras)
            }

            override fun onClose(source: String) {
                VslTemplate4FirstOpenSDK.startMain(this@VslNativeFullScrReuseActivity, intent.extras)
            }

            override fun onContinueWithAd(source: String) {
                VslTemplate4FirstOpenSDK.startMain(this@VslNativeFullScrReuseActivity, intent.extras)
            }
        })
        findViewById<TextView>(R.id.txtSkipAd).setOnClickListener {
            goToPaywallOrMain()
        }
        // This is checked after the load and the listener are set up. When reuse is not allowed
        // the screen leaves immediately, and lifecycleScope cancels the pending load once the
        // activity is destroyed.
        val canReuse = NativeOBConfig.canReuseNativeFullScrHigh()
        if (!canReuse) {
            goToPaywallOrMain()
        }
    }

    private fun goToPaywallOrMain() {
        // The paywall is shown only when its placement includes "after_onboarding" and no purchase
        // has been made.
        if (VslBillingUtils.payWallPlacement.contains("after_onboarding")
            && !AppPurchase.getInstance().isPurchased
        ) {
            VslBillingActivity.start(this, "after_onboarding")
        } else {
            startMainScreen()
        }
        // Runs on both branches, so this screen is never left on the back stack.
        finish()
    }

    private fun loadNativeAd() {
        // Runs on the main dispatcher because the helper is bound to views of this activity.
        lifecycleScope.launch(Dispatchers.Main) {
            val inventoryKey =
                AdInventoryManager.getAdKeyForPlacement(AdPlacementName.ONBOARDING_NATIVE_STEP_5)
            // Prefers the inventory's localAdKey. Otherwise it uses the reuse key from
            // NativeOBConfig, and that key also selects the fallback ad unit.
            val keyPreload = inventoryKey?.localAdKey ?: NativeOBConfig.getKeyNativeFullScrReuse()
            val nativeAdConfig = buildNativeAdConfig(
                keyPreload, getNativeLayoutId()
            )

            val nativeHelper = NativeFactory.createNativeHelper(
                activity = this@VslNativeFullScrReuseActivity,
                lifecycleOwner = this@VslNativeFullScrReuseActivity,
                adNativeConfig = nativeAdConfig
            )
            nativeHelper.setNativeContentView(findViewById<FrameLayout>(R.id.nativeAdView))
            nativeHelper.setShimmerLayoutView(findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative))
            // Preloading is keyed the same way as the config, so an ad already cached under this
            // key can be shown.
            nativeHelper.setEnablePreloadWithKey(true, keyPreload)
            nativeHelper.requestAds(NativeAdParam.Request.create())
        }
    }

    private fun buildNativeAdConfig(keyPreload: String, layoutId: Int): NativeAdConfig {
        // Looks up the same step 5 placement again. If the inventory has an adUnitId, it wins as a
        // single unit and the key is not used.
        val inventoryKey =
            AdInventoryManager.getAdKeyForPlacement(AdPlacementName.ONBOARDING_NATIVE_STEP_5)
        val adUnitId = inventoryKey?.adUnitId?.let { AdUnitId.AdUnitIdSingle(it) }
            ?: NativeOBConfig.getAdOB3SingleConfigWithKey(keyPreload).adUnitId
        return when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> {
                NativeAdConfig(
                    adUnitId = adUnitId.adUnitId,
                    canReloadAds = true,
                    enablePreload = true,
                    layoutCustomNativeAd = layoutId,
                )
            }

            is AdUnitId.AdUnitIdDouble -> {
                // Double units map to a floored config: the high-priority unit is tried as the
                // high floor and the low-priority unit as the low floor.
                NativeAdHighFloorConfig(
                    highFloorAdUnitId = adUnitId.adUnitIdHighPriority,
                    lowFloorAdUnitId = adUnitId.adUnitIdLowPriority,
                    canReloadAds = true,
                    enablePreload = true,
                    layoutCustomNativeAd = layoutId
                )
            }

            is AdUnitId.AdUnitIdTriple -> {
                // For a triple unit, only the high-priority and low-priority units are passed on.
                NativeAdHighFloorConfig(
                    highFloorAdUnitId = adUnitId.adUnitIdHighPriority,
                    lowFloorAdUnitId = adUnitId.adUnitIdLowPriority,
                    canReloadAds = true,
                    enablePreload = true,
                    layoutCustomNativeAd = layoutId
                )
            }
        }
    }

    private fun getNativeLayoutId(): Int {
        // Throws when the splash config has no full-screen native ad config or no layout id.
        return VslTemplate4FirstOpenSDK.configTemplate.splashConfig.nativeAdFullScreenConfig?.getLayoutId()
            ?: throw Throwable("Layout res id of native splash full screen is required !")
    }

}
