package com.elrino.firstopen.vsltemplatecore

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings of the first-open flow, kept in their own shared preferences: the language chosen on the
 * language screen. The templates add their own flags on top.
 */
open class VslCorePrefsManager(context: Context) {

    protected val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Language tag chosen by the user (or forced by the splash), null until one is set. */
    var selectedLanguageCode: String?
        get() = prefs.getString(KEY_SELECTED_LANGUAGE_CODE, null)
        set(value) = prefs.edit().putString(KEY_SELECTED_LANGUAGE_CODE, value).apply()

    companion object {
        private const val PREFS_NAME = "first_open_prefs"
        private const val KEY_SELECTED_LANGUAGE_CODE = "selected_language_code"

        /**
         * Application context, set by [com.elrino.firstopen.core.FirstOpenInitializer] before any
         * activity starts, so screens can read the settings in attachBaseContext.
         */
        lateinit var appContext: Context
            internal set
    }
}
