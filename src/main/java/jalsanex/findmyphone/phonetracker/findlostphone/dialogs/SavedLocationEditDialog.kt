/*
 * Opens a bottom sheet for editing a saved location as soon as it is constructed, prefilled from
 * currentModel. Save requires all three text fields. It then hands the callback a new
 * SavedLocationModel and dismisses the sheet. Share builds a Google Maps link from the coordinates
 * and the typed name, then opens the system chooser while the sheet stays open.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.DialogSavedLocationEditBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hideKeyboard
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.models.SavedLocationModel

/**
 * The callback fires only from the save button. Closing the sheet any other way returns nothing.
 */
class SavedLocationEditDialog(
    val activity: Activity,
    private val currentModel: SavedLocationModel,
    private val callback: (dataModel: SavedLocationModel) -> Unit
) {
    private val binding = DialogSavedLocationEditBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: BottomSheetDialog? = null

    init {
        // The sheet can be closed by the back button or by an outside tap. In both cases callback
        // is not called.
        dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialog)

        dialog?.setContentView(binding.root)

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.show()

        dialog?.setOnDismissListener {

        }

        // Only non-empty stored values are written into the edit fields. Empty ones leave whatever
        // the layout supplies.
        if (currentModel.locationName.isNotEmpty()) {
            binding.edtLocationName.setText(currentModel.locationName)
        }
        binding.tvSearchedLatitude.text = "Latitude:" + currentModel.latitude.toString().trim()
        binding.tvSearchedLongitude.text = "Longitude:" + currentModel.longitude.toString().trim()
        binding.tvSearchedLocation.text = "Address: " + currentModel.address.trim()
        if (currentModel.contact.isNotEmpty()) {
            binding.edtContact.setText(currentModel.contact)
        }
        if (currentModel.note.isNotEmpty()) {
            binding.edtNote.setText(currentModel.note)
        }

        binding.btnSaveLocation.setOnClickListener {
            activity.hideKeyboard()
            val locationName = binding.edtLocationName.text.toString().trim()
            val contact = binding.edtContact.text.toString().trim()
            val note = binding.edtNote.text.toString().trim()
            // All three fields are required after trimming. For example, a note of only spaces
            // becomes "", which shows the toast and keeps the sheet open.
            if (locationName.isEmpty() || contact.isEmpty() || note.isEmpty()) {
                activity.toast("Please fill all fields!")
                return@setOnClickListener
            }
            // id is set to null instead of currentModel's id. Name, contact and note come from the
            // fields, and every other property is copied from currentModel.
            val data = SavedLocationModel(
                id = null,
                locationName = locationName,
                creationDate = currentModel.creationDate,
                latitude = currentModel.latitude,
                longitude = currentModel.longitude,
                address = currentModel.address,
                distance = currentModel.distance,
                contact = contact,
                note = note
            )
            // The callback runs before dismiss, while the sheet is still showing.
            callback(data)
            dialog?.dismiss()
        }

        binding.btnShareLocation.setOnClickListener {
            activity.hideKeyboard()
            val locationName = binding.edtLocationName.text.toString().trim()
            // A blank name falls back to "Location" so the shared text always ends with a label.
            val myName = if (locationName.isEmpty()) {
                "Location"
            } else {
                locationName
            }
            shareCurrentLocation(LatLng(currentModel.latitude, currentModel.longitude), myName)
        }
    }

    private fun shareCurrentLocation(myLocation: LatLng, myName: String) {
        val url = "https://www.google.com/maps/?location=" + myLocation.latitude + " " + myLocation.longitude + " " + myName

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location")
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        // An ACTION_SEND text/plain intent wrapped in createChooser, so the user picks the target
        // app each time.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }
}
