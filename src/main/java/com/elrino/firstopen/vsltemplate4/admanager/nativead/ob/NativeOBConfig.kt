/*
 * Builds NativeConfig values for the onboarding native ads: single-key configs, reuse lookups and
 * the final configs for the first and full-screen steps. Each single-key config maps a preload key
 * to one position in the configured native ad id list and pairs it with a remote config show flag.
 * The "Showing" methods pick a high-floor key in fixed priority: first a key whose preload is
 * ready, then one still loading. They then let an AdInventoryManager placement result override the
 * unit id and key, and otherwise fall back to the all-price config. Every call reads
 * VslTemplate4FirstOpenSDK.configTemplate, so the SDK template must be set before any method here
 * runs.
 */
package com.elrino.firstopen.vsltemplate4.admanager.nativead.ob

import android.util.Log
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.utils.AdUtils
import com.elrino.firstopen.vsltemplate4.admanager.nativead.lfo.NativeLFOUtils
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.AdInventoryManager
import com.elrino.firstopen.vsltemplate4.admanager.AdPlacementName
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig

object NativeOBConfig {

    /**
     * Returns the unit id and show flag for an onboarding content ad by position. Index 1 and 3
     * read their own remote flags; any other index keeps every id and is never shown. For example,
     * ids ["a","b"] with index 1 and obShowNativeHighOB2 off give an id built from "b" alone with
     * the obShowNativeOb2 flag. With an empty list, that single-id branch throws
     * NoSuchElementException from last().
     */
    fun createOBContentAdUnit(adUnitIds: List<String>, index: Int): Pair<AdUnitId, Boolean> {
        val (listAdUnitConfig, isShowAd) = when (index) {
            1 -> {
                if (vslTemplate4RemoteConfig.obShowNativeHighOB2) {
                    adUnitIds to vslTemplate4RemoteConfig.obShowNativeOb2
                } else {
                    listOf(adUnitIds.last()) to vslTemplate4RemoteConfig.obShowNativeOb2
                }
            }

            3 -> {
                if (vslTemplate4RemoteConfig.obShowNativeHighOB4) {
                    adUnitIds to vslTemplate4RemoteConfig.obShowNativeOb4
                } else {
                    listOf(adUnitIds.last()) to vslTemplate4RemoteConfig.obShowNativeOb4
                }
            }

            else -> {
                // Positions other than 1 and 3 get isShowAd false, whatever the remote config
                // says.
                adUnitIds to false
            }
        }
        // The chosen ids are spread into the vararg createAdUnitId, so the list order is passed
        // through unchanged.
        return Pair(AdUtils.createAdUnitId(*listAdUnitConfig.toTypedArray()), isShowAd)
    }

    /**
     * Maps an OB1 preload key to an id of the first onboarding entry: _2 reads position 2, _1
     * reads 1, the bare 2FLOOR key reads 0, and any other key, including the all-price key, reads
     * the last id. The list must be non-empty and, for the _2 key, hold at least three ids, or
     * indexing throws. Every branch uses layout 0 and allows reload.
     */
    fun getAdOB1SingleConfigWithKey(key: String): NativeConfig {
        val onboardingConfig = VslTemplate4FirstOpenSDK.configTemplate.onboardingConfig.listOnboarding[0]
        return when (key) {
            "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2" -> {
                NativeConfig(
                    adUnitId = AdUtils.createAdUnitId(onboardingConfig.nativeAd.nativeAdIds[2]),
                    layoutId = NativeOBUtils.getLayoutNativeAdIdByIndex(0),
                    canReloadAds = true,
                    preloadKey = key,
                    isShowAd = vslTemplate4RemoteConfig.obShowNativeHigh2OB1
                )
            }

            "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1" -> {
                NativeConfig(
                    adUnitId = AdUtils.createAdUnitId(onboardingConfig.nativeAd.nativeAdIds[1]),
                    layoutId = NativeOBUtils.getLayoutNativeAdIdByIndex(0),
                    canReloadAds = true,
                    preloadKey = key,
                    isShowAd = vslTemplate4RemoteConfig.obShowNativeHigh1OB1
                )
            }

            "PRELOAD_KEY_NATIVE_OB1_2FLOOR" -> {
                NativeConfig(
                    adUnitId = AdUtils.createAdUnitId(onboardingConfig.nativeAd.nativeAdIds[0]),
                    layoutId = NativeOBUtils.getLayoutNativeAdIdByIndex(0),
                    canReloadAds = true,
                    preloadKey = key,
                    isShowAd = vslTemplate4RemoteConfig.obShowNativeHighOB1
                )
            }

            else -> {
                NativeConfig(
                    adUnitId = AdUtils.createAdUnitId(onboardingConfig.nativeAd.nativeAdIds.last()),
                    layoutId = NativeOBUtils.getLayoutNativeAdIdByIndex(0),
                    canReloadAds = true,
                    preloadKey = key,
                    isShowAd = vslTemplate4RemoteConfig.obShowNativeOb1
                )
            }
        }
    }

