package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.ViewIntrudersActivity
import java.io.File
import javax.inject.Inject

/**
 * The intruders' photos (file paths, in the order given) with the date each was taken and a
 * button that deletes it, after which the screen reloads the folder.
 */
class ViewIntrudersAdapter @Inject constructor() : RecyclerView.Adapter<ViewIntrudersAdapter.Holder>() {
    private var paths: List<String> = emptyList()
    private var activity: ViewIntrudersActivity? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<String>, activity: ViewIntrudersActivity) {
        paths = ArrayList(list)
        this.activity = activity
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageView1)
        val date: TextView = view.findViewById(R.id.datetextview1)
        val time: TextView = view.findViewById(R.id.datetextview2)
        val delete: View = view.findViewById(R.id.btnDeleteIntruder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_intruders_item, parent, false))

    override fun getItemCount() = paths.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = File(paths[position])
        Glide.with(holder.image).load(file).into(holder.image)
        holder.date.text = DateFormat.format("dd MMM yyyy", file.lastModified())
        holder.time.text = DateFormat.format("hh:mm a", file.lastModified())
        holder.delete.setOnClickListener {
            file.delete()
            activity?.refreshData()
        }
    }
}
