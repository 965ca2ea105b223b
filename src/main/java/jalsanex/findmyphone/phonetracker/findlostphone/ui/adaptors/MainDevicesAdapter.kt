package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemviewAddDeviceBinding
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemviewDeviceBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.helper.getBatteryImage
import jalsanex.findmyphone.phonetracker.findlostphone.helper.getDeviceIcon
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel

/**
 * The find-device hub's device list: the account's devices (the first is this one), then the
 * "add device" row that the list ends with.
 */
class MainDevicesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<Any> = ArrayList()
    private var itemClick: ((ShowSameGmailLoginDeviceModel, Int) -> Unit)? = null
    private var addDeviceClick: (() -> Unit)? = null

    fun setDevicesData(list: ArrayList<Any>) {
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callback: (ShowSameGmailLoginDeviceModel, Int) -> Unit) {
        itemClick = callback
    }

    fun setOnAddDeviceClickListener(callback: () -> Unit) {
        addDeviceClick = callback
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is ShowSameGmailLoginDeviceModel) DEVICE else ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == DEVICE) DeviceViewHolder(ItemviewDeviceBinding.inflate(inflater, parent, false))
        else AddViewHolder(ItemviewAddDeviceBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeviceViewHolder -> with(holder.binding) {
                val model = items[position] as ShowSameGmailLoginDeviceModel
                nameTvD1.text = model.deviceName
                tvBattery.text = model.battery_level + "%"
                model.battery_level.trim().toIntOrNull()?.let { imvBattery.setImageResource(getBatteryImage(it)) }
                deviceIcon.setImageResource(model.deviceName.trim().getDeviceIcon())
                addressTvD1.text = listOf(model.last_Location_Lat, model.last_Location_Lng).joinToString(", ")
                if (position == 0) currentDevice.beVisible() else currentDevice.beGone()
                itemDevice.setOnClickListener { itemClick?.invoke(model, holder.bindingAdapterPosition) }
            }
            is AddViewHolder -> holder.binding.root.setOnClickListener { addDeviceClick?.invoke() }
        }
    }

    /** A device row. */
    class DeviceViewHolder(val binding: ItemviewDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    /** The "add device" row. */
    class AddViewHolder(val binding: ItemviewAddDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val DEVICE = 0
        private const val ADD = 1
    }
}
