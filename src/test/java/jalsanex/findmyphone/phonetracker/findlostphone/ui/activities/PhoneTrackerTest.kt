package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.database.FirebaseDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.gps.connectInternet
import jalsanex.findmyphone.phonetracker.findlostphone.gps.layOutAsPhone
import jalsanex.findmyphone.phonetracker.findlostphone.gps.placeDevice
import jalsanex.findmyphone.phonetracker.findlostphone.gps.signInWithGoogle
import jalsanex.findmyphone.phonetracker.findlostphone.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone tracker: the account's devices listed, and a device's detail with its place on the map. */
@RunWith(RobolectricTestRunner::class)
class PhoneTrackerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aDeviceOfTheAccountOpensItsDetailWithItsPlaceOnTheMap() {
        app.placeDevice(48.85, 2.35)
        app.connectInternet()
        val id = app.signInWithGoogle("owner@gmail.com").id!!
        // Home stores the signed-in account's id at login.
        app.baseConfig.emailId = id
        FirebaseDatabase.getInstance().reference.child(id).child("Tablet").setValue(mapOf(
            "email_id" to "owner@gmail", "tokenKey" to "tablet-token", "last_Location_Lat" to "40.4",
            "last_Location_Lng" to "-3.7", "battery_level" to "64", "connected_Wifi" to "Cafe", "last_seen" to "1700000000000"
        ))
        FirebaseDatabase.getInstance().reference.child(id).child("Laptop").setValue(mapOf(
            "tokenKey" to "laptop-token", "last_Location_Lat" to "41.4", "last_Location_Lng" to "2.2", "battery_level" to "30", "connected_Wifi" to "Home", "last_seen" to "1700000000000"
        ))

        // Both screens are declared: a device starts only activities that its package manager resolves.
        assertNotNull(app.packageManager.resolveActivity(Intent(app, PhoneTrackerScreen::class.java), 0))
        shadowOf(app).checkActivities(true)
        val screen = Robolectric.buildActivity(PhoneTrackerScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.getBinding().rvDevicesList
        screen.layOutAsPhone()
        // Each device's row lies whole within the list on a phone's screen.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Laptop", "Tablet"), rows.filter { it.bottom <= list.height }.map { Host.texts(it).first() }.sorted())
        val row = rows.single { Host.texts(it).contains("Tablet") }
        val lastSeen = row.findViewById<TextView>(R.id.lastseenTvD1).text.toString()
        row.performClick()

        val detail = Robolectric.buildActivity(PhoneTrackerDetailScreen::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        detail.layOutAsPhone()
        var map: GoogleMap? = null
        (detail.supportFragmentManager.findFragmentById(R.id.find_google_map_fragment) as SupportMapFragment).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Wi-Fi: Cafe", detail.getBinding().wifiTvD1.text.toString())
        // The row reads the last-seen time as the detail does.
        assertEquals(detail.getBinding().lastseenTvD1.text.toString(), lastSeen)
        assertEquals(40.4, map!!.markers.single().position.latitude, 1e-9)
        assertEquals(-3.7, map!!.markers.single().position.longitude, 1e-9)
    }
}
