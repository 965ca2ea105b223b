package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel
import javax.inject.Inject

/**
 * Saved geofence places: name and radius of each; a tap hands the place to the click listener.
 */
class SavedPlacesAdapter @Inject constructor() : RecyclerView.Adapter<SavedPlacesAdapter.ViewHolder>() {

    private var places: List<PlaceModel> = emptyList()
    private var itemClick: ((PlaceModel) -> Unit)? = null

    fun setOnItemClickListener(callback: (PlaceModel) -> Unit) {
        itemClick = callback
    }

    fun setData(list: List<PlaceModel>) {
        places = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.places_listview_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(places[position])

    override fun getItemCount() = places.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.placeNameTv)
        private val radius: TextView = view.findViewById(R.id.placeRadiusTv)
        private val icon: ImageView = view.findViewById(R.id.placeIcon)

        fun bind(place: PlaceModel) {
            name.text = place.name.replaceFirstChar { it.uppercase() }
            radius.text = "${place.circle} m"
            icon.setImageResource(R.drawable.ic_location_marker)
            itemView.setOnClickListener { itemClick?.invoke(place) }
        }
    }
}
