package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemviewUserAddedClocksBinding
import jalsanex.findmyphone.phonetracker.findlostphone.models.UserAddedClocksModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Shows the clocks the user added: the zone's name, its current time with AM/PM and its GMT
 * offset; the close button reports the clock to remove.
 */
class UserClocksAdapter @Inject constructor() :
    RecyclerView.Adapter<UserClocksAdapter.ClockViewHolder>() {

    private var clocksList: List<UserAddedClocksModel> = ArrayList()

    private var removeClick: ((UserAddedClocksModel) -> Unit)? = null

    fun setData(itemList: List<UserAddedClocksModel>) {
        clocksList = itemList
        notifyDataSetChanged()
    }

    fun setOnRemoveClickListener(callBack: (UserAddedClocksModel) -> Unit) {
        removeClick = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClockViewHolder(
        ItemviewUserAddedClocksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = clocksList.size

    override fun onBindViewHolder(holder: ClockViewHolder, position: Int) {
        val clock = clocksList[position]
        val zone = TimeZone.getTimeZone(clock.timezoneid)
        val now = Date()
        holder.binding.timeZoneName.text = clock.country
        holder.binding.tvTime.text = format("hh:mm", zone, now)
        holder.binding.tvAmPm.text = format("a", zone, now)
        holder.binding.currentTimeZoneOffset.text = format("'GMT'ZZZZZ", zone, now)
        holder.binding.close.setOnClickListener { removeClick?.invoke(clock) }
    }

    private fun format(pattern: String, zone: TimeZone, date: Date): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = zone }.format(date)

    class ClockViewHolder(val binding: ItemviewUserAddedClocksBinding) :
        RecyclerView.ViewHolder(binding.root)
}
