package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel
import javax.inject.Inject

/**
 * Lists the account's devices on the remote-action screen; each row's button sends the chosen
 * command to that device, and for the location commands shows or shares where it was last seen.
 */
class ShowConnetedDevicesAdapter @Inject constructor() : RecyclerView.Adapter<ShowConnetedDevicesAdapter.DeviceViewHolder>() {
    private var context: Context? = null
    private var devices: ArrayList<ShowSameGmailLoginDeviceModel> = ArrayList()
    private var operation: String = ""
    private var itemClick: ((String, String) -> Unit)? = null
    private var showLocation: ((Double, Double, String) -> Unit)? = null
    private var shareLocation: ((Float, Float) -> Unit)? = null

    /** Shows [list] (the caller's list, refilled later) for [operationCommand]. */
    fun addData(context: Context, list: ArrayList<ShowSameGmailLoginDeviceModel>, operationCommand: String) {
        this.context = context
        devices = list
        operation = operationCommand
        notifyDataSetChanged()
    }

    fun setOnItemClickListeners(callback: (String, String) -> Unit) {
        itemClick = callback
    }

    fun setOnShowLocationListeners(callback: (Double, Double, String) -> Unit) {
        showLocation = callback
    }

    fun setOnShareLocationListeners(callback: (Float, Float) -> Unit) {
        shareLocation = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DeviceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.remote_device_layout, parent, false))

    override fun getItemCount() = devices.size

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) = holder.bind(devices[position])

    /** One device row. */
    inner class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.deviceNameTV)
        private val battery = view.findViewById<TextView>(R.id.batteryPercentageTv)
        private val wifi = view.findViewById<TextView>(R.id.connectedWifiName)
        private val action = view.findViewById<TextView>(R.id.action_btn)
        private val seeLocation = view.findViewById<TextView>(R.id.seeDeviceLocation)
        private val share = view.findViewById<TextView>(R.id.shareLocationBtn)

        fun bind(model: ShowSameGmailLoginDeviceModel) {
            name.text = model.deviceName
            battery.text = model.battery_level + "%"
            wifi.text = model.connected_Wifi
            val hasLocation = model.last_Location_Lat.toDoubleOrNull() != null && model.last_Location_Lng.toDoubleOrNull() != null
            if (hasLocation && operation == "Find Lost Phone") seeLocation.beVisible() else seeLocation.beGone()
            if (hasLocation && operation == "Share Lost PhoneLocation") share.beVisible() else share.beGone()
            action.setOnClickListener { itemClick?.invoke(model.tokenKey, operation) }
            seeLocation.setOnClickListener {
                showLocation?.invoke(model.last_Location_Lat.toDouble(), model.last_Location_Lng.toDouble(), model.deviceName)
            }
            share.setOnClickListener {
                shareLocation?.invoke(model.last_Location_Lat.toFloat(), model.last_Location_Lng.toFloat())
            }
        }
    }
}