    /**
     * Finds the first full-screen onboarding entry and maps the key to its ids: _1 reads position
     * 1, _2 reads 2, the bare 2FLOOR key reads 0, and any other key reads 3. The other keys
     * therefore need at least four ids. The return inside forEach leaves the whole function, so
     * later full-screen entries are never read.
     */
    fun getAdOB3SingleConfigWithKey(preloadKey: String): NativeConfig {
        VslTemplate4FirstOpenSDK.configTemplate.onboardingConfig.listOnboarding.forEach { onboardingConfig ->
            (onboardingConfig as? OnboardingConfig.IOnboardingData.OnboardingAdFullScreen)?.let {
                val (adUnitId, isShowAd) = when (preloadKey) {
                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1" -> {
                        it.nativeAdConfig.nativeAdIds[1] to vslTemplate4RemoteConfig.obShowNativeHighOBFullScr1
                    }

                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2" -> {
                        it.nativeAdConfig.nativeAdIds[2] to vslTemplate4RemoteConfig.obShowNativeHighOBFullScr2
                    }

                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR" -> {
                        it.nativeAdConfig.nativeAdIds[0] to vslTemplate4RemoteConfig.obShowNativeHighOBFullScr
                    }

                    else -> {
                        it.nativeAdConfig.nativeAdIds[3] to vslTemplate4RemoteConfig.obShowNativeAllPriceOBFullScr
                    }
                }

