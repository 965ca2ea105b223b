/*
 * Builds the native ad settings for the two LFO placements from the SDK's language template and
 * the remote config. Each property getter builds a fresh NativeConfig on every read, so its values
 * follow the current remote flags. The ConfigForShowing getters pick a high-floor config by
 * preload state and fall back to the all-price config. An AdInventoryManager result for the
 * placement overrides the ad unit id and the preload key. The resolve functions decide whether to
 * pair a high-floor id with the all-price id as an AdUnitIdDouble.
 */
package com.elrino.firstopen.vsltemplate4.admanager.nativead.lfo

import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.utils.AdUtils
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.AdInventoryManager
import com.elrino.firstopen.vsltemplate4.admanager.AdPlacementName
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig

object NativeLFOConfig {
    
    /**
     * Checks the LFO1 high-floor keys in the order base, _1, _2 and returns the config of the
     * first one whose preload is still in progress. It returns null when none is loading, and the
     * showing getter then uses the all-price values.
     */
    private val adLFO1PreloadedConfig: NativeConfig?
        get() = when {
            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> adLFO1HighFloor
            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> adLFO1HighFloor1
            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> adLFO1HighFloor2
            else -> null
        }
    
    private val adLFO2PreloadedConfig: NativeConfig?
        get() = when {
            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> adLFO2HighFloor
            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> adLFO2HighFloor1
            NativeAdPreload.getInstance().isPreloadInProcess("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> adLFO2HighFloor2
            else -> null
        }
    
    /**
     * Both the all-price and the high-floor configs read lfo1LayoutNativeAd, so every LFO1 config
     * shares one layout id.
     */
    private val adLFO1AllPriceConfig
        get() = NativeConfig(
            adUnitId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd1.run {
                // last() throws NoSuchElementException if nativeAd1 has no ad ids.
                AdUtils.createAdUnitId(nativeAdIds.last())
            },
            layoutId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd1.run {
                getLayoutId(vslTemplate4RemoteConfig.lfo1LayoutNativeAd)
            },
            preloadKey = "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE",
            enablePreload = vslTemplate4RemoteConfig.lfo1NativeLanguage
        )
    
    /**
     * The three LFO1 high-floor getters read indices 0, 1 and 2 of nativeAdIds, so they throw
     * IndexOutOfBoundsException when fewer than three ids are configured.
     */
    private val adLFO1HighFloor
        get() = NativeConfig(
            adUnitId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd1.run {
                AdUtils.createAdUnitId(nativeAdIds.get(0))
            },
            layoutId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd1.run {
                getLayoutId(vslTemplate4RemoteConfig.lfo1LayoutNativeAd)
            },
            preloadKey = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR",
            enablePreload = vslTemplate4RemoteConfig.lfo1NativeLanguageHigh
        )
    
    private val adLFO1HighFloor1
        get() = NativeConfig(
            adUnitId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd1.run {
                AdUtils.createAdUnitId(nativeAdIds.get(1))
            },
            layoutId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd1.run {
                getLayoutId(vslTemplate4RemoteConfig.lfo1LayoutNativeAd)
            },
            preloadKey = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1",
            enablePreload = vslTemplate4RemoteConfig.lfo1NativeLanguageHigh1
        )

    private val adLFO1HighFloor2
        get() = NativeConfig(
            adUnitId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd1.run {
                AdUtils.createAdUnitId(nativeAdIds.get(2))
            },
            layoutId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd1.run {
                getLayoutId(vslTemplate4RemoteConfig.lfo1LayoutNativeAd)
            },
            preloadKey = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2",
            enablePreload = vslTemplate4RemoteConfig.lfo1NativeLanguageHigh2
        )
    
    /**
     * Unlike LFO1, the LFO2 all-price id is taken from index 3 of nativeAd2.nativeAdIds rather
     * than the last entry, so that list needs at least four ids.
     */
    val adLFO2AllPriceConfig
        get() = NativeConfig(
            adUnitId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd2.run {
                AdUtils.createAdUnitId(nativeAdIds.get(3))
            },
            layoutId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd2.run {
                getLayoutId(vslTemplate4RemoteConfig.lfo2LayoutNativeAd)
            },
            preloadKey = "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
            enablePreload = vslTemplate4RemoteConfig.lfo2showNativeAllPrice
        )
    
    val adLFO2HighFloor
        get() = NativeConfig(
            adUnitId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd2.run {
                AdUtils.createAdUnitId(nativeAdIds.get(0))
            },
            layoutId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd2.run {
                getLayoutId(vslTemplate4RemoteConfig.lfo2LayoutNativeAd)
            },
            preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR",
            enablePreload = vslTemplate4RemoteConfig.lfo2showNativeHigh
        )


    val adLFO2HighFloor1
        get() = NativeConfig(
            adUnitId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd2.run {
                AdUtils.createAdUnitId(nativeAdIds.get(1))
            },
            layoutId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd2.run {
                getLayoutId(vslTemplate4RemoteConfig.lfo2LayoutNativeAd)
            },
            preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1",
            enablePreload = vslTemplate4RemoteConfig.lfo2showNativeHigh1
        )
    

    val adLFO2HighFloor2
        get() = NativeConfig(
            adUnitId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd2.run {
                AdUtils.createAdUnitId(nativeAdIds.get(2))
            },
            layoutId = VslTemplate4FirstOpenSDK.configTemplate.languageConfig.nativeAd2.run {
                getLayoutId(vslTemplate4RemoteConfig.lfo2LayoutNativeAd)
            },
            preloadKey = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2",
            enablePreload = vslTemplate4RemoteConfig.lfo2showNativeHigh2
        )
    
    /**
     * For example, if only the _1 preload is ready, adLFO1HighFloor1 is chosen. If nothing is
     * ready but _2 is still loading, the getter falls back to adLFO1PreloadedConfig and gets
     * adLFO1HighFloor2. If no key is ready or loading, config is null and the all-price values
     * fill every field.
     */
    val adLFO1ConfigForShowing: NativeConfig
        get() {
            val config = when {
                NativeLFOUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> adLFO1HighFloor
                NativeLFOUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> adLFO1HighFloor1
                NativeLFOUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> adLFO1HighFloor2
                else -> adLFO1PreloadedConfig
            }
            
            val allPriceConfig = adLFO1AllPriceConfig
            // The inventory result may be null, and its adUnitId and localAdKey override the
            // computed values independently of each other.
            val inventoryResult = AdInventoryManager.getAdKeyForPlacement(AdPlacementName.LFO1_NATIVE)
            
            return NativeConfig(
                adUnitId = if (inventoryResult?.adUnitId != null) {
                    AdUnitId.AdUnitIdSingle(adUnitId = inventoryResult.adUnitId!!)
                } else {
                    resolveLFO1AdUnitId(config, allPriceConfig)
                },
                layoutId = config?.layoutId ?: allPriceConfig.layoutId,
                preloadKey = if (inventoryResult?.localAdKey != null) {
                    inventoryResult.localAdKey
                } else {
                    config?.preloadKey ?: allPriceConfig.preloadKey
                },
                enablePreload = NativeLFOUtils.isEnableNativeLFO1(),
            )
        }

    /**
     * Maps a preload key back to its LFO1 config. Any key that is not one of the three high-floor
     * keys, including the all-price key, yields the all-price config.
     */
    fun getAdLFO1SingleConfigWithKey(key: String) = when (key) {
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR" -> adLFO1HighFloor
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1" -> adLFO1HighFloor1
        "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2" -> adLFO1HighFloor2
        else -> adLFO1AllPriceConfig
    }
    
    /**
     * Follows the same priority order as adLFO1ConfigForShowing, using the LFO2 keys, the LFO2
     * configs and the LFO2_NATIVE placement.
     */
    val adLFO2ConfigForShowing: NativeConfig
        get() {
            val config = when {
                NativeLFOUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> adLFO2HighFloor
                NativeLFOUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> adLFO2HighFloor1
                NativeLFOUtils.isPreloadNativeReady("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> adLFO2HighFloor2
                else -> adLFO2PreloadedConfig
            }
            val allPriceConfig = adLFO2AllPriceConfig
            val inventoryResult = AdInventoryManager.getAdKeyForPlacement(AdPlacementName.LFO2_NATIVE)

            return NativeConfig(
                adUnitId = if (inventoryResult?.adUnitId != null) {
                    AdUnitId.AdUnitIdSingle(adUnitId = inventoryResult.adUnitId!!)
                } else {
                    resolveLFO2AdUnitId(config, allPriceConfig)
                },
                layoutId = config?.layoutId ?: allPriceConfig.layoutId,
                preloadKey = if (inventoryResult?.localAdKey != null) {
                    inventoryResult.localAdKey
                } else {
                    config?.preloadKey ?: allPriceConfig.preloadKey
                },
                enablePreload = NativeLFOUtils.isEnableNativeLFO2(),
            )
        }
    
    /**
     * Returns config's own id if the lfo1NativeLanguage flag is off. If the flag is on, it pairs
     * config's id with the all-price id. With no config, it pairs the first high-floor id with the
     * all-price id when high floor is enabled, and otherwise returns the plain all-price id. The
     * casts throw ClassCastException if AdUtils.createAdUnitId returned anything other than
     * AdUnitIdSingle.
     */
    private fun resolveLFO1AdUnitId(
        config: NativeConfig?,
        allPriceConfig: NativeConfig,
    ) = when {
        // This is the same remote flag that sets enablePreload on adLFO1AllPriceConfig, so the
        // all-price id is paired in only when all-price loading is switched on.
        config != null -> if (vslTemplate4RemoteConfig.lfo1NativeLanguage) {
            AdUnitId.AdUnitIdDouble(
                adUnitId = (config.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                adUnitIdLan = (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
            )
        } else config.adUnitId
        
        // This branch is reached only when no high-floor preload is ready or loading. It always
        // pairs the index-0 high-floor id rather than _1 or _2.
        NativeLFOUtils.isEnableNativeLFO1HighFloor() -> AdUnitId.AdUnitIdDouble(
            adUnitId = (adLFO1HighFloor.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
            adUnitIdLan = (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
        )
        
        else -> allPriceConfig.adUnitId
    }

    /**
     * Applies the same rules as resolveLFO1AdUnitId, but the pairing is gated by
     * lfo2showNativeAllPrice and the fallback by isEnableNativeLFO2HighFloor.
     */
    private fun resolveLFO2AdUnitId(
        config: NativeConfig?,
        allPriceConfig: NativeConfig,
    ) = when {
        config != null -> if (vslTemplate4RemoteConfig.lfo2showNativeAllPrice) {
            AdUnitId.AdUnitIdDouble(
                adUnitId = (config.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                adUnitIdLan = (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
            )
        } else config.adUnitId

        // As with LFO1, only adLFO2HighFloor at index 0 is paired here when nothing is ready or
        // loading.
        NativeLFOUtils.isEnableNativeLFO2HighFloor() -> AdUnitId.AdUnitIdDouble(
            adUnitId = (adLFO2HighFloor.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
            adUnitIdLan = (allPriceConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
        )

        else -> allPriceConfig.adUnitId
    }

}
