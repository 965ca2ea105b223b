/*
 * Decides from remote-config flags whether native ads may show on onboarding screens, reports the
 * state of ads held by the shared NativeAdPreload singleton under fixed string keys, and starts
 * those preloads. Methods that take two keys or an AdUnitId.AdUnitIdDouble load the
 * higher-priority unit first and suspend in getOrAwaitAdNative until its outcome is known. Only
 * after that do they load the fallback unit, so they must be called from a coroutine. The object's
 * only own state is a flag recording whether the first screen's preload has run, which callers set
 * and read.
 */
package com.elrino.firstopen.vsltemplate4.admanager.nativead.ob

import android.app.Activity
import android.util.Log

import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.preloadFO
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig

internal object NativeOBUtils {
    /**
     * Starts false and changes only through setExecutedPreloadNativeOB1, so callers decide when it
     * flips.
     */
    private var executedPreloadNativeOB1 = false

    private fun isPreloadAvailable2(preloadKey: String): Boolean {
        return NativeAdPreload.getInstance().isPreloadAvailable(preloadKey)
    }

    /**
     * A key with no executor yet counts as not in progress instead of failing.
     */
    private fun isPreloadInProgress(preloadKey: String): Boolean {
        return NativeAdPreload.getInstance()
            .getPreloadExecutorByKey(preloadKey)
            ?.isInProgress ?: false
    }

    /**
     * The index is the zero-based position in listOnboarding. Indexes 0, 1 and 3 pass the ob1, ob2
     * and ob4 remote values, so index 3 is the fourth screen. Index 2 or any higher index uses the
     * config's own layout. An index past the list end throws, and so does the cast if the item is
     * not IOnboardingData.
     */
    fun getLayoutNativeAdIdByIndex(index: Int): Int {
        val onboarding = VslTemplate4FirstOpenSDK.configTemplate.onboardingConfig
            .listOnboarding[index] as OnboardingConfig.IOnboardingData
        return when (index) {
            0 -> {
                onboarding.nativeAdConfig.getLayoutId(
                    remoteValue = vslTemplate4RemoteConfig.ob1LayoutNativeAd,
                )
            }

            1 -> {
                onboarding.nativeAdConfig.getLayoutId(
                    remoteValue = vslTemplate4RemoteConfig.ob2LayoutNativeAd,
                )
            }

            3 -> {
                onboarding.nativeAdConfig.getLayoutId(
                    remoteValue = vslTemplate4RemoteConfig.ob4LayoutNativeAd,
                )
            }

            else -> {
                onboarding.nativeAdConfig.getLayoutId()
            }
        }
    }

    /**
     * True if any high-floor flag is on or the all-price flag is on. For example, all three high
     * flags false and obShowNativeOb1 true gives true.
     */
    fun isEnableNativeOB1(): Boolean {
        return isEnableNativeOB1HighFloor() || vslTemplate4RemoteConfig.obShowNativeOb1
    }

    fun isEnableNativeOB1HighFloor(): Boolean {
        return vslTemplate4RemoteConfig.obShowNativeHighOB1 ||
            vslTemplate4RemoteConfig.obShowNativeHigh1OB1 ||
            vslTemplate4RemoteConfig.obShowNativeHigh2OB1
    }

    fun isEnableNativeOB3(): Boolean {
        return isEnableNativeOB3High() || vslTemplate4RemoteConfig.obShowNativeAllPriceOBFullScr
    }

    fun isEnableNativeOB3High(): Boolean {
        return vslTemplate4RemoteConfig.obShowNativeHighOBFullScr ||
            vslTemplate4RemoteConfig.obShowNativeHighOBFullScr1 ||
            vslTemplate4RemoteConfig.obShowNativeHighOBFullScr2
    }

    fun isExecutedPreloadNativeOB1(): Boolean {
        return executedPreloadNativeOB1
    }

