package jalsanex.findmyphone.phonetracker.findlostphone.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in one SharedPreferences file. Every property reads and writes the
 * file directly, so a value written through one instance is seen by every other.
 */
class BaseConfig(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun bool(key: String, default: Boolean) = prefs.getBoolean(key, default)
    private fun putBool(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    private fun int(key: String, default: Int) = prefs.getInt(key, default)
    private fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    private fun long(key: String, default: Long) = prefs.getLong(key, default)
    private fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    private fun string(key: String, default: String?) = prefs.getString(key, default)
    private fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /** Set only by a completed purchase. */
    var appPurchaseDone: Boolean
        get() = bool("app_purchase_done", false)
        @JvmName("putAppPurchaseDone") set(value) = putBool("app_purchase_done", value)

    /** Function form of the [appPurchaseDone] setter, as the purchase dialog calls it. */
    fun setAppPurchaseDone(done: Boolean) {
        appPurchaseDone = done
    }

    var appRunCount: Int
        get() = int("app_run_count", 0)
        set(value) = putInt("app_run_count", value)

    var introDone: Boolean
        get() = bool("intro_done", false)
        set(value) = putBool("intro_done", value)

    var isTutorialDone: Boolean
        get() = bool("is_tutorial_done", false)
        set(value) = putBool("is_tutorial_done", value)

    var appLanguage: String?
        get() = string("app_language", null)
        set(value) = putString("app_language", value)

    var isLanguageSelected: Boolean
        get() = bool("is_language_selected", false)
        set(value) = putBool("is_language_selected", value)

    var currentLocationLat: String?
        get() = string("current_location_lat", "")
        set(value) = putString("current_location_lat", value)

    var currentLocationLng: String?
        get() = string("current_location_lng", "")
        set(value) = putString("current_location_lng", value)

    var deviceToken: String?
        get() = string("device_token", "")
        set(value) = putString("device_token", value)

    /** Id of the signed-in Google account: the top key of this user's devices in the database. */
    var emailId: String?
        get() = string("email_id", "")
        set(value) = putString("email_id", value)

    var userLoginGmail: String?
        get() = string("user_login_gmail", "")
        set(value) = putString("user_login_gmail", value)

    var ratingDone: Boolean
        get() = bool("rating_done", false)
        set(value) = putBool("rating_done", value)

    /** The same setting as [ratingDone], under the name the settings screen uses. */
    var isRatingDone: Boolean
        get() = ratingDone
        @JvmName("putIsRatingDone") set(value) {
            ratingDone = value
        }

    var ratingCloseCount: Int
        get() = int("rating_close_count", 0)
        set(value) = putInt("rating_close_count", value)

    /** Times a premium screen was closed without buying; the landing ads count these. */
    var timeIapClose: Int
        get() = int("time_iap_close", 0)
        set(value) = putInt("time_iap_close", value)

    var viewedIapOnce: Boolean
        get() = bool("viewed_iap_once", false)
        set(value) = putBool("viewed_iap_once", value)

    var isFirstOpenIAP: Boolean
        get() = bool("is_first_open_iap", true)
        set(value) = putBool("is_first_open_iap", value)

    var saleRemainingTime: Long
        get() = long("sale_remaining_time", 0L)
        set(value) = putLong("sale_remaining_time", value)

    /** When the sale screen was last left, in epoch milliseconds. */
    var LAST_OPENED_TIME_KEY: Long
        get() = long("last_opened_time", 0L)
        set(value) = putLong("last_opened_time", value)

    var originalPrice: String
        get() = string("original_price", "") ?: ""
        set(value) = putString("original_price", value)

    var salePrice: String
        get() = string("sale_price", "") ?: ""
        set(value) = putString("sale_price", value)

    var showLockScreenWidget: String
        get() = string("show_lock_screen_widget", "") ?: ""
        set(value) = putString("show_lock_screen_widget", value)

    var showSaleLockScreenWidget: Boolean
        get() = bool("show_sale_lock_screen_widget", false)
        set(value) = putBool("show_sale_lock_screen_widget", value)

    var saleTimeDays: Int
        get() = int("sale_time_days", 3)
        set(value) = putInt("sale_time_days", value)

    var isSaleWidgetSet: Boolean
        get() = bool("is_sale_widget_set", false)
        set(value) = putBool("is_sale_widget_set", value)

    var saleFirstCompleted: Boolean
        get() = bool("sale_first_completed", false)
        set(value) = putBool("sale_first_completed", value)

    var previousMorningHour: Int
        get() = int("previous_morning_hour", 9)
        set(value) = putInt("previous_morning_hour", value)

    var previousMorningMinutes: Int
        get() = int("previous_morning_minutes", 0)
        set(value) = putInt("previous_morning_minutes", value)

    var previousEveningHour: Int
        get() = int("previous_evening_hour", 20)
        set(value) = putInt("previous_evening_hour", value)

    var previousEveningMinutes: Int
        get() = int("previous_evening_minutes", 0)
        set(value) = putInt("previous_evening_minutes", value)

    var isRingUnlockedByAd: Boolean
        get() = bool("is_ring_unlocked_by_ad", false)
        set(value) = putBool("is_ring_unlocked_by_ad", value)

    var isEraseUnlockedByAd: Boolean
        get() = bool("is_erase_unlocked_by_ad", false)
        set(value) = putBool("is_erase_unlocked_by_ad", value)

    var isIntruderUnlockedByAd: Boolean
        get() = bool("is_intruder_unlocked_by_ad", false)
        set(value) = putBool("is_intruder_unlocked_by_ad", value)

    var isPhoneTrackerUnlockedByAd: Boolean
        get() = bool("is_phone_tracker_unlocked_by_ad", false)
        set(value) = putBool("is_phone_tracker_unlocked_by_ad", value)

    var isFreeTrialActiveRing: Boolean
        get() = bool("is_free_trial_active_ring", false)
        set(value) = putBool("is_free_trial_active_ring", value)

    var isFreeTrialActiveErase: Boolean
        get() = bool("is_free_trial_active_erase", false)
        set(value) = putBool("is_free_trial_active_erase", value)

    var isFreeTrialActiveIntruder: Boolean
        get() = bool("is_free_trial_active_intruder", false)
        set(value) = putBool("is_free_trial_active_intruder", value)

    var isFreeTrialActivePhoneTracker: Boolean
        get() = bool("is_free_trial_active_phone_tracker", false)
        set(value) = putBool("is_free_trial_active_phone_tracker", value)

    /** When a rewarded ad last unlocked ring/silent, in epoch milliseconds (0: never). */
    var lastAdWatchTimeRing: Long
        get() = long("last_ad_watch_time_ring", 0L)
        set(value) = putLong("last_ad_watch_time_ring", value)

    var lastAdWatchTimeErase: Long
        get() = long("last_ad_watch_time_erase", 0L)
        set(value) = putLong("last_ad_watch_time_erase", value)

    var lastAdWatchTimeIntruder: Long
        get() = long("last_ad_watch_time_intruder", 0L)
        set(value) = putLong("last_ad_watch_time_intruder", value)

    var lastAdWatchTimePhoneTracker: Long
        get() = long("last_ad_watch_time_phone_tracker", 0L)
        set(value) = putLong("last_ad_watch_time_phone_tracker", value)

    var eraseLandingFirstTime: Boolean
        get() = bool("erase_landing_first_time", true)
        set(value) = putBool("erase_landing_first_time", value)

    var intruderLandingFirstTime: Boolean
        get() = bool("intruder_landing_first_time", true)
        set(value) = putBool("intruder_landing_first_time", value)

    var manageDevicesLandingFirstTime: Boolean
        get() = bool("manage_devices_landing_first_time", true)
        set(value) = putBool("manage_devices_landing_first_time", value)

    var ringSilentLandingFirstTime: Boolean
        get() = bool("ring_silent_landing_first_time", true)
        set(value) = putBool("ring_silent_landing_first_time", value)

    var simChangeAlert: Boolean
        get() = bool("sim_change_alert", false)
        set(value) = putBool("sim_change_alert", value)

    var antiPocketFlashToggle: Boolean
        get() = bool("anti_pocket_flash_toggle", false)
        set(value) = putBool("anti_pocket_flash_toggle", value)

    var antiPocketVibrationToggle: Boolean
        get() = bool("anti_pocket_vibration_toggle", true)
        set(value) = putBool("anti_pocket_vibration_toggle", value)

    /** Alarm volume in percent (the seek bar's 0..100). */
    var antiPocketVolume: Int
        get() = int("anti_pocket_volume", 100)
        set(value) = putInt("anti_pocket_volume", value)

    var dontTouchFlashToggle: Boolean
        get() = bool("dont_touch_flash_toggle", false)
        set(value) = putBool("dont_touch_flash_toggle", value)

    var dontTouchVibrationToggle: Boolean
        get() = bool("dont_touch_vibration_toggle", true)
        set(value) = putBool("dont_touch_vibration_toggle", value)

    /** Alarm volume in percent (the seek bar's 0..100). */
    var dontTouchVolume: Int
        get() = int("dont_touch_volume", 100)
        set(value) = putInt("dont_touch_volume", value)

    /** Movement sensitivity, 0..100: the higher, the smaller a movement rings the alarm. */
    var dontTouchSensitivity: Int
        get() = int("dont_touch_sensitivity", 50)
        set(value) = putInt("dont_touch_sensitivity", value)

    var unplugFlashToggle: Boolean
        get() = bool("unplug_flash_toggle", false)
        set(value) = putBool("unplug_flash_toggle", value)

    var unplugVibrationToggle: Boolean
        get() = bool("unplug_vibration_toggle", true)
        set(value) = putBool("unplug_vibration_toggle", value)

    /** Alarm volume in percent (the seek bar's 0..100). */
    var unplugVolume: Int
        get() = int("unplug_volume", 100)
        set(value) = putInt("unplug_volume", value)

    /** Whether wrong unlock attempts take an intruder selfie. */
    var intruderAlertActive: Boolean
        get() = bool("intruder_alert_active", false)
        set(value) = putBool("intruder_alert_active", value)

    /** Wrong unlock attempts in a row that take the selfie. */
    var intruderAttempts: Int
        get() = int("intruder_attempts", 2)
        set(value) = putInt("intruder_attempts", value)

    /** Wrong unlock attempts since the last success or selfie. */
    var intruderFailedAttempts: Int
        get() = int("intruder_failed_attempts", 0)
        set(value) = putInt("intruder_failed_attempts", value)

    /** Whether the siren rings after an intruder selfie. */
    var intruderRingerAlarm: Boolean
        get() = bool("intruder_ringer_alarm", false)
        set(value) = putBool("intruder_ringer_alarm", value)

    var intruderPin: String?
        get() = string("intruder_pin", null)
        set(value) = putString("intruder_pin", value)

    var intruderEmail: String?
        get() = string("intruder_email", null)
        set(value) = putString("intruder_email", value)

    var intruderEmailSelfie: Boolean
        get() = bool("intruder_email_selfie", false)
        set(value) = putBool("intruder_email_selfie", value)

    var intruderEmailLocation: Boolean
        get() = bool("intruder_email_location", false)
        set(value) = putBool("intruder_email_location", value)

    /** When the last interstitial closed, in epoch milliseconds (see `elrinoAds`). */
    var previousAdClosedTime: Long
        get() = long("previous_ad_closed_time", 0L)
        set(value) = putLong("previous_ad_closed_time", value)

    /** Home-button clicks counted toward the next home interstitial (see `elrinoAds`). */
    var interHomeCounter: Int
        get() = int("inter_home_counter", 0)
        set(value) = putInt("inter_home_counter", value)

    /** The SIM seen last time ("state:operator:country"), for the SIM-change alert. */
    var simData: String?
        get() = string("sim_data", null)
        set(value) = putString("sim_data", value)

    /** Home-screen clicks that could have shown the home interstitial (see `elrinoAds`). */
    var homeAdClickCount: Int
        get() = int("home_ad_click_count", 0)
        set(value) = putInt("home_ad_click_count", value)

    companion object {
        const val PREFS_NAME = "Prefs"

        /** A settings object for [context]; it holds no state of its own. */
        fun newInstance(context: Context) = BaseConfig(context)
    }
}
