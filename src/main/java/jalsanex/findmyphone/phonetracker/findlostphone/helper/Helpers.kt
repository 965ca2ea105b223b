package jalsanex.findmyphone.phonetracker.findlostphone.helper

import android.content.Context
import android.os.Build
import android.os.Looper
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.models.SuggestionModel

/** Runs [callback] on a new thread when called on the main thread, else where it is. */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) Thread { callback() }.start() else callback()
}

fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isTiramisuPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

fun isUpsideDownCakePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

/** The battery picture for a charge of [level] percent. */
fun getBatteryImage(level: Int): Int = when {
    level <= 5 -> R.drawable.battery_5
    level <= 10 -> R.drawable.battery_10
    level <= 20 -> R.drawable.battery_20
    level <= 40 -> R.drawable.battery_40
    level <= 60 -> R.drawable.battery_60
    level <= 80 -> R.drawable.battery_80
    else -> R.drawable.battery_100
}

/** The maker's logo for a device with this name, or the plain device icon. */
fun String.getDeviceIcon(): Int {
    val name = lowercase()
    return when {
        "pixel" in name || "google" in name -> R.drawable.google_pixel
        "samsung" in name || "galaxy" in name -> R.drawable.samsung
        "huawei" in name || "honor" in name -> R.drawable.huawei
        "xiaomi" in name || "redmi" in name || "poco" in name -> R.drawable.xiaomi
        "infinix" in name -> R.drawable.infinix
        "lenovo" in name -> R.drawable.lenovo
        "oppo" in name -> R.drawable.oppo
        "realme" in name -> R.drawable.realme
        "sony" in name || "xperia" in name -> R.drawable.sony
        "tecno" in name -> R.drawable.tecno
        "vivo" in name -> R.drawable.vivo
        name.startsWith("lg") || " lg" in name -> R.drawable.lg
        else -> R.drawable.ic_device_icon
    }
}

/**
 * The suggestion cards of the find-device screen, in the order its click handler maps: zone
 * alert, phone tracker, ring, intruder selfie, sign-in.
 */
val Context.suggestionList: ArrayList<SuggestionModel>
    get() = arrayListOf(
        SuggestionModel(R.drawable.ic_suggest_1, getString(R.string.suggestion1), getString(R.string.sug_btn_txt_1)),
        SuggestionModel(R.drawable.ic_suggest_2, getString(R.string.suggestion2), getString(R.string.sug_btn_txt_2)),
        SuggestionModel(R.drawable.ic_suggest_3, getString(R.string.suggestion3), getString(R.string.sug_btn_txt_3)),
        SuggestionModel(R.drawable.ic_suggest_4, getString(R.string.suggestion4), getString(R.string.sug_btn_txt_4)),
        SuggestionModel(R.drawable.ic_suggest_5, getString(R.string.suggestion5), getString(R.string.sug_btn_txt_5)),
    )
