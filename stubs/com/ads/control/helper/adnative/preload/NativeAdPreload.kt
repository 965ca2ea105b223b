// Stand-in for com.ads.control.helper.adnative.preload.NativeAdPreload (the ad SDK is not served): preloads of native
// ads by key; no ad loads here, so each preload ends at once without an ad and every key is empty.
package com.ads.control.helper.adnative.preload

import android.app.Activity
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy

/** Native preloads by key. */
class NativeAdPreload private constructor() {
    /** A preload in progress under a key. */
    class PreloadExecutor(val isInProgress: Boolean)

    /** Starts a preload under the key; it ends at once without an ad. */
    fun preloadWithKey(key: String, activity: Activity, strategy: NativeLoadSingleStrategy) {}

    fun isPreloadAvailable(key: String) = getNativeAdBuffer(key).isNotEmpty()

    fun isPreloadInProcess(key: String) = getPreloadExecutorByKey(key)?.isInProgress ?: false

    fun getPreloadExecutorByKey(key: String): PreloadExecutor? = null

    fun getNativeAdBuffer(key: String): List<NativeResult.Loaded> = emptyList()

    fun getAdNative(key: String): NativeResult.Loaded? = getNativeAdBuffer(key).firstOrNull()

    /** The ad under the key once its preload ends: none. */
    suspend fun getOrAwaitAdNative(key: String): NativeResult.Loaded? = getAdNative(key)

    companion object {
        private val instance = NativeAdPreload()

        @JvmStatic
        fun getInstance() = instance
    }
}
