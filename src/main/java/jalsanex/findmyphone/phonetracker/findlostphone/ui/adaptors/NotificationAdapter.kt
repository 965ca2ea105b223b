package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.models.NotificationsSectionDataModel
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel
import javax.inject.Inject

/**
 * The notification history: each day's header followed by that day's notifications (title, text
 * and time), in the order of the sections given.
 */
class NotificationAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Each row: a header text (String) or a notification. */
    private var rows: List<Any> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(sections: List<NotificationsSectionDataModel>) {
        rows = sections.flatMap { listOf<Any>(it.headerTitle) + it.contents }
        notifyDataSetChanged()
    }

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.notificationDate)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.notificationTitleTv)
        val description: TextView = view.findViewById(R.id.tv_description)
        val time: TextView = view.findViewById(R.id.tv_time)
    }

    override fun getItemViewType(position: Int) = if (rows[position] is String) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderHolder(inflater.inflate(R.layout.notification_date_layout, parent, false))
        } else {
            ItemHolder(inflater.inflate(R.layout.new_notification, parent, false))
        }
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is HeaderHolder) {
            holder.date.text = row as String
        } else if (holder is ItemHolder && row is NotificationModel) {
            holder.title.text = row.getTitle()
            holder.description.text = row.data
            holder.time.text = DateFormat.format("hh:mm a", row.time)
        }
    }

    private companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
