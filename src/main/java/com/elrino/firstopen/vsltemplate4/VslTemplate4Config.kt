package com.elrino.firstopen.vsltemplate4

import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig

/**
 * What the app gives the template: its splash ads, language screen and onboarding pages.
 */
class VslTemplate4Config(
    val splashConfig: SplashConfig,
    val languageConfig: LanguageConfig,
    val onboardingConfig: OnboardingConfig,
)