    /**
     * Unlike the high-floor ready check, this also counts the all-price key, and it asks
     * isPreloadAvailable instead of inspecting the ad buffer.
     */
    fun isNativeOB3PreloadAvailable(): Boolean {
        return isPreloadAvailable2("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ||
            isPreloadAvailable2("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ||
            isPreloadAvailable2("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") ||
            isPreloadAvailable2("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
    }

    /**
     * Ready means the buffer for the key exists and holds at least one ad. The return inside apply
     * exits the whole function.
     */
    fun isPreloadNativeReady(preloadKey: String): Boolean {
        NativeAdPreload.getInstance().getNativeAdBuffer(preloadKey).apply {
            return !this.isNullOrEmpty()
        }
    }

    fun isPreloadOB1NativeHighFloorReady(): Boolean {
        return isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR") ||
            isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") ||
            isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
    }

    fun isPreloadOB3NativeHighFloorInProgress(): Boolean {
        return isPreloadInProgress("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ||
            isPreloadInProgress("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ||
            isPreloadInProgress("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
    }

    fun isPreloadOB3NativeHighFloorReady(): Boolean {
        return isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ||
            isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ||
            isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
    }

    suspend fun preloadNativeContentByIndex(
        activity: Activity,
        index: Int,
        highPriceKey: String,
        allPriceKey: String,
    ) {
        val nativeAdConfig = VslTemplate4FirstOpenSDK.configTemplate.onboardingConfig
            .listOnboarding[index] as OnboardingConfig.IOnboardingData
        // A screen with no configured ad ids is skipped without touching either key.
        if (nativeAdConfig.nativeAdConfig.nativeAdIds.isEmpty()) return
        val (adUnitId, canShowAd) = NativeOBConfig.createOBContentAdUnit(
            adUnitIds = nativeAdConfig.nativeAdConfig.nativeAdIds,
            index = index
        )
        // When createOBContentAdUnit reports the ad cannot show, neither key is preloaded.
        if (!canShowAd) return
        when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> {
                val strategy = NativeLoadSingleStrategy(adUnitId.adUnitId)
                NativeAdPreload.getInstance().preloadWithKey(allPriceKey, activity, strategy)
            }

            is AdUnitId.AdUnitIdDouble -> {
                val strategy = NativeLoadSingleStrategy(adUnitId.adUnitIdHighPriority)
                NativeAdPreload.getInstance().preloadWithKey(highPriceKey, activity, strategy)
                // Suspends until the high-priority load resolves. Only a null result loads the
                // low-priority unit under allPriceKey, so a successful high-floor ad leaves
                // allPriceKey unused. Other AdUnitId kinds fall to the empty else and preload
                // nothing.
                val result =
                    NativeAdPreload.getInstance().getOrAwaitAdNative(highPriceKey)
                if (result == null) {
                    // High-floor ad failed, fall back to the all-price unit
                    val strategyLow = NativeLoadSingleStrategy(adUnitId.adUnitIdLowPriority)
                    NativeAdPreload.getInstance().preloadWithKey(
                        allPriceKey, activity,
                        strategyLow,
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Four cases. If only the priority key may show, only it loads. If both may, priority loads
     * first and normal loads only if priority yields no ad. If only normal may, only normal loads.
     * If neither may, nothing happens.
     */
    suspend fun preloadNativeOB1DoubleIds(activity: Activity, priorityKey: String, normalKey: String) {
        val check1 = NativeOBConfig.getAdOB1SingleConfigWithKey(priorityKey).canShowAd
        val check2 = NativeOBConfig.getAdOB1SingleConfigWithKey(normalKey).canShowAd
        if (check1 && !check2) {
            preloadNativeOB1SingleId(activity, priorityKey)
        } else if (check1 && check2) {
            preloadNativeOB1SingleId(activity, priorityKey)
            val result = NativeAdPreload.getInstance()
                .getOrAwaitAdNative(priorityKey)
            // The fallback also runs when a result exists but carries no nativeAd, which is
            // broader than the null-only check in preloadNativeContentByIndex.
            if (result?.nativeAd == null) {
                preloadNativeOB1SingleId(activity, normalKey)
            }
        } else if (!check1 && check2) {
            preloadNativeOB1SingleId(activity, normalKey)
        }
    }

    /**
     * Does not suspend; preloadFO starts the load with the OB1 config built for the key and
     * returns.
     */
    fun preloadNativeOB1SingleId(activity: Activity, key: String) {
        NativeAdPreload.getInstance().preloadFO(activity, NativeOBConfig.getAdOB1SingleConfigWithKey(key))
    }

    /**
     * Follows the same four-case order as the OB1 version, but with OB3 configs.
     */
    suspend fun preloadNativeOB3DoubleIds(activity: Activity, priorityKey: String, normalKey: String) {
        val check1 = NativeOBConfig.getAdOB3SingleConfigWithKey(priorityKey).canShowAd
        val check2 = NativeOBConfig.getAdOB3SingleConfigWithKey(normalKey).canShowAd
        if (check1 && !check2) {
            preloadNativeOB3SingleId(activity, priorityKey)
        } else if (check1 && check2) {
            preloadNativeOB3SingleId(activity, priorityKey)
            val result = NativeAdPreload.getInstance()
                .getOrAwaitAdNative(priorityKey)
            if (result?.nativeAd == null) {
                Log.d("NativeAd", "KEY[$normalKey] preloadNativeOB3DoubleIds: ")
                preloadNativeOB3SingleId(activity, normalKey)
            }
        } else if (!check1 && check2) {
            preloadNativeOB3SingleId(activity, normalKey)
        }
    }

    /**
     * Does not suspend; preloadFO starts the load with the OB3 config built for the key.
     */
    fun preloadNativeOB3SingleId(activity: Activity, key: String) {
        NativeAdPreload.getInstance().preloadFO(activity, NativeOBConfig.getAdOB3SingleConfigWithKey(key))
    }

    fun setExecutedPreloadNativeOB1(executed: Boolean) {
        this.executedPreloadNativeOB1 = executed
    }
}
