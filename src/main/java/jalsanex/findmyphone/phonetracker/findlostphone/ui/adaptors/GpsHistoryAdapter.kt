package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemViewGpsHistoryBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.helper.gpsTracker.GpsTrackingUtility
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel
import javax.inject.Inject

/**
 * Recorded journeys, each a small row (title, date, duration, track picture) that expands to the
 * start and end addresses, distance, speeds and a delete button.
 */
class GpsHistoryAdapter @Inject constructor() : RecyclerView.Adapter<GpsHistoryAdapter.ViewHolder>() {

    private var journeys: List<TrackModel> = emptyList()
    private var expanded = -1
    private var itemClick: ((Int) -> Unit)? = null
    private var deleteClick: ((TrackModel) -> Unit)? = null

    /** Called with the position of a tapped journey, the index the detail screen reads. */
    fun setOnItemClickListener(callback: (Int) -> Unit) {
        itemClick = callback
    }

    fun setOnDeleteClickListener(callback: (TrackModel) -> Unit) {
        deleteClick = callback
    }

    fun setData(list: List<TrackModel>) {
        journeys = list
        expanded = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemViewGpsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(journeys[position], position)

    override fun getItemCount() = journeys.size

    inner class ViewHolder(private val binding: ItemViewGpsHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TrackModel, position: Int) = with(binding) {
            val title = "${model.startAddress} - ${model.endAddress}"
            val dateTime = "${model.dateCreated}  ${model.timeCreated}"
            val duration = GpsTrackingUtility.getFormattedStopwatchTime(model.duration)
            tvSmallTrackTitle.text = title
            tvTrackTitle.text = title
            tvSmallDateTime.text = dateTime
            tvDateTime.text = dateTime
            tvSmallDuration.text = duration
            tvDurationMain.text = duration
            tvDuration.text = duration
            tvStartLocation.text = model.startAddress
            tvEndLocation.text = model.endAddress
            tvDistance.text = "${model.distance} km"
            tvAvgSpeed.text = "${model.avgSpeed} km/h"
            tvMaxSpeed.text = "${model.maxSpeed} km/h"
            ivPathSmall.setImageBitmap(model.img)
            if (position == expanded) clLarge.beVisible() else clLarge.beGone()
            ivExpand.rotation = if (position == expanded) 180f else 0f
            ivExpand.setOnClickListener {
                val previous = expanded
                expanded = if (expanded == position) -1 else position
                notifyItemChanged(position)
                if (previous >= 0 && previous != position) notifyItemChanged(previous)
            }
            clSmall.setOnClickListener { itemClick?.invoke(position) }
            clLarge.setOnClickListener { itemClick?.invoke(position) }
            btnDeleteJourney.setOnClickListener { deleteClick?.invoke(model) }
        }
    }
}
