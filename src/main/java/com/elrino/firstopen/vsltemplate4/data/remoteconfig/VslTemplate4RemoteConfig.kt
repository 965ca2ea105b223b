package com.elrino.firstopen.vsltemplate4.data.remoteconfig

import com.elrino.firstopen.core.data.remoteconfig.RemoteValue
import com.elrino.firstopen.vsltemplate4.admanager.AdInventoryManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The template's remote settings, read by every screen of the first open. */
val vslTemplate4RemoteConfig = VslTemplate4RemoteConfig()

/**
 * Remote settings of the template: which screens show and which ad slots load. Each value is read
 * in [sync] from the remote key named after it in snake case (`passLFOCriteria` ->
 * `pass_lfo_criteria`); a key the remote config does not hold keeps the value set here.
 */
class VslTemplate4RemoteConfig {

    private val readers = mutableListOf<(FirebaseRemoteConfig) -> Unit>()

    // Screens
    val passLFOCriteria by remote(true) { it.asBoolean() }
    val lfo2Enable by remote(true) { it.asBoolean() }
    val obEnableOB1Screen by remote(true) { it.asBoolean() }
    val obEnableOB2Screen by remote(true) { it.asBoolean() }
    val obEnableOB3Screen by remote(true) { it.asBoolean() }
    val obEnableOB4Screen by remote(true) { it.asBoolean() }
    val enableOnb5Screen by remote(false) { it.asBoolean() }
    val canReuseInterSplash by remote(true) { it.asBoolean() }

    // Splash
    val splashBannerChange by remote(false) { it.asBoolean() }
    val splashBanner by remote(true) { it.asBoolean() }
    val splashNative by remote(true) { it.asBoolean() }
    val splashNativeLayout by remote(RemoteValue.LayoutNative.LAYOUT_1) { RemoteValue.LayoutNative.from(it.asString()) }
    val enableSplitIdSplashInter by remote(false) { it.asBoolean() }
    val splashInter by remote(true) { it.asBoolean() }
    val splashInterOld by remote(true) { it.asBoolean() }
    val splashInterNew by remote(true) { it.asBoolean() }
    val interNativeChange by remote(false) { it.asBoolean() }
    val splashNativeFullScr by remote(false) { it.asBoolean() }

    // Language screen natives
    val lfo1NativeLanguage by remote(true) { it.asBoolean() }
    val lfo1NativeLanguageHigh by remote(true) { it.asBoolean() }
    val lfo1NativeLanguageHigh1 by remote(false) { it.asBoolean() }
    val lfo1NativeLanguageHigh2 by remote(false) { it.asBoolean() }
    val lfo1LayoutNativeAd by remote(RemoteValue.LayoutNative.LAYOUT_1) { RemoteValue.LayoutNative.from(it.asString()) }
    val lfo2showNativeAllPrice by remote(true) { it.asBoolean() }
    val lfo2showNativeHigh by remote(true) { it.asBoolean() }
    val lfo2showNativeHigh1 by remote(false) { it.asBoolean() }
    val lfo2showNativeHigh2 by remote(false) { it.asBoolean() }
    val lfo2LayoutNativeAd by remote(RemoteValue.LayoutNative.LAYOUT_1) { RemoteValue.LayoutNative.from(it.asString()) }

    // Onboarding natives
    val obShowNativeOb1 by remote(true) { it.asBoolean() }
    val obShowNativeHighOB1 by remote(true) { it.asBoolean() }
    val obShowNativeHigh1OB1 by remote(false) { it.asBoolean() }
    val obShowNativeHigh2OB1 by remote(false) { it.asBoolean() }
    val obShowNativeOb2 by remote(true) { it.asBoolean() }
    val obShowNativeHighOB2 by remote(false) { it.asBoolean() }
    val obShowNativeOb4 by remote(true) { it.asBoolean() }
    val obShowNativeHighOB4 by remote(false) { it.asBoolean() }
    val obShowNativeAllPriceOBFullScr by remote(true) { it.asBoolean() }
    val obShowNativeHighOBFullScr by remote(true) { it.asBoolean() }
    val obShowNativeHighOBFullScr1 by remote(false) { it.asBoolean() }
    val obShowNativeHighOBFullScr2 by remote(false) { it.asBoolean() }
    val showLFO2NativeOnboard by remote(false) { it.asBoolean() }
    val ob1LayoutNativeAd by remote(RemoteValue.LayoutNative.LAYOUT_1) { RemoteValue.LayoutNative.from(it.asString()) }
    val ob2LayoutNativeAd by remote(RemoteValue.LayoutNative.LAYOUT_1) { RemoteValue.LayoutNative.from(it.asString()) }
    val ob4LayoutNativeAd by remote(RemoteValue.LayoutNative.LAYOUT_1) { RemoteValue.LayoutNative.from(it.asString()) }

    // Ad inventory: ad unit keys and placements by rank (a JSON array or comma-separated text)
    val adUnitHighRank by remote(emptyList()) { list(it.asString()) }
    val adUnitLowRank by remote(emptyList()) { list(it.asString()) }
    val adPositionHighRank by remote(AdInventoryManager.getDefaultHighRankPosition()) { list(it.asString()) }
    val adPositionLowRank by remote(emptyList()) { list(it.asString()) }

    /** Takes the fetched (or default) value of every key that the remote config holds. */
    fun sync(remoteConfig: FirebaseRemoteConfig) {
        readers.forEach { it(remoteConfig) }
    }

    private fun list(text: String): List<String> =
        text.trim().removePrefix("[").removeSuffix("]").split(',')
            .map { it.trim().trim('"') }
            .filter { it.isNotEmpty() }

    private fun <T> remote(default: T, parse: (FirebaseRemoteConfigValue) -> T) = Remote(default, parse)

    private inner class Remote<T>(private var value: T, private val parse: (FirebaseRemoteConfigValue) -> T) {
        operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadOnlyProperty<Any?, T> {
            val key = property.name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
                .replace(Regex("([A-Z])([A-Z][a-z])"), "$1_$2").lowercase()
            readers += { remoteConfig ->
                val remoteValue = remoteConfig.getValue(key)
                if (remoteValue.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) value = parse(remoteValue)
            }
            return ReadOnlyProperty { _, _ -> value }
        }
    }
}
