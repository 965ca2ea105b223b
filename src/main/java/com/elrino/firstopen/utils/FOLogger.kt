package com.elrino.firstopen.utils

import android.util.Log

/**
 * Debug log of the first-open screens.
 */
object FOLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
