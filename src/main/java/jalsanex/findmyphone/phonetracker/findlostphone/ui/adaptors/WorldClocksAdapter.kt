/*
 * Shows a mixed list in a RecyclerView in which each entry is either a clock the user has already
 * added or a country they can still add. onBindViewHolder checks the type of each entry. Added
 * clocks show a checked icon and have no tap action. Countries show an unchecked icon, and a tap
 * sends a new UserAddedClocksModel, built from the country's name and time zone id, plus the row
 * position to the callback set through setOnItemClickListener. setData replaces the whole list and
 * redraws every row.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.models.UserAddedClocksModel
import jalsanex.findmyphone.phonetracker.findlostphone.models.WorldCountriesModel

class WorldClocksAdapter @Inject constructor(@ActivityContext var context: Context) : RecyclerView.Adapter<WorldClocksAdapter.DialogAddClockAdapterViewHolder>() {

    /**
     * Holds objects of either model type. An entry of any other type matches no branch of the
     * when, so its row keeps whatever it showed before.
     */
    private var clocksList = ArrayList<Any>()

    /**
     * Stays null until setOnItemClickListener is called, and the safe call makes taps before then
     * do nothing.
     */
    private var itemClick: ((Any?, Int) -> Unit)? = null

    inner class DialogAddClockAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var contClocks: CardView = itemView.findViewById(R.id.contClocks)
        var tvZoneName: TextView = itemView.findViewById(R.id.txtTimeZoneName)
        var tvZoneTime: TextView = itemView.findViewById(R.id.txtTimeZoneTime)
        var imvCheckBox: ImageView = itemView.findViewById(R.id.imv_checkbox)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogAddClockAdapterViewHolder {
        return DialogAddClockAdapterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.itemview_world_clocks, parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        return clocksList.size
    }

    override fun onBindViewHolder(holder: DialogAddClockAdapterViewHolder, position: Int) {
        when (clocksList[position]) {
            is UserAddedClocksModel -> {
                clocksList[position].let { it as UserAddedClocksModel }.let {
                    holder.tvZoneName.text = it.country
                    holder.tvZoneTime.text = it.timezoneid
                    holder.imvCheckBox.setImageResource(R.drawable.ic_clock_check_sel)
                    // Holders are recycled, so clearing the listener stops a row that last showed
                    // a country from still firing its callback while it shows an added clock.
                    holder.contClocks.setOnClickListener(null)

                }
            }
            is WorldCountriesModel -> {
                clocksList[position].let { it as WorldCountriesModel }.let {
                    holder.tvZoneName.text = it.name
                    holder.tvZoneTime.text = it.timezoneid
                    holder.imvCheckBox.setImageResource(R.drawable.ic_clock_check_unsel)
                    // Tapping an unselected country reports it as a new user clock
                    holder.contClocks.setOnClickListener { v ->
                        itemClick?.invoke(
                                UserAddedClocksModel(it.name, it.timezoneid),
                                position
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later edits to that list reach
     * the screen only after another notify call.
     */
    fun setData(itemList: ArrayList<Any>) {
        clocksList = itemList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (Any?, Int) -> Unit) {
        this.itemClick = callBackNew
    }

}
