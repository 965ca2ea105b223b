package com.elrino.firstopen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.FirstOpenInitializer
import org.robolectric.RuntimeEnvironment
import com.elrino.firstopen.core.data.model.FOLanguage
import com.elrino.firstopen.vsltemplate4.VslTemplate4Config
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.splash.VslTemplate4SplashActivity
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.NativeAdConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jalsanex.findmyphone.phonetracker.findlostphone.R as AppR
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first open as a new user makes it, with every ad failing: splash -> language -> onboarding
 * -> the app's next screen, with the chosen language.
 */
@RunWith(RobolectricTestRunner::class)
class FirstOpenFlowTest {

    /** The template's splash as an app fills it in: its layout, config, and a recorded next screen. */
    class TestSplashActivity : VslTemplate4SplashActivity() {
        override fun getLayoutRes() = AppR.layout.activity_my_splash
        override fun initDefaultLanguage(): String? = null
        override fun nextScreen(context: Context, data: Bundle?) {
            nextScreenData = data ?: Bundle()
        }

        override fun initTemplateConfig(): VslTemplate4Config {
            fun ads(n: Int, layout: Int = AppR.layout.custom_native_admob_media) =
                NativeAdConfig((1..n).map { "ad-$it" }, layout, AppR.layout.custom_native_meta)
            return VslTemplate4Config(
                SplashConfig(listOf("inter-1", "inter-2"), ads(2), listOf("native-1", "native-2"), ads(3), AppR.layout.layout_native_full_splash),
                LanguageConfig(
                    AppR.layout.activity_language, AppR.layout.item_view_languages, ads(4), ads(4),
                    listOf(FOLanguage(AppR.drawable.french_fr, "français", "fr"), FOLanguage(AppR.drawable.english_eng, "English", "en")),
                    null,
                ),
                OnboardingConfig(
                    AppR.layout.activity_on_boarding,
                    listOf(
                        OnboardingConfig.IOnboardingData.OnboardingContent(
                            AppR.layout.fragment_help1,
                            listOf(AppR.layout.fragment_help1_segment_1, AppR.layout.fragment_help1_segment_2),
                            ads(4),
                        ),
                        OnboardingConfig.IOnboardingData.OnboardingContent(AppR.layout.fragment_help2, nativeAd = ads(2)),
                        OnboardingConfig.IOnboardingData.OnboardingAdFullScreen(AppR.layout.fragment_onboarding_full_screen_ad, ads(4, AppR.layout.custom_native_full_screen)),
                        OnboardingConfig.IOnboardingData.OnboardingContent(AppR.layout.fragment_help3, nativeAd = ads(2)),
                    ),
                ),
            )
        }

        companion object {
            var nextScreenData: Bundle? = null
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The host runs this with the process (the manifest's androidx.startup provider); Robolectric starts no provider.
        FirstOpenInitializer().create(context)
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("project").build(),
            )
        }
        TestSplashActivity.nextScreenData = null
        // The application's start sets the app's remote defaults in the background, replacing every default; let it land
        // before a test sets its own.
        val config = FirebaseRemoteConfig.getInstance()
        val end = System.currentTimeMillis() + 5000
        while (config.getValue("latest_app_version").source != FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT &&
            System.currentTimeMillis() < end) Thread.sleep(5)
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Remote values as the remote config would hold them (its defaults; no fetch succeeds here). */
    private fun remote(lfo: Boolean, onboarding: Boolean) {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>("pass_lfo_criteria" to lfo) +
                (1..4).associate { "ob_enable_ob${it}_screen" to onboarding }
        )
        while (!task.isComplete) {
            idle()
            Thread.sleep(5)
        }
    }

    /** Starts the splash and lets it run its ads (all failing) to its end; returns the screen it opened. */
    private fun runSplash(): Intent? {
        val splash = Robolectric.buildActivity(TestSplashActivity::class.java).setup().get()
        idle(30)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstOpenGoesThroughLanguageAndOnboardingToTheNextScreen() {
        remote(lfo = true, onboarding = true)
        val toLanguage = runSplash()!!
        assertEquals(VslTemplate4Language14Activity::class.java.name, toLanguage.component?.className)

        val language = Robolectric.buildActivity(VslTemplate4Language14Activity::class.java, toLanguage).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        language.findViewById<View>(R.id.buttonLanguageNext).performClick()
        idle()
        assertEquals("fr", VslTemplate4PrefsManager.instance.selectedLanguageCode)
        val toOnboarding = shadowOf(language).nextStartedActivity
        assertEquals(VslTemplate4OnboardingActivity::class.java.name, toOnboarding.component?.className)

        val onboarding = Robolectric.buildActivity(VslTemplate4OnboardingActivity::class.java, toOnboarding).setup().get()
        idle()
        var clicks = 0
        while (TestSplashActivity.nextScreenData == null && clicks++ < 12) {
            val page = onboarding.supportFragmentManager.fragments.first { it.isResumed }
            page.requireView().findViewById<View>(R.id.btnNextOnboarding).performClick()
            idle()
        }
        assertEquals("fr", TestSplashActivity.nextScreenData!!.getString(VslTemplate4FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE))
        assertTrue(onboarding.isFinishing)
        assertTrue(VslTemplate4PrefsManager.instance.isCompletedTutorialFlow())

        // The next start goes from the splash straight to the app's next screen.
        TestSplashActivity.nextScreenData = null
        assertNull(runSplash())
        assertNotNull(TestSplashActivity.nextScreenData)
    }

    @Test
    fun remoteConfigTurnsTheLanguageAndOnboardingScreensOff() {
        remote(lfo = false, onboarding = true)
        assertEquals(VslTemplate4OnboardingActivity::class.java.name, runSplash()!!.component?.className)
        assertNull(TestSplashActivity.nextScreenData)

        remote(lfo = false, onboarding = false)
        assertNull(runSplash())
        assertNotNull(TestSplashActivity.nextScreenData)
    }
}
