package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityMyIpinformationBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.connectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.copyToClipboard
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.shareTextIntent
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.helper.ensureBackgroundThread
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.URL

/**
 * The device's network identity: name, Wi-Fi name, local IPv4 and IPv6, MAC address, and the
 * external IPv4 as answered by the lookup service that the manifest's meta-data
 * [EXTERNAL_IP_URL] names; each value can be copied or shared.
 */
class MyIPInformationActivity : BaseClass<ActivityMyIpinformationBinding>() {

    override fun getViewBinding() = ActivityMyIpinformationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        binding.frAds.beGone()
        binding.ivBack.setOnClickListener { finish() }
        val addresses = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
        val inetAddresses = addresses.flatMap { it.inetAddresses.toList() }
        binding.tvDeviceName.text = deviceName
        binding.tvWifiName.text = connectedWifiName.ifEmpty { UNAVAILABLE }
        binding.tvIpv4.text = inetAddresses.firstOrNull { it is Inet4Address }?.hostAddress ?: UNAVAILABLE
        binding.tvIpv6.text = inetAddresses.firstOrNull { it is Inet6Address }?.hostAddress?.substringBefore('%')
            ?: UNAVAILABLE
        binding.tvMacAddress.text = addresses.firstNotNullOfOrNull { nif ->
            nif.hardwareAddress?.takeIf { it.isNotEmpty() }?.joinToString(":") { "%02X".format(it) }
        } ?: UNAVAILABLE
        binding.tvExternalIpv4.text = UNAVAILABLE
        lookUpExternalIp()
        handleCopyAndShare(binding.tvIpv4, binding.imvIpv4Copy, binding.imvIpv4Share)
        handleCopyAndShare(binding.tvIpv6, binding.imvIpv6Copy, binding.imvIpv6Share)
        handleCopyAndShare(binding.tvMacAddress, binding.imvMacAddressCopy, binding.imvMacAddressShare)
        handleCopyAndShare(binding.tvExternalIpv4, binding.imvExternalIpv4Copy, binding.imvExternalIpv4Share)
    }

    private fun lookUpExternalIp() {
        val url = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(EXTERNAL_IP_URL) ?: return
        ensureBackgroundThread {
            val ip = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    connection.inputStream.bufferedReader().readText().trim()
                        .takeIf { connection.responseCode == 200 && it.isNotEmpty() }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            if (ip != null) runOnUiThread { binding.tvExternalIpv4.text = ip }
        }
    }

    private fun handleCopyAndShare(value: TextView, copy: android.view.View, share: android.view.View) {
        copy.setOnClickListener {
            copyToClipboard(value.text.toString())
            toast(getString(R.string.copied_to_clipboard))
        }
        share.setOnClickListener { shareTextIntent(value.text.toString()) }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }

    companion object {
        /** Manifest meta-data naming the service that answers with the external IPv4 as text. */
        const val EXTERNAL_IP_URL = "jalsanex.findmyphone.phonetracker.findlostphone.external_ip_url"
        private const val UNAVAILABLE = "Unavailable"
    }
}
