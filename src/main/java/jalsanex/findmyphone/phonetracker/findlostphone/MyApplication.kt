package jalsanex.findmyphone.phonetracker.findlostphone

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

/**
 * The application: starts Firebase with the remote-config defaults, and holds what the screens
 * share (the current screen, the interstitials loaded for them, the device-list reload signal).
 */
@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    /** The interstitial shown when leaving a feature screen; null when there is none. */
    @get:JvmName("interstitialBackData")
    val interstitialBack = MutableLiveData<ApInterstitialAd?>()

    /** Function form of [interstitialBack]. */
    fun getInterstitialBack() = interstitialBack

    /** The interstitial shown between the home hub screens; null when there is none. */
    val interstitialHomeFragment = MutableLiveData<ApInterstitialAd?>()

    /** Posted true when the signed-in user's device list must be read again. */
    val reloadDevices = MutableLiveData<Boolean>()

    /** The device's language when the app started, before any app language is applied. */
    var defaultLanguageCode: String? = null

    override fun onCreate() {
        super.onCreate()
        application = this
        defaultLanguageCode = Locale.getDefault().language
        FirebaseApp.initializeApp(this)
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /** Stops app-open ads on every screen (after a purchase). */
    fun disableAppOpenAppOnAllActivities() {
        AppOpenManager.getInstance().disableAppResume()
    }

    companion object {
        @get:JvmName("application")
        var application: MyApplication? = null
            private set

        /** Function form of [application]. */
        fun getApplication(): MyApplication? = application

        /** The screen in front, as each screen sets it. */
        @set:JvmName("putCurrentActivity")
        var currentActivity: Activity? = null

        /** Function form of the [currentActivity] setter. */
        fun setCurrentActivity(activity: Activity?) {
            currentActivity = activity
        }

        var appRunning = false

        fun isAppRunning() = appRunning
    }
}
