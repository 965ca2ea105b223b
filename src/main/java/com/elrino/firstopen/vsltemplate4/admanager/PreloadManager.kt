/*
 * Holds the string keys that name native ad preloads, grouped by screen and by loading mode:
 * 2-floor keys, some with _1 and _2 variants, and all-price keys. The object has no state or
 * methods, and every value is a distinct compile-time constant, so any two keys here can share one
 * map without colliding.
 */
package com.elrino.firstopen.vsltemplate4.admanager

object PreloadManager {
    // 2 Floor Splash Preload Keys
    const val PRELOAD_KEY_NATIVE_SPLASH_2FLOOR = "PRELOAD_KEY_NATIVE_SPLASH_2FLOOR"

    // LFO 1 Preload
    const val PRELOAD_KEY_NATIVE_LFO1 = "PRELOAD_KEY_NATIVE_LFO1"
    // LFO 1 Preload - 2 Floor
    const val PRELOAD_KEY_NATIVE_LFO1_2FLOOR = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR"
    /**
     * The _1 and _2 variants sit beside the base LFO1 2-floor key, each with its own separate
     * string.
     */
    const val PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1 = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1"
    const val PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2 = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2"

    // LFO 2 Preload - 2 Floor
    const val PRELOAD_KEY_NATIVE_LFO2_2FLOOR = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR"
    const val PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1 = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1"
    const val PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2 = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2"

    /**
     * The value leaves out the NATIVE part of the constant name, so code matching the raw string
     * must use PRELOAD_KEY_OB2_2FLOOR.
     */
    const val PRELOAD_KEY_NATIVE_OB2_2FLOOR = "PRELOAD_KEY_OB2_2FLOOR"

    const val PRELOAD_KEY_NATIVE_OB4_2FLOOR = "PRELOAD_KEY_OB4_2FLOOR"

    // OB Full Screen Preload - 2 Floor
    const val PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
    const val PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1 = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
    const val PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2 = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"

    /**
     * Unlike its neighbours, this key has neither a 2-floor nor an all-price suffix.
     */
    const val PRELOAD_KEY_OB_CONTENT_BY_INDEX = "PRELOAD_KEY_OB_CONTENT_BY_INDEX"

    //OB1 Preload - 2 Floor
    const val PRELOAD_KEY_NATIVE_OB1_2FLOOR = "PRELOAD_KEY_NATIVE_OB1_2FLOOR"
    const val PRELOAD_KEY_NATIVE_OB1_2FLOOR_1 = "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
    const val PRELOAD_KEY_NATIVE_OB1_2FLOOR_2 = "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2"

    //ALL PRICE
    const val PRELOAD_KEY_NATIVE_SPLASH = "PRELOAD_KEY_NATIVE_SPLASH"

    const val PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE = "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE"

    const val PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE = "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"

    const val PRELOAD_KEY_NATIVE_OB1_ALL_PRICE = "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE"

    /**
     * As with the OB2 and OB4 2-floor keys, the value drops NATIVE from the name.
     */
    const val PRELOAD_KEY_NATIVE_OB2_ALL_PRICE = "PRELOAD_KEY_OB2_ALL_PRICE"

    const val PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"

    const val PRELOAD_KEY_NATIVE_OB4_ALL_PRICE = "PRELOAD_KEY_OB4_ALL_PRICE"
}
