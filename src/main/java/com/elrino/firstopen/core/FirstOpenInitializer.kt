package com.elrino.firstopen.core

import android.content.Context
import androidx.startup.Initializer
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager

/**
 * Runs at process start (androidx.startup, declared in the manifest) and hands the application
 * context to the first-open settings, which screens read before their own context is attached.
 */
class FirstOpenInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        VslCorePrefsManager.appContext = context.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
