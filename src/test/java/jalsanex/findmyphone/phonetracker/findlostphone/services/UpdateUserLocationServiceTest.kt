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
    fun aNewPositionUpdatesTheDeviceRecord() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.baseConfig.emailId = "1234"
        Robolectric.buildService(UpdateUserLocationService::class.java).create().startCommand(0, 1)

        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        shadowOf(Looper.getMainLooper()).idle()

        val record = FirebaseDatabase.getInstance().reference.child("1234/${app.deviceName}").get().result
        assertEquals("51.5", record.child("last_Location_Lat").value)
        assertEquals("-0.12", record.child("last_Location_Lng").value)
    }
}
