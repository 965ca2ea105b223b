package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.services.LocationService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.CompassActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.CountryCodeActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.NearByWifiScreen
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SimChangeActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SpeedoMeterActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.WorldClockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowSensor
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Each tool opened from the Other-tools hub and used as a user would. */
@RunWith(RobolectricTestRunner::class)
class OtherToolsScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantPermissions() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /** Clicks a tool's card on the hub and starts the screen the hub asked for. */
    private fun <T : Activity> openTool(cardId: Int, tool: Class<T>): T {
        val hub = Robolectric.buildActivity(OtherToolsScreen::class.java).setup().get()
        hub.findViewById<View>(cardId).performClick()
        idle()
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(tool.name, intent.component?.className)
        return Robolectric.buildActivity(tool, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for work the screen hands to background threads (Room) to come back to the main thread. */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun speedometerShowsSpeedDistanceAndDurationOfTheTrip() {
        val screen = openTool(R.id.speedoMeter, SpeedoMeterActivity::class.java)
        screen.findViewById<View>(R.id.btnStart).performClick()
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, serviceIntent.component?.className)
        val service = Robolectric.buildService(LocationService::class.java, serviceIntent).create().startCommand(0, 1).get()

        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.simulateLocation(location(52.0, 1_000_000L))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // 0.00045 degrees of latitude are about 50 m, covered in 10 s: 18 km/h.
        locationManager.simulateLocation(location(52.00045, 1_010_000L))
        idle()

        assertEquals("18", screen.findViewById<TextView>(R.id.tv_speed).text.toString())
        assertEquals("0.05 km", screen.findViewById<TextView>(R.id.tv_distance).text.toString())
        assertEquals("00:10", screen.findViewById<TextView>(R.id.durationtvz).text.toString())
        assertEquals("18.0 km/h", screen.findViewById<TextView>(R.id.tv_max_speed).text.toString())
        assertEquals("18.0 km/h", screen.findViewById<TextView>(R.id.tv_avg_speed).text.toString())

        screen.findViewById<View>(R.id.btnStart).performClick()
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        service.onDestroy()
    }

    private fun location(latitude: Double, time: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 4.0
        this.time = time
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        accuracy = 5f
    }

    @Test
    fun worldClockAddsAZoneWithItsTimeAndRemovesIt() {
        val screen = openTool(R.id.worldClock, WorldClockActivity::class.java)
        screen.findViewById<View>(R.id.addClockBtn).performClick()
        screen.findViewById<EditText>(R.id.edt_country_name).setText("Tokyo")
        val zones = screen.findViewById<RecyclerView>(R.id.worldClocksList)
        assertEquals("Tokyo", zones.row(0).text(R.id.txtTimeZoneName))
        zones.row(0).performClick()

        val clocks = screen.findViewById<RecyclerView>(R.id.userClocksList)
        idleUntil { clocks.adapter!!.itemCount == 1 }
        val row = clocks.row(0)
        val tokyoTime = SimpleDateFormat("hh:mm", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }
        assertEquals("Tokyo", row.text(R.id.timeZoneName))
        assertEquals(tokyoTime.format(Date()), row.text(R.id.tv_time))

        row.findViewById<View>(R.id.close).performClick()
        idleUntil { clocks.adapter!!.itemCount == 0 }
    }

    @Test
    fun nearbyWifiListsScanResultsBySsidAndStrength() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        wifi.isWifiEnabled = true
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("CafeNet", "00:11:22:33:44:55", "", -70, 2412),
            ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:66", "", -45, 5180)
        ))
        val screen = openTool(R.id.nearbyWifi, NearByWifiScreen::class.java)
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.rvAvailableWifi)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("HomeNet", list.row(0).text(R.id.wifiNameTv))
        assertEquals("-45 dBm", list.row(0).text(R.id.tvInfo))
        assertEquals("CafeNet", list.row(1).text(R.id.wifiNameTv))
    }

    @Test
    fun compassShowsTheHeadingOfARotationVectorEvent() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensorManager).addSensor(rotation)
        val screen = openTool(R.id.compass, CompassActivity::class.java)
        // A quarter turn clockwise about the vertical axis: the phone's top points east.
        val halfTurnSine = -Math.sin(Math.PI / 4).toFloat()
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(rotation).setValues(floatArrayOf(0f, 0f, halfTurnSine)).build()
        )
        assertEquals("90° East", screen.findViewById<TextView>(R.id.tv_heading).text.toString())
        assertEquals(-90f, screen.findViewById<View>(R.id.imv_compass).rotation, 0.01f)
    }

    @Test
    fun countryCodeSearchFindsTheCodeOfACountry() {
        val screen = openTool(R.id.areaCodes, CountryCodeActivity::class.java)
        screen.findViewById<View>(R.id.selectCountry).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_country_name).setText("pakis")
        val list = dialog.findViewById<RecyclerView>(R.id.contactsList)
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).performClick()
        screen.findViewById<View>(R.id.searchBtn).performClick()

        assertEquals("Pakistan", screen.findViewById<TextView>(R.id.tv_selected_country_name).text.toString())
        assertEquals("+92", screen.findViewById<TextView>(R.id.tv_selected_code).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.resultLyt).visibility)
    }

    @Test
    fun aChangedSimIsNoticedOnceAndNotAgain() {
        val screen = openTool(R.id.simChange, SimChangeActivity::class.java)
        screen.findViewById<View>(R.id.switchSimChange).performClick()
        assertTrue(app.baseConfig.simChangeAlert)
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)

        // The SIM seen first is stored; a different one later is told once, then it is the stored one.
        telephony.setSimOperator("310260")
        screen.handleSimData()
        assertEquals(0, notifications.size())
        telephony.setSimOperator("23410")
        screen.handleSimData()
        assertEquals(1, notifications.size())
        manager.cancelAll()
        screen.handleSimData()
        assertEquals(0, notifications.size())
    }
}
