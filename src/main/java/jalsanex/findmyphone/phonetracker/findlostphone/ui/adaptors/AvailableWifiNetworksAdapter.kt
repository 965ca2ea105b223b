package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import javax.inject.Inject

/**
 * Lists the Wi-Fi networks of a scan by name (SSID) with their signal strength in dBm, the
 * strongest first; the icon's level follows the strength (0..4).
 */
class AvailableWifiNetworksAdapter @Inject constructor() :
    RecyclerView.Adapter<AvailableWifiNetworksAdapter.WifiViewHolder>() {

    private var networks: List<ScanResult> = ArrayList()

    fun setData(scanResults: List<ScanResult>) {
        networks = scanResults.filter { it.SSID.isNotEmpty() }.sortedByDescending { it.level }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WifiViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.wifi_item_layout, parent, false)
    )

    override fun getItemCount(): Int = networks.size

    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        val network = networks[position]
        holder.wifiNameTv.text = network.SSID
        holder.tvInfo.text = "${network.level} dBm"
        holder.wifiIcon.setImageLevel(WifiManager.calculateSignalLevel(network.level, 5))
    }

    class WifiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wifiIcon: ImageView = itemView.findViewById(R.id.wifiIcon)
        val wifiNameTv: TextView = itemView.findViewById(R.id.wifiNameTv)
        val tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
    }
}
