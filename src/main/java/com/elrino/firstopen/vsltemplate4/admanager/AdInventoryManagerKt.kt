/*
 * Translates the remote ad unit keys held in the manager's HIGH and LOW key lists into the local
 * keys under which native ads are preloaded, using one fixed private map. The extension function
 * is the map's only reader in this file and needs no setup.
 */
@file:JvmName("AdInventoryManagerKt")

package com.elrino.firstopen.vsltemplate4.admanager

/**
 * Never returns null: a null receiver and a key missing from the map both yield default, so
 * callers cannot tell the two apart. For example, "202-lfo2-n-native-high1" gives
 * "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1", while "202-lfo2-n-native-high3" gives default.
 */
fun String?.toLocalPreloadAdKey(default: String = ""): String {
    if (this == null) return default
    // Lookup is exact string equality, so a key that differs in case or spacing falls through to
    // default.
    return localPreloadAdKeys[this] ?: default
}

// Map from Remote Ad Keys to Local Preload Keys
private val localPreloadAdKeys = mapOf(
    // Splash Screen Keys
    "105-spl-n-native" to "PRELOAD_KEY_NATIVE_SPLASH",
    "105-spl-n-native-high" to "PRELOAD_KEY_NATIVE_SPLASH_2FLOOR",

    // LFO1 Screen Keys
    "201-lfo1-n-native" to "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE",
    "201-lfo1-n-native-high" to "PRELOAD_KEY_NATIVE_LFO1_2FLOOR",
    "201-lfo1-n-native-high1" to "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1",
    "201-lfo1-n-native-high2" to "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2",

    // LFO2 Screen Keys
    "202-lfo2-n-native" to "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
    "202-lfo2-n-native-high" to "PRELOAD_KEY_NATIVE_LFO2_2FLOOR",
    "202-lfo2-n-native-high1" to "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1",
    "202-lfo2-n-native-high2" to "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2",

    // Onboarding Screen Keys
    "301-onb1-n-native" to "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE",
    "301-onb1-n-native-high" to "PRELOAD_KEY_NATIVE_OB1_2FLOOR",
    "301-onb1-n-native-high1" to "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1",
    "301-onb1-n-native-high2" to "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2",

    "302-onb2-n-native" to "PRELOAD_KEY_OB2_ALL_PRICE",
    "302-onb2-n-native-high" to "PRELOAD_KEY_OB2_2FLOOR",
    
    "303-onb3-n-native" to "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE",
    "303-onb3-n-native-high" to "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
    "303-onb3-n-native-high1" to "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1",
    "303-onb3-n-native-high2" to "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2",
    
    "304-onb4-n-native" to "PRELOAD_KEY_OB4_ALL_PRICE",
    "304-onb4-n-native-high" to "PRELOAD_KEY_OB4_2FLOOR"
)
