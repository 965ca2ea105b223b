package jalsanex.findmyphone.phonetracker.findlostphone.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import java.util.Locale

/**
 * Colours the status bar of [activity]; dark icons when [isStatusBarLight] (also called
 * [isDarkText]) is true.
 */
fun changeStatusBarColor(
    activity: Activity,
    @ColorRes color: Int,
    isStatusBarLight: Boolean = true,
    isDarkText: Boolean = isStatusBarLight,
) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = isDarkText
}

fun Activity.changeStatusBarColor(@ColorRes color: Int, isDarkText: Boolean) =
    changeStatusBarColor(this, color, isDarkText)

/** Pushes the view [viewId] of [activity] below the status bar it draws under. */
fun setStatusBarMargin(activity: Activity, @IdRes viewId: Int) {
    val view = activity.findViewById<View>(viewId) ?: return
    val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = height
        view.layoutParams = it
    }
}

/** Hides the soft keyboard shown for [view] (the focused view by default). */
fun Activity.hideKeyboard(view: View? = currentFocus) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((view ?: window.decorView).windowToken, 0)
}

fun Activity.dialNumber(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))
}

fun Activity.launchSendSMSIntent(number: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)))
}

/** Switches the resources of [context] (and of the application) to [language]. */
@Suppress("DEPRECATION")
fun updateResources(context: Context, language: String) {
    val locale = Locale(language)
    Locale.setDefault(locale)
    listOf(context, context.applicationContext).distinct().forEach {
        val config = Configuration(it.resources.configuration)
        config.setLocale(locale)
        it.resources.updateConfiguration(config, it.resources.displayMetrics)
    }
}

fun updateResources(activity: Activity, context: Context, language: String) {
    updateResources(context, language)
    if (activity !== context) updateResources(activity, language)
}
