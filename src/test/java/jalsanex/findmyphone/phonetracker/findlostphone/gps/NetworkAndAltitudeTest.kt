package jalsanex.findmyphone.phonetracker.findlostphone.gps

import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.MeasureAltitudeActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.MyIPInformationActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.GpsTrackerScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetSocketAddress

/** Altitude and IP/network info, opened from the hub, show the values the device gives. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedGeocoder::class])
class NetworkAndAltitudeTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun altitudeOfTheDevice() {
        app.placeDevice(45.8326, 6.8652, altitude = 4808.7)
        FedGeocoder.addresses = listOf(FedGeocoder.address("Mont Blanc", 45.8326, 6.8652))
        val hub = Robolectric.buildActivity(GpsTrackerScreen::class.java).setup().get()
        hub.findViewById<View>(R.id.altitudeMeter).performClick()
        val screen = Robolectric.buildActivity(MeasureAltitudeActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_startLocation).text.isNotEmpty() }
        assertEquals("4808.7 m", screen.findViewById<TextView>(R.id.tv_altitude).text.toString())
        assertEquals("Mont Blanc", screen.findViewById<TextView>(R.id.tv_startLocation).text.toString())
    }

    @Test
    fun networkInfoWithExternalAddressFromTheLookupService() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ip") { exchange ->
            val body = "203.0.113.7\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData!!
                .putString(MyIPInformationActivity.EXTERNAL_IP_URL, "http://127.0.0.1:${server.address.port}/ip")
            val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("\"HomeNet\"") }
            shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
            val hub = Robolectric.buildActivity(GpsTrackerScreen::class.java).setup().get()
            hub.findViewById<View>(R.id.ipAddress).performClick()
            val screen = Robolectric.buildActivity(MyIPInformationActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
            assertEquals("HomeNet", screen.findViewById<TextView>(R.id.tvWifiName).text.toString())
            // Each value is read with its name just above it.
            assertEquals(listOf("Device name", "Wi-Fi network", "Internal IPv4", "IPv6 Address", "MAC Address", "External IPv4"), screen.labelsAbove(listOf(
                R.id.tv_head1 to R.id.tvDeviceName, R.id.tv_head2 to R.id.tvWifiName, R.id.tv_head3 to R.id.tv_ipv4,
                R.id.tv_head4 to R.id.tv_ipv6, R.id.tv_head5 to R.id.tvMacAddress, R.id.tv_head6 to R.id.tv_externalIpv4)))
            waitUntil { screen.findViewById<TextView>(R.id.tv_externalIpv4).text.toString() == "203.0.113.7" }
        } finally {
            server.stop(0)
        }
    }
}