                return NativeConfig(
                    adUnitId = AdUtils.createAdUnitId(adUnitId),
                    layoutId = it.nativeAdConfig.getLayoutId(),
                    canReloadAds = true,
                    preloadKey = preloadKey,
                    isShowAd = isShowAd
                )
            }
        }
        // Reached only when no entry is OnboardingAdFullScreen, so every OB3 lookup throws in that
        // configuration.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Prefers a ready preload in high-to-low order 2FLOOR, _1, _2. If none is ready it falls back
     * to one still loading, and returns null when neither exists.
     */
    private fun getAdOB1SingleConfig(): NativeConfig? {
        if (NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR")) {
            return getAdOB1SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
        } else if (NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")) {
            return getAdOB1SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
        } else if (NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")) {
            return getAdOB1SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
        } else {
            return findInProcessOB1Config()
        }
    }

    /**
     * Reuses an LFO2 preload on the first onboarding screen. The config carries the LFO2 key
     * passed in, but the unit id is the OB1 position 0 id and the show flag is obShowNativeOb1.
     */
    fun getReuseAdLfo2Reuse(key: String): NativeConfig {
        val onboardingConfig = VslTemplate4FirstOpenSDK.configTemplate.onboardingConfig.listOnboarding[0]
        return NativeConfig(
            adUnitId = AdUtils.createAdUnitId(onboardingConfig.nativeAd.nativeAdIds[0]),
            layoutId = NativeOBUtils.getLayoutNativeAdIdByIndex(0),
            canReloadAds = true,
            preloadKey = key,
            isShowAd = vslTemplate4RemoteConfig.obShowNativeOb1
        )
    }

    /**
     * Same priority as the ready check, but asks NativeAdPreload directly whether a load is
     * running. Null means no high-floor OB1 load exists at all.
     */
    private fun findInProcessOB1Config(): NativeConfig? {
        return if (NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB1_2FLOOR")) {
            getAdOB1SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
        } else if (NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")) {
            getAdOB1SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
        } else if (NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")) {
            getAdOB1SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
        } else {
            null
        }
    }

    /**
     * Checks only the three high-floor full-screen keys; the all-price key is not considered here,
     * unlike in isNativeOB3InProcess.
     */
    private fun findInProcessOB3Config(): NativeConfig? {
        return if (NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")) {
            getAdOB3SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
        } else if (NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")) {
            getAdOB3SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        } else if (NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")) {
            Log.d("NativeAd", "KEY[PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2] getLoadingAd2FloorOB3Config")
            getAdOB3SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
        } else {
            null
        }
    }

    /**
     * True while any of the four full-screen keys, all-price included, is still loading.
     */
    fun isNativeOB3InProcess(): Boolean {
        val nativeAdPreload = NativeAdPreload.getInstance()
        val key1 = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
        val key2 = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
        val key3 = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"
        val key4 = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
        return (nativeAdPreload.isPreloadInProcess(key1)
                || nativeAdPreload.isPreloadInProcess(key2)
                || nativeAdPreload.isPreloadInProcess(key3)
                || nativeAdPreload.isPreloadInProcess(key4))
    }

    /**
     * Returns the first available high-floor key. When neither is available it still returns the
     * bare 2FLOOR key, so the result alone cannot show availability; canReuseNativeFullScrHigh
     * answers that for the same two keys.
     */
    fun getKeyNativeFullScrReuse(): String {
        return if (NativeAdPreload.getInstance().isPreloadAvailable("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"))
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
        else if (NativeAdPreload.getInstance().isPreloadAvailable("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"))
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
        else
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
    }

    /**
     * Checks the same two keys as getKeyNativeFullScrReuse. The _2 and all-price keys never count
     * here.
     */
    fun canReuseNativeFullScrHigh(): Boolean {
        return NativeAdPreload.getInstance()
            .isPreloadAvailable("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") || NativeAdPreload.getInstance()
            .isPreloadAvailable("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
    }

    /**
     * Returns the first loading full-screen key in high-to-low order, or an empty string when
     * nothing is loading.
     */
    fun getKeyProcessing(): String {
        return when {
            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ->
                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"

            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ->
                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"

            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") ->
                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"

            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE") ->
                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"

            else -> ""
        }
    }

    /**
     * Builds the first-screen config. When the LFO2 remote flag is on, a ready LFO2 duplicate
     * (2FLOOR before _1) is reused; otherwise the OB1 ready or loading lookup runs. That result
     * may be null.
     */
    fun getNativeConfigOB1Showing(): NativeConfig {
        val reuseAdLfo2Reuse = if (vslTemplate4RemoteConfig.showLFO2NativeOnboard) {
            if (NativeLFOUtils.isPreloadNativeDupReady("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                getReuseAdLfo2Reuse(key = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
            } else if (NativeLFOUtils.isPreloadNativeDupReady("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                getReuseAdLfo2Reuse(key = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
            } else {
                getAdOB1SingleConfig()
            }
        } else {
            getAdOB1SingleConfig()
        }

        // The all-price key falls to the else branch of getAdOB1SingleConfigWithKey, so this
        // config always holds the last id and the obShowNativeOb1 flag.
        val adOB1SingleConfigWithKeyAllPrice = getAdOB1SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
        val adKeyResult = AdInventoryManager.getAdKeyForPlacement(AdPlacementName.ONBOARDING_NATIVE_STEP_1)

        // A unit id from the placement result wins outright. Only when it is absent is the
        // high-floor and all-price pairing resolved.
        val finalAdUnitId: AdUnitId = adKeyResult?.adUnitId?.let { AdUnitId.AdUnitIdSingle(it) }
            ?: resolveOB1AdUnitId(reuseAdLfo2Reuse, adOB1SingleConfigWithKeyAllPrice)

        // Key priority is the placement's local key, then the high-floor key, then the all-price
        // key. The unit id and key can therefore come from different sources.
        val finalPreloadKey = adKeyResult?.localAdKey
            ?: reuseAdLfo2Reuse?.preloadKey
            ?: adOB1SingleConfigWithKeyAllPrice.preloadKey

        // The show flag comes from NativeOBUtils.isEnableNativeOB1, not from the isShowAd of
        // either config built above.
        return NativeConfig(
            adUnitId = finalAdUnitId,
            layoutId = reuseAdLfo2Reuse?.layoutId ?: adOB1SingleConfigWithKeyAllPrice.layoutId,
            canReloadAds = true,
            preloadKey = finalPreloadKey,
            isShowAd = NativeOBUtils.isEnableNativeOB1()
        )
    }

    /**
     * With a high-floor config and obShowNativeOb1 on, the high id and the all-price id are
     * paired. For example, ids "H" at position 0 and "L" last give AdUnitIdDouble(high "H", low
     * "L"). With the flag off, only the high id is used. Both casts need AdUnitIdSingle values, or
     * a ClassCastException is thrown.
     */
    private fun resolveOB1AdUnitId(highFloorConfig: NativeConfig?, allPriceConfig: NativeConfig): AdUnitId {
        return when {
            highFloorConfig != null -> {
                if (vslTemplate4RemoteConfig.obShowNativeOb1) {
                    AdUnitId.AdUnitIdDouble(
                        highEcpmAdUnitId = (highFloorConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                        lowEcpmAdUnitId = (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                    )
                } else {
                    highFloorConfig.adUnitId
                }
            }
            // Even with no ready or loading high-floor key, the enabled high-floor setting still
            // pairs the position 0 id with the all-price id.
            NativeOBUtils.isEnableNativeOB1HighFloor() -> {
                val highConfig = getAdOB1SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                AdUnitId.AdUnitIdDouble(
                    highEcpmAdUnitId = (highConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                    lowEcpmAdUnitId = (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                )
            }
            else -> allPriceConfig.adUnitId
        }
    }

    /**
     * Full-screen counterpart of getNativeConfigOB1Showing with the same ready-then-loading
     * priority. It calls getAdOB3SingleConfigWithKey, which throws when no full-screen entry is
     * configured.
     */
    fun getNativeConfigOB3Showing(): NativeConfig {
        val orderedAdAndHasLoading = if (NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")) {
            getAdOB3SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
        } else if (NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")) {
            getAdOB3SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        } else if (NativeOBUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")) {
            Log.d("NativeAd", "KEY[PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2] getNativeConfigOB3Showing")
            getAdOB3SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
        } else {
            findInProcessOB3Config()
        }
        // The all-price key hits the else branch, so this uses position 3 and the
        // obShowNativeAllPriceOBFullScr flag.
        val adUnitLowFloor = getAdOB3SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
        val adKeyResult = AdInventoryManager.getAdKeyForPlacement(AdPlacementName.ONBOARDING_NATIVE_STEP_3)

        // As on the first screen, the placement unit id overrides the resolved pairing.
        val finalAdUnitId: AdUnitId = adKeyResult?.adUnitId?.let { AdUnitId.AdUnitIdSingle(it) }
            ?: resolveOB3AdUnitId(orderedAdAndHasLoading, adUnitLowFloor)

        val finalPreloadKey = adKeyResult?.localAdKey
            ?: orderedAdAndHasLoading?.preloadKey
            ?: adUnitLowFloor.preloadKey

        // The layout comes from the entry's nativeAdConfig, so the high-floor and all-price
        // configs share it. The show flag is taken from NativeOBUtils.isEnableNativeOB3.
        return NativeConfig(
            adUnitId = finalAdUnitId,
            layoutId = orderedAdAndHasLoading?.layoutId ?: adUnitLowFloor.layoutId,
            canReloadAds = true,
            preloadKey = finalPreloadKey,
            isShowAd = NativeOBUtils.isEnableNativeOB3()
        )
    }

    /**
     * Same pairing rule as resolveOB1AdUnitId, but gated by the all-price full-screen flag. With
     * it off, a found high-floor config is used alone.
     */
    private fun resolveOB3AdUnitId(highFloorConfig: NativeConfig?, allPriceConfig: NativeConfig): AdUnitId {
        return when {
            highFloorConfig != null -> {
                if (vslTemplate4RemoteConfig.obShowNativeAllPriceOBFullScr) {
                    AdUnitId.AdUnitIdDouble(
                        highEcpmAdUnitId = (highFloorConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                        lowEcpmAdUnitId = (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                    )
                } else {
                    highFloorConfig.adUnitId
                }
            }
            // With no ready or loading high-floor key, enabling the high setting still pairs
            // position 0 with the all-price id.
            NativeOBUtils.isEnableNativeOB3High() -> {
                val highConfig = getAdOB3SingleConfigWithKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                AdUnitId.AdUnitIdDouble(
                    highEcpmAdUnitId = (highConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                    lowEcpmAdUnitId = (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                )
            }
            else -> allPriceConfig.adUnitId
        }
    }

    /**
     * Content ads take their layout from the caller and do not read the onboarding template.
     */
    fun getNativeConfigOBContentByIndex(index: Int, adUnitIds: List<String>, layoutId: Int): NativeConfig {
        val (contentAdUnitId, isShowAd) = createOBContentAdUnit(adUnitIds, index)
        // Both the unit id and the show flag are taken from createOBContentAdUnit.
        // The key is one-based: index 1 gives "PRELOAD_KEY_OB_CONTENT_BY_INDEX_2".
        return NativeConfig(
            adUnitId = contentAdUnitId,
            layoutId = layoutId,
            canReloadAds = true,
            preloadKey = "PRELOAD_KEY_OB_CONTENT_BY_INDEX_${index + 1}",
            isShowAd = isShowAd
        )
    }
}
