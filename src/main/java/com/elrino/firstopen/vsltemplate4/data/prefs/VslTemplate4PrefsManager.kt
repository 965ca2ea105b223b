package com.elrino.firstopen.vsltemplate4.data.prefs

import android.content.Context
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager

/**
 * What the template remembers of the first open: whether the language was chosen and whether the
 * flow reached the app's main screen; with the remote settings it decides which screens still show.
 */
class VslTemplate4PrefsManager(context: Context) : VslCorePrefsManager(context) {

    /** True while the first open has not reached the app's main screen. */
    val canShowOnboarding: Boolean get() = !isCompletedTutorialFlow()

    fun isCompletedTutorialFlow(): Boolean = prefs.getBoolean(KEY_COMPLETED_TUTORIAL_FLOW, false)

    fun setCompletedTutorialFlow() {
        prefs.edit().putBoolean(KEY_COMPLETED_TUTORIAL_FLOW, true).apply()
    }

    fun isCompletedLanguage(): Boolean = prefs.getBoolean(KEY_COMPLETED_LANGUAGE, false)

    fun setCompletedLanguage() {
        prefs.edit().putBoolean(KEY_COMPLETED_LANGUAGE, true).apply()
    }

    /** The language screen shows until a language is confirmed, for users who pass its criteria. */
    fun canShowLFO(): Boolean = !isCompletedLanguage() && vslTemplate4RemoteConfig.passLFOCriteria

    /** The onboarding shows until the flow is completed, when at least one of its pages is on. */
    fun canShowTutorialFlow(): Boolean = canShowOnboarding && with(vslTemplate4RemoteConfig) {
        obEnableOB1Screen || obEnableOB2Screen || obEnableOB3Screen || obEnableOB4Screen
    }

    companion object {
        private const val KEY_COMPLETED_TUTORIAL_FLOW = "completed_tutorial_flow"
        private const val KEY_COMPLETED_LANGUAGE = "completed_language"

        /** The application's settings (a light view over its shared preferences). */
        val instance: VslTemplate4PrefsManager get() = VslTemplate4PrefsManager(appContext)
    }
}
