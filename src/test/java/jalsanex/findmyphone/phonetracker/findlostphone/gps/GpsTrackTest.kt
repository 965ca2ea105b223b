package jalsanex.findmyphone.phonetracker.findlostphone.gps

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.helper.gpsTracker.GpsTrackingUtility
import jalsanex.findmyphone.phonetracker.findlostphone.helper.trafficMap.SphericalUnitsUtil
import jalsanex.findmyphone.phonetracker.findlostphone.services.TrackingService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsDetailActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsTrackerActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsTrackerHistoryActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.GpsTrackerScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** GPS track: record from the hub, stop, then find the journey in history and detail; the distance and time rules. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedGeocoder::class])
class GpsTrackTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun recordedJourneyShowsInHistoryAndDetail() {
        app.placeDevice(48.0, 2.0)
        app.connectInternet()
        FedGeocoder.addresses = listOf(FedGeocoder.address("1 Rue A", 48.0, 2.0, "Orleans"))
        val hub = Robolectric.buildActivity(GpsTrackerScreen::class.java).setup().get()
        hub.findViewById<View>(R.id.gpsTracker).performClick()
        val tracker = Robolectric.buildActivity(GpsTrackerActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()

        tracker.findViewById<View>(R.id.btnStart).performClick()
        val service = Robolectric.buildService(TrackingService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        for (lat in listOf(48.0, 48.01, 48.02)) {
            app.placeDevice(lat, 2.0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals("2.2 km", tracker.findViewById<TextView>(R.id.tv_distance).text.toString())
        assertEquals("00:00:06", tracker.findViewById<TextView>(R.id.tv_duration).text.toString())

        tracker.findViewById<View>(R.id.btnStopJourney).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val history = shadowOf(app).nextStartedActivity
        assertEquals(GpsTrackerHistoryActivity::class.java.name, history.component!!.className)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertFalse(TrackingService.isTrackingRoute.value!!)
        assertEquals(0, TrackingService.points.value!!.size)

        val historyScreen = Robolectric.buildActivity(GpsTrackerHistoryActivity::class.java, history).setup().get()
        val list = historyScreen.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 1 }
        val row = list.getChildAt(0)
        // Until expanded a row shows its small part, so a second journey fits on screen below it.
        historyScreen.layOutAsPhone()
        assertFalse(row.findViewById<View>(R.id.tv_max_speed).isShown)
        assertTrue(IntArray(2).also { list.getLocationInWindow(it) }[1] + 2 * row.height <= 2400)
        assertEquals("2 km", row.findViewById<TextView>(R.id.tv_distance).text.toString())
        assertEquals("1 Rue A - 1 Rue A", row.findViewById<TextView>(R.id.tv_small_track_title).text.toString())
        row.findViewById<View>(R.id.cl_small).performClick()
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(0, detailIntent.getIntExtra("Position", -1))
        val detail = Robolectric.buildActivity(GpsDetailActivity::class.java, detailIntent).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_distance).text.isNotEmpty() }
        assertEquals("2km", detail.findViewById<TextView>(R.id.tv_distance).text.toString())
        assertEquals("00:00:06", detail.findViewById<TextView>(R.id.tv_duration).text.toString())
        // 2224 m in 6 s: 370.7 m/s, 1334 km/h.
        assertEquals("1334km/h", detail.findViewById<TextView>(R.id.tv_avg_speed).text.toString())
        // Each value is read with its name just above it.
        assertEquals(listOf("Average Speed", "Distance", "Duration", "Max Speed", "Start", "End"), detail.labelsAbove(listOf(
            R.id.tv_avg_sp to R.id.tv_avg_speed, R.id.tv_dis to R.id.tv_distance, R.id.tv_dur to R.id.tv_duration,
            R.id.tv_max_sp to R.id.tv_max_speed, R.id.tv_s to R.id.tv_startLocation, R.id.tv_e to R.id.tv_endLocation)))
    }

    @Test
    fun trackLengthsAndStopwatchText() {
        // 0.01 degree of latitude is about 1112 m; segments are summed without the gap between them.
        val first = listOf(LatLng(48.0, 2.0), LatLng(48.01, 2.0))
        val second = listOf(LatLng(50.0, 2.0), LatLng(50.01, 2.0), LatLng(50.02, 2.0))
        assertEquals(1112f, GpsTrackingUtility.calculatePolylineLength(first), 3f)
        assertEquals(0f, GpsTrackingUtility.calculatePolylineLength(listOf(LatLng(1.0, 1.0))), 0f)
        assertEquals(3336f, GpsTrackingUtility.calculateLengthofPolylines(listOf(first, second)), 8f)
        assertEquals("00:00:00", GpsTrackingUtility.getFormattedStopwatchTime(0))
        assertEquals("01:02:05", GpsTrackingUtility.getFormattedStopwatchTime(3725))
        assertEquals("27:46:40", GpsTrackingUtility.getFormattedStopwatchTime(100_000))
    }

    @Test
    fun sphericalDistances() {
        // One degree along the equator or a meridian is 2 * pi * 6371009 / 360 metres.
        assertEquals(111195.08, SphericalUnitsUtil.computeDistanceBetween(LatLng(0.0, 0.0), LatLng(0.0, 1.0)), 0.01)
        assertEquals(111195.08, SphericalUnitsUtil.computeDistanceBetween(LatLng(10.0, 5.0), LatLng(11.0, 5.0)), 0.01)
        assertEquals(0.0, SphericalUnitsUtil.computeDistanceBetween(LatLng(48.85, 2.35), LatLng(48.85, 2.35)), 0.0)
        // Paris to London, about 343.5 km.
        assertEquals(343_500.0, SphericalUnitsUtil.computeDistanceBetween(LatLng(48.8566, 2.3522), LatLng(51.5074, -0.1278)), 1_000.0)
    }
}
