/*
 * Lists saved locations and wires each row's buttons to actions on that place: open it in Google
 * Maps, edit it through a dialog, share or copy its formatted text, or delete it. setData replaces
 * the list and redraws every row. Edits and deletions run on an IO coroutine against
 * searchedLocationsDB_2. Only an edit refreshes the row itself, by notifying its bound position
 * back on the UI thread.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ItemviewSavedLocationBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.SavedLocationEditDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.copyToClipboard
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.searchedLocationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.shareTextIntent
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.models.SavedLocationModel

class SavedLocationsAdapter(var context: Activity) : RecyclerView.Adapter<SavedLocationsAdapter.ItemViewHolder>() {

    //Variable Adapter
    private var itemClick: ((SavedLocationModel) -> Unit?)? = null

    //Variable List
    var mItemList: List<SavedLocationModel> = ArrayList()

    //Adapter Setters
    fun setOnItemClickListener(callBackNew: (SavedLocationModel) -> Unit?) {
        itemClick = callBackNew
    }

    fun setData(itemList: ArrayList<SavedLocationModel>) {
        mItemList = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemviewSavedLocationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = mItemList[position]
        holder.bindItems(item, position)
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    inner class ItemViewHolder(private val binding: ItemviewSavedLocationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(model: SavedLocationModel, position: Int) {

            binding.tvLocName.text = model.locationName
            // The creation date is held as epoch milliseconds and shown with the pattern built in
            // convertMillisToDate.
            binding.tvDate.text = convertMillisToDate(model.creationDate)
            binding.tvDistance.text = model.distance
            binding.tvContact.text = model.contact
            binding.tvAddress.text = model.address
            binding.tvNote.text = model.note

            binding.imvNavigate.setOnClickListener {
                navigateToLocation(context,model.latitude,model.longitude)
            }

            binding.btnEdit.setOnClickListener {
                SavedLocationEditDialog(context, model) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Copies the original id onto the edited place so that updatePlace targets
                        // the same stored record.
                        it.id = model.id
                        context.searchedLocationsDB_2.updatePlace(it)
                        // notifyItemChanged must run on the UI thread. The position used is the
                        // one captured when this row was bound.
                        context.runOnUiThread { notifyItemChanged(position) }
                    }
                }
            }

            binding.btnShare.setOnClickListener {
                context.shareTextIntent(model.toFormattedString())
            }

            binding.btnCopy.setOnClickListener {
                context.copyToClipboard(model.toFormattedString())
            }

            binding.btnDelete.setOnClickListener {
                CoroutineScope(Dispatchers.IO).launch {
                    // Removes the stored record on an IO coroutine so the database call stays off
                    // the main thread.
                    context.searchedLocationsDB_2.delete(model)
                }
            }
        }

        private fun navigateToLocation(context: Context, latitude: Double, longitude: Double) {
            // The geo point and the q query use the same coordinates, so the map centres on that
            // point and searches for it. For example, latitude 12.5 and longitude 77.25 give
            // geo:12.5,77.25?q=12.5,77.25.
            val gmmIntentUri: Uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            // The intent is limited to the Google Maps package, so resolveActivity returns null
            // when that app is absent. In that case a toast is shown instead of starting an
            // activity that could not be handled.
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapIntent)
            } else {
                context.toast("Google Maps is not installed")
            }
        }

        private fun convertMillisToDate(millis: Long): String {
            // The pattern gives day, short month name, four-digit year and 24-hour time with
            // seconds. Month names follow the device locale, and the clock follows the default
            // time zone.
            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault())
            return sdf.format(Date(millis))
        }
    }
}
