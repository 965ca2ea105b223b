package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** While on, the location service writes each new position into this device's record. */
@RunWith(RobolectricTestRunner::class)
class UpdateUserLocationServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachNewPositionAMinuteApartUpdatesTheDeviceRecord() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.baseConfig.emailId = "1234"
        Robolectric.buildService(UpdateUserLocationService::class.java).create().startCommand(0, 1)

        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val record = FirebaseDatabase.getInstance().reference.child("1234/${app.deviceName}")
        // The service asks for a position every 60 s: two positions 61 s apart are both written.
        for ((seconds, lat, lng) in listOf(Triple(1_000L, 51.5, -0.12), Triple(1_061L, 48.85, 2.35))) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; time = seconds * 1000; elapsedRealtimeNanos = seconds * 1_000_000_000
            })
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(lat.toString(), record.get().result.child("last_Location_Lat").value)
            assertEquals(lng.toString(), record.get().result.child("last_Location_Lng").value)
        }
    }
}
