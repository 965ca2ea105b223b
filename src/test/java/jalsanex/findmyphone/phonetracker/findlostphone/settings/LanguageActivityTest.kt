package jalsanex.findmyphone.phonetracker.findlostphone.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.helper.refreshLanguageStrings
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.LanguageActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.SettingsActivity
import jalsanex.findmyphone.phonetracker.findlostphone.utils.Events
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Language: the chosen language is stored, applied and announced; screens then show their text in it. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val refreshes = mutableListOf<Events.RefreshLanguageStrings>()

    @Subscribe
    fun onRefresh(event: Events.RefreshLanguageStrings) {
        refreshes += event
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        Locale.setDefault(Locale.ENGLISH)
    }

    private fun openLanguages() = Robolectric.buildActivity(LanguageActivity::class.java).setup().get().also {
        EventBus.getDefault().register(this)
    }

    private fun LanguageActivity.row(name: String): View {
        val list = findViewById<RecyclerView>(R.id.recyclerViewLanguageList).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleLanguageItem).text == name }
    }

    @Test
    fun chosenLanguageIsStoredAppliedAndShown() {
        val screen = openLanguages()
        screen.row("français").performClick()
        assertTrue(screen.row("français").findViewById<View>(R.id.checkboxLanguageItem).isSelected)
        screen.findViewById<View>(R.id.buttonLanguageNext).performClick()

        assertEquals("fr", app.baseConfig.appLanguage)
        assertTrue(screen.isFinishing)
        assertEquals(1, refreshes.size)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("Langue", settings.findViewById<TextView>(R.id.languageId).text.toString())
    }

    @Test
    fun theRefreshRestartsHomeAndAClosedHomeNoLonger() {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup()
        while (shadowOf(home.get()).nextStartedActivity != null) Unit
        refreshLanguageStrings()
        assertEquals(HomeScreenActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
        home.pause().stop().destroy()
        refreshLanguageStrings()
        assertNull(shadowOf(home.get()).nextStartedActivity)
    }

    @Test
    fun nextWithoutChoiceClosesAndKeepsLanguage() {
        val screen = openLanguages()
        screen.findViewById<View>(R.id.buttonLanguageNext).performClick()
        assertTrue(screen.isFinishing)
        assertNull(app.baseConfig.appLanguage)
        assertEquals(0, refreshes.size)
    }
}
