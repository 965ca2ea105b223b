package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityNearByWifiBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getConnectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceName
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.AvailableWifiNetworksAdapter
import javax.inject.Inject

/**
 * Nearby Wi-Fi: shows this device (name, battery, connected network) and the networks of a Wi-Fi
 * scan; refresh scans again. With Wi-Fi off it asks the user to turn it on.
 */
@AndroidEntryPoint(BaseClass::class)
class NearByWifiScreen : Hilt_NearByWifiScreen<ActivityNearByWifiBinding>() {

    @Inject
    lateinit var wifiNetworksAdapter: AvailableWifiNetworksAdapter

    private lateinit var wifiManager: WifiManager

    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = showScanResults()
    }

    override fun getViewBinding(): ActivityNearByWifiBinding = ActivityNearByWifiBinding.inflate(layoutInflater)

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        binding.deviceNameTV.text = getDeviceName()
        binding.batteryPercentageTv.text = "${getDeviceBatteryPercentage()}%"
        binding.rvAvailableWifi.layoutManager = LinearLayoutManager(this)
        binding.rvAvailableWifi.adapter = wifiNetworksAdapter
        ContextCompat.registerReceiver(
            this, scanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        binding.backButtonId.setOnClickListener { onBackPressed() }
        binding.refreshBtn.setOnClickListener { scan() }
        binding.wifiRequestTv.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
    }

    override fun onResume() {
        super.onResume()
        scan()
    }

    override fun onDestroy() {
        unregisterReceiver(scanReceiver)
        super.onDestroy()
    }

    private fun scan() {
        binding.connectedWifiName.text = getConnectedWifiName()
        if (!wifiManager.isWifiEnabled) {
            binding.wifiRequestTv.beVisible()
            binding.wifiLoadingLyt.beGone()
            binding.wifiListLyt.beGone()
            return
        }
        binding.wifiRequestTv.beGone()
        binding.wifiLoadingLyt.beVisible()
        // A refused scan (scans are throttled) leaves the last results, which are shown at once.
        @Suppress("DEPRECATION")
        if (!wifiManager.startScan()) showScanResults()
    }

    private fun showScanResults() {
        wifiNetworksAdapter.setData(wifiManager.scanResults)
        binding.wifiLoadingLyt.beGone()
        binding.wifiListLyt.beVisible()
        if (wifiNetworksAdapter.itemCount == 0) binding.noWifiTv.beVisible() else binding.noWifiTv.beGone()
    }
}
