package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemviewPhoneTrackerDeviceBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getTimeFromTimeStamp
import jalsanex.findmyphone.phonetracker.findlostphone.helper.getBatteryImage
import jalsanex.findmyphone.phonetracker.findlostphone.helper.getDeviceIcon
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel
import javax.inject.Inject

/** The phone tracker's list of the account's devices; a row's button opens that device's detail. */
class PhoneTrackerDevicesAdapter @Inject constructor() :
    RecyclerView.Adapter<PhoneTrackerDevicesAdapter.DeviceViewHolder>() {
    private var devices: ArrayList<ShowSameGmailLoginDeviceModel> = ArrayList()
    private var itemClick: ((ShowSameGmailLoginDeviceModel) -> Unit)? = null

    fun setDevicesData(list: ArrayList<ShowSameGmailLoginDeviceModel>) {
        devices = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callback: (ShowSameGmailLoginDeviceModel) -> Unit) {
        itemClick = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DeviceViewHolder(ItemviewPhoneTrackerDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = devices.size

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val model = devices[position]
        with(holder.binding) {
            nameTvD1.text = model.deviceName
            tvBattery.text = model.battery_level + "%"
            model.battery_level.trim().toIntOrNull()?.let { imvBattery.setImageResource(getBatteryImage(it)) }
            wifiTvD1.text = model.connected_Wifi
            model.last_seen.trim().toLongOrNull()?.let {
                root.context.getTimeFromTimeStamp(it) { time ->
                    lastseenTvD1.text = Html.fromHtml("<font color=\"#212B36\"><b>" + root.context.getString(R.string.time_) + "</b></font> " + time)
                }
            }
            addressTvD1.text = listOf(model.last_Location_Lat, model.last_Location_Lng).joinToString(", ")
            deviceIcon.setImageResource(model.deviceName.trim().getDeviceIcon())
            if (model.deviceName == root.context.deviceName) currentDevice.beVisible() else currentDevice.beGone()
            appCompatButton.setOnClickListener { itemClick?.invoke(model) }
            itemView.setOnClickListener { itemClick?.invoke(model) }
        }
    }

    /** One device row. */
    class DeviceViewHolder(val binding: ItemviewPhoneTrackerDeviceBinding) : RecyclerView.ViewHolder(binding.root)
}
