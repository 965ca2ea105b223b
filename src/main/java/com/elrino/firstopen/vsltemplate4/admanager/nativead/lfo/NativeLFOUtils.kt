package com.elrino.firstopen.vsltemplate4.admanager.nativead.lfo

import android.app.Activity
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.core.ads.preloadFO
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig

/**
 * Remote switches and preloads of the language screen's native ads (LFO1 before a choice, LFO2
 * after it).
 */
object NativeLFOUtils {

    fun isPreloadNativeReady(preloadKey: String): Boolean =
        !NativeAdPreload.getInstance().getNativeAdBuffer(preloadKey).isNullOrEmpty()

    /**
     * The LFO2 screen and the first onboarding page share the LFO2 preload keys: an ad still
     * buffered under the key once the language screen is left is the duplicate that OB1 may reuse.
     */
    fun isPreloadNativeDupReady(preloadKey: String): Boolean = isPreloadNativeReady(preloadKey)

    fun isEnableNativeLFO1HighFloor(): Boolean = with(vslTemplate4RemoteConfig) {
        lfo1NativeLanguageHigh || lfo1NativeLanguageHigh1 || lfo1NativeLanguageHigh2
    }

    fun isEnableNativeLFO1(): Boolean = vslTemplate4RemoteConfig.lfo1NativeLanguage || isEnableNativeLFO1HighFloor()

    fun isEnableNativeLFO2HighFloor(): Boolean = with(vslTemplate4RemoteConfig) {
        lfo2showNativeHigh || lfo2showNativeHigh1 || lfo2showNativeHigh2
    }

    fun isEnableNativeLFO2(): Boolean = vslTemplate4RemoteConfig.lfo2Enable &&
        (vslTemplate4RemoteConfig.lfo2showNativeAllPrice || isEnableNativeLFO2HighFloor())

    fun isPreloadLFO1NativeHighFloorReady(): Boolean =
        isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") ||
            isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") ||
            isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")

    /**
     * Preloads the LFO1 ad under the priority key and, only if that one brings no ad, under the
     * normal key; a key whose slot may not show is skipped.
     */
    suspend fun preloadLF01NativeDoubleIds(activity: Activity, priorityKey: String, normalKey: String) {
        val priorityConfig = NativeLFOConfig.getAdLFO1SingleConfigWithKey(priorityKey)
        val normalConfig = NativeLFOConfig.getAdLFO1SingleConfigWithKey(normalKey)
        if (priorityConfig.canShowAd) {
            NativeAdPreload.getInstance().preloadFO(activity, priorityConfig)
            if (!normalConfig.canShowAd) return
            if (NativeAdPreload.getInstance().getOrAwaitAdNative(priorityKey)?.nativeAd != null) return
        }
        if (normalConfig.canShowAd) NativeAdPreload.getInstance().preloadFO(activity, normalConfig)
    }

    /** Preloads the LFO2 highest-floor ad, to show on LFO2 and reuse on the first onboarding page. */
    fun preloadLFODup2Floor(activity: Activity) {
        NativeAdPreload.getInstance().preloadFO(activity, NativeLFOConfig.adLFO2HighFloor)
    }

    /** Same as [preloadLFODup2Floor] for the second LFO2 floor. */
    fun preloadLFODup2Floor1(activity: Activity) {
        NativeAdPreload.getInstance().preloadFO(activity, NativeLFOConfig.adLFO2HighFloor1)
    }
}
