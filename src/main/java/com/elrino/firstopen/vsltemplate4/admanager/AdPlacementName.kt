package com.elrino.firstopen.vsltemplate4.admanager

/**
 * Enum to manage placement names internally and for display.
 * Each placement carries a short string value.
 */
enum class AdPlacementName(val value: String) {
    /**
     * value is what getDefaultHighRankPosition returns, so renaming one changes that output.
     */
    SPLASH_NATIVE("Splash"),
    LFO1_NATIVE("LFO1"),
    LFO2_NATIVE("LFO2"),
    ONBOARDING_NATIVE_STEP_1("OBD1"),
    ONBOARDING_NATIVE_STEP_2("OBD2"),
    ONBOARDING_NATIVE_STEP_3("OBD3"),
    ONBOARDING_NATIVE_STEP_4("OBD4"),
    ONBOARDING_NATIVE_STEP_5("OBD5");
}
