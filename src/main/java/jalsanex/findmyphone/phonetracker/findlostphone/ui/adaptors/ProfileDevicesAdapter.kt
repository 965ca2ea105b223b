/*
 * Shows the devices signed in with the same account. Each row gets a name, an icon chosen from the
 * trimmed device name and, when coordinates exist, a resolved address. setDevicesData swaps the
 * whole list in and forces a full rebind. Each bind then starts an IO coroutine to look up the
 * address and posts the text back to the main thread. The first row is always marked as the
 * current device.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemviewProfileDeviceBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString
import jalsanex.findmyphone.phonetracker.findlostphone.helper.getDeviceIcon
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel

class ProfileDevicesAdapter(var context: Context) : RecyclerView.Adapter<ProfileDevicesAdapter.DeviceViewHolder>() {

    //Variable Adapter
    private var itemClick: ((ShowSameGmailLoginDeviceModel, Int) -> Unit)? = null
    private var addDeviceItemClick: ((Int) -> Unit)? = null

    //Variable List
    private var devicesList: ArrayList<ShowSameGmailLoginDeviceModel> = ArrayList()

    //Adapter Setters
    fun setDevicesData(deviceList: ArrayList<ShowSameGmailLoginDeviceModel>) {
        // Keeps the caller's list reference rather than a copy, and redraws every row because no
        // diff is computed.
        this.devicesList = deviceList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (ShowSameGmailLoginDeviceModel, Int) -> Unit) {
        itemClick = callBackNew
    }

    fun setOnAddDeviceClickListener(callBackNew: (Int) -> Unit) {
        addDeviceItemClick = callBackNew
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = ItemviewProfileDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = devicesList[position]
        holder.bindItems(item, position)
    }

    override fun getItemCount(): Int {
        return devicesList.size
    }

    inner class DeviceViewHolder(val binding: ItemviewProfileDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(model: ShowSameGmailLoginDeviceModel, position: Int) {

            // Only position 0 shows the current-device badge. The else branch hides it again on
            // recycled holders that showed it for an earlier row.
            if (position == 0) {
                binding.currentDevice.beVisible()
            } else binding.currentDevice.beGone()

            binding.apply {
                nameTvD1.text = model.deviceName
                // Clearing the text stops a recycled row from showing the previous device's
                // address while the new lookup runs. The tag records which model this row now
                // belongs to.
                addressTvD1.text = ""
                addressTvD1.tag = model
                deviceIcon.setImageResource(
                    model.deviceName.trim().getDeviceIcon()
                )
            }

            CoroutineScope(Dispatchers.IO).launch {
                // Rows without both coordinates skip the lookup and keep an empty address.
                if (model.last_Location_Lat.isNotEmpty() &&
                    model.last_Location_Lng.isNotEmpty()
                ) {
                    context.getCompleteAddressString(model.last_Location_Lat.toDouble(), model.last_Location_Lng.toDouble()) {
                        if (!it.isNullOrEmpty()) {
                            // View changes must run on the main thread, so the result is posted
                            // there from the lookup callback.
                            CoroutineScope(Dispatchers.Main).launch {
                                // Identity check against the tag: if this holder was rebound to
                                // another model before the lookup finished, the stale address is
                                // dropped.
                                if (binding.addressTvD1.tag === model) {
                                    binding.addressTvD1.text = Html.fromHtml("<font color=\"#212B36\"><b>" + context.getString(R.string.device_location) + "</b></font> $it")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
