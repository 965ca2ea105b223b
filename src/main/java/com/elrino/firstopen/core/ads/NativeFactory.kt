package com.elrino.firstopen.core.ads

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig

/**
 * Builds the ad library's native configs and helpers for the first-open screens.
 */
object NativeFactory {

    /**
     * One id gives a plain config; more ids give a high-floor config (highest and lowest floor). A
     * slot that may not show gets a plain config that never shows.
     */
    fun createNativeConfig(
        adUnitId: AdUnitId,
        isEnableNativeOnBoarding: Boolean,
        isEnableNativeReload: Boolean,
        @LayoutRes layoutNative: Int,
    ): NativeAdConfig {
        val (high, low) = when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> null to adUnitId.adUnitId
            is AdUnitId.AdUnitIdDouble -> adUnitId.adUnitIdHighPriority to adUnitId.adUnitIdLowPriority
            is AdUnitId.AdUnitIdTriple -> adUnitId.adUnitIdHighPriority to adUnitId.adUnitIdLowPriority
        }
        return if (high == null || !isEnableNativeOnBoarding) {
            NativeAdConfig(low, isEnableNativeOnBoarding, isEnableNativeReload, layoutNative)
        } else {
            NativeAdHighFloorConfig(
                highFloorAdUnitId = high,
                lowFloorAdUnitId = low,
                canReloadAds = isEnableNativeReload,
                enablePreload = true,
                layoutCustomNativeAd = layoutNative,
            )
        }
    }

    fun createNativeHelper(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        adNativeConfig: NativeAdConfig,
    ): NativeAdHelper = NativeAdHelper(activity, lifecycleOwner, adNativeConfig)
}
