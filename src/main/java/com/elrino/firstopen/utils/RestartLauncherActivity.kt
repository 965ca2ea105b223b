package com.elrino.firstopen.utils

import android.app.Activity
import android.content.Intent

/**
 * Starts the app's launcher screen as a new task and closes this screen.
 */
fun Activity.restartLauncherActivity() {
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    if (intent != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
    finish()
}
