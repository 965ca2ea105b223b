package com.elrino.firstopen.vsltemplatecore.config

import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.data.model.FOLanguage

/**
 * The language screen: its layout, the layout of one language row, the native slot shown before
 * a choice (1) and after it (2), the languages in display order, and the one shown selected at
 * first (null: none until the user taps one).
 */
class LanguageConfig(
    @LayoutRes val rootLayout: Int,
    @LayoutRes val languageItem: Int,
    val languageNativeAdConfig: NativeAdConfig,
    val languageFunctionNativeAdConfig: NativeAdConfig,
    val languages: List<FOLanguage>,
    val defaultLanguage: FOLanguage?,
) {
    val nativeAd1: NativeAdConfig get() = languageNativeAdConfig

    val nativeAd2: NativeAdConfig get() = languageFunctionNativeAdConfig
}
