package com.elrino.firstopen.vsltemplate4

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.elrino.firstopen.utils.restartLauncherActivity
import com.elrino.firstopen.vsltemplate2.VslTemplate2FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager

/**
 * State of the template for one process: the app's config, whether the splash has run, and the
 * app's next screen, which [startMain] opens at the end of the first open.
 */
object VslTemplate4FirstOpenSDK {
    private const val TAG = "VslTemplate4FirstOpen"

    const val ARG_KEY_SELECTED_LANGUAGE_CODE = VslTemplate2FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE

    lateinit var configTemplate: VslTemplate4Config

    /** Set by the splash once its layout holds the views the template needs. */
    @Volatile
    var isReady = false

    /** The app's next screen, set by the splash. */
    var nextAction: ((Context, Bundle?) -> Unit)? = null

    fun isConfigReady(): Boolean = ::configTemplate.isInitialized

    /**
     * Ends the first open: remembers it as completed and opens the app's next screen; without one
     * (process restarted past the splash) the launcher starts again.
     */
    fun startMain(context: Context, data: Bundle?) {
        VslTemplate4PrefsManager.instance.setCompletedTutorialFlow()
        val next = nextAction
        if (next != null) next(context, data) else (context as? Activity)?.restartLauncherActivity()
    }

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
