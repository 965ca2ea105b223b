package jalsanex.findmyphone.phonetracker.findlostphone.database

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import jalsanex.findmyphone.phonetracker.findlostphone.database.clocks.ClocksDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.database.savedlocation.SavedLocationDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getNotificationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getSearchedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getSearchedLocationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.notificationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.savedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.searchedLocationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.models.NotificationType
import jalsanex.findmyphone.phonetracker.findlostphone.models.SavedLocationModel
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel
import jalsanex.findmyphone.phonetracker.findlostphone.models.UserAddedClocksModel
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel
import jalsanex.findmyphone.phonetracker.findlostphone.repos.GpsTrackRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each of the app's databases, reached the way the app reaches it: write a row, read it back, delete it. */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Room refuses blocking queries on the main thread, which a Robolectric test runs on. */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun geofencePlaceRoundTrip() = io {
        val place = PlaceModel("home", "1 Main St", 500, true, false, 48.85, 2.35, "", "")
        context.savedLocationsDB.insertOrUpdate(place)
        assertEquals(listOf(place), context.savedLocationsDB.getPlaceId("home"))
        context.savedLocationsDB.delete(place)
        assertTrue(context.savedLocationsDB.getAll().isEmpty())
    }

    @Test
    fun savedLocationsRowMapsToPlaceModelBothWays() = io {
        val dao = context.savedLocationsDB
        dao.insertOrUpdate(PlaceModel("work", "2 Side St", 300, false, true, 1.5, -2.5, "icon", "near"))
        val db = SavedLocationDatabase.getInstance(context).openHelper.writableDatabase
        db.query("SELECT name, address, circle, isEnterNotification, isExitNotification, lat, lng, placeIcon, vicinity FROM saved_locations").use {
            assertTrue(it.moveToFirst())
            assertEquals(listOf("work", "2 Side St", 300L, 0L, 1L, 1.5, -2.5, "icon", "near"),
                listOf(it.getString(0), it.getString(1), it.getLong(2), it.getLong(3), it.getLong(4),
                    it.getDouble(5), it.getDouble(6), it.getString(7), it.getString(8)))
        }
        db.execSQL("INSERT INTO saved_locations VALUES (?,?,?,?,?,?,?,?,?)",
            arrayOf<Any>("gym", "3 Park Rd", 150, 1, 1, -33.9, 151.2, "pin", "park"))
        assertEquals(listOf(PlaceModel("gym", "3 Park Rd", 150, true, true, -33.9, 151.2, "pin", "park")),
            dao.getPlace("gym"))
        dao.deleteAll()
    }

    @Test
    fun searchedLocationRoundTrip() = io {
        context.getSearchedLocationsDB().insertOrUpdate(
            SavedLocationModel(null, "Cafe", 1_700_000_000_000, 10.0, 20.0, "4 High St", "2 km", "", "")
        )
        val stored = context.searchedLocationsDB_2.getAll().single()
        assertEquals("Cafe", stored.locationName)
        context.searchedLocationsDB_2.updatePlace(stored.copy(note = "good coffee"))
        assertEquals(listOf(stored.copy(note = "good coffee")), context.getSearchedLocationsDB_2().getAll())
        context.searchedLocationsDB_2.delete(stored)
        assertTrue(context.searchedLocationsDB_2.getAll().isEmpty())
    }

    @Test
    fun notificationRoundTripAndOldOnesPruned() = io {
        val old = NotificationModel().apply { time = 1_000; data = "old street"; setTitle("getting location") }
        val recent = NotificationModel().apply { time = 5_000; data = "new street"; setType(NotificationType.Location) }
        context.notificationsDB_2.insertOrIgnore(old)
        context.notificationsDB_2.insertOrIgnore(recent)
        assertEquals(listOf("old street", "new street"), context.getNotificationsDB_2().getAll().map { it.data })
        assertEquals("getting location", context.getNotificationsDB_2().getAll()[0].getTitle())
        // Rows strictly older than the cut-off go; one at the cut-off stays.
        assertEquals(1, context.notificationsDB_2.deleteNotificationsOlderThan(5_000))
        val left = context.notificationsDB_2.getAll().single()
        assertEquals(5_000L, left.time)
        context.notificationsDB_2.delete(left)
        assertTrue(context.notificationsDB_2.getAll().isEmpty())
    }

    @Test
    fun worldClockRoundTrip() = io {
        val dao = ClocksDatabase.getInstance(context).UserAddedClocksDao()
        assertSame(ClocksDatabase.getInstance(context), ClocksDatabase.getInstance(context))
        dao.insertOrUpdate(UserAddedClocksModel("Japan", "Asia/Tokyo"))
        assertEquals(listOf(UserAddedClocksModel("Japan", "Asia/Tokyo")), dao.getAll())
        dao.delete(UserAddedClocksModel("Japan", "Asia/Tokyo"))
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun gpsTrackRoundTripKeepsItsSnapshot() {
        val repo = GpsTrackRepository()
        val snapshot = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        runBlocking { repo.insertTrack(context, TrackModel("16/12/2026", "10:00", "A", "B", 5, 9, 1200, 600, snapshot)) }
        val dao = GpsTrackingDatabase.getInstance(context).getGpsTrackDao()
        val stored = io { dao.getAllTracksList("") }.single()
        assertEquals(1200, stored.distance)
        assertEquals(Color.RED, stored.img!!.getPixel(1, 1))
        runBlocking { repo.deleteJourney(context, stored) }
        assertTrue(io { dao.getAllTracksList("") }.isEmpty())
    }
}
