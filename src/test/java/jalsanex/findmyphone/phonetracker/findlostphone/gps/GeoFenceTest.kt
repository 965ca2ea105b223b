package jalsanex.findmyphone.phonetracker.findlostphone.gps

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.notificationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.savedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFencePlacesActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFencingActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.GpsTrackerScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Geofence zones: a zone added at the map centre notifies, and records, the user entering it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedGeocoder::class])
class GeoFenceTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun zoneAtMapCentreNotifiesOnEnter() {
        app.placeDevice(48.0, 2.0)
        app.connectInternet()
        FedGeocoder.addresses = listOf(FedGeocoder.address("1 Rue A", 48.0, 2.0))
        val hub = Robolectric.buildActivity(GpsTrackerScreen::class.java).setup().get()
        hub.findViewById<View>(R.id.favoritePlaces).performClick()
        val places = Robolectric.buildActivity(GeoFencePlacesActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        places.findViewById<View>(R.id.addPlacesBtn).performClick()
        val adding = Robolectric.buildActivity(GeoFencingActivity::class.java, shadowOf(places).nextStartedActivity).setup().get()
        adding.layOutAsPhone()
        assertEquals(1080 to "Name of the place", adding.findViewById<EditText>(R.id.place_name).let { it.width to it.hint.toString() })
        adding.findViewById<EditText>(R.id.place_name).setText("Home")
        adding.findViewById<View>(R.id.savePlaceBtn).performClick()
        waitUntil { adding.isFinishing }
        val place = io { app.savedLocationsDB.getAll() }.single()
        assertEquals(listOf("home", 48.0, 2.0, 650, true), listOf(place.name, place.lat, place.lng, place.circle, place.isEnterNotification))
        val list = places.findViewById<RecyclerView>(R.id.rvSavePlaces)
        waitUntil { list.childCount == 1 }
        assertEquals("Home", list.getChildAt(0).findViewById<TextView>(R.id.placeNameTv).text.toString())

        app.placeDevice(48.1, 2.0)
        app.placeDevice(48.001, 2.0)
        val entered = app.getString(R.string.entered_title)
        waitUntil { io { app.notificationsDB_2.getAll() }.any { it.getTitle() == entered } }
        val notification = io { app.notificationsDB_2.getAll() }.last { it.getTitle() == entered }
        assertTrue(notification.data.startsWith("home"))
        val posted = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getString("android.title") == entered })
    }
}
