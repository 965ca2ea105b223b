package com.elrino.firstopen.core

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import java.util.Locale

/**
 * Base of the first-open screens: shows [getLayoutRes], then hands over to [updateUI], and runs in
 * the language stored in [vslPrefsManager].
 */
abstract class CoreFirstOpenActivity : AppCompatActivity() {

    abstract val vslPrefsManager: VslCorePrefsManager

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun updateUI(savedInstanceState: Bundle?) {}

    override fun attachBaseContext(newBase: Context) {
        val code = vslPrefsManager.selectedLanguageCode
        if (code.isNullOrEmpty()) {
            super.attachBaseContext(newBase)
        } else {
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(Locale.forLanguageTag(code))
            super.attachBaseContext(newBase.createConfigurationContext(config))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen that already gave up (e.g. restarted the launcher) shows nothing.
        if (isFinishing) return
        setContentView(getLayoutRes())
        updateUI(savedInstanceState)
    }
}
