package jalsanex.findmyphone.phonetracker.findlostphone

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.internal.GeneratedComponentManagerHolder
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.WorldClockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's application starts with Hilt's component and the remote-config defaults; Hilt injects its screens. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun startsWithHiltAndTheRemoteConfigDefaults() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertSame(app, MyApplication.getApplication())
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        assertTrue(component is MyApplication_HiltComponents.SingletonC)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("on", Firebase.remoteConfig.getString("lockscreen_Widget"))
        assertEquals(18L, Firebase.remoteConfig.getLong("latest_app_version"))

        // A real @AndroidEntryPoint screen gets its @Inject fields, the activity-context one bound to itself.
        val screen = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get()
        assertSame(screen, screen.worldClocksAdapter.context)
        assertSame(screen.userClocksAdapter, screen.findViewById<RecyclerView>(R.id.userClocksList).adapter)
    }
}
