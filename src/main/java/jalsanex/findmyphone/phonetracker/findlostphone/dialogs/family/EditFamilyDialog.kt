/*
 * Shows a dialog for renaming a family, prefilled with its current name, and on Done checks the
 * signed-in user's family list in Firebase Realtime Database for a clashing name before handing
 * the rename to pre_Family.editFamilyName. Constructing the class builds and shows the dialog,
 * then wires the button. The name check reads /familyList/<uid> once and answers through a
 * callback. Both rename outcomes dismiss the dialog, notify the OnFamilyUpdateListener and show a
 * toast, with that UI work posted to Dispatchers.Main.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.dialogs.family

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.EditFamilyDialogBinding
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.OnFamilyUpdateListener
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family

/**
 * Creating an instance is enough to display the dialog, since the init block calls show.
 * currentFamilyID is only compared after its last '/', so a bare key and a full path give the same
 * result.
 */
class EditFamilyDialog(
    context: Activity,
    private val familyName: String,
    private val onFamilyUpdateListener: OnFamilyUpdateListener,
    private val currentFamilyID: String,
) {

    private val binding = EditFamilyDialogBinding.inflate(LayoutInflater.from(context))
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    private val mDatabase: DatabaseReference = FirebaseDatabase.getInstance().reference
    private var dialog: AlertDialog? = null


    init {
        dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        // The transparent background lets the inflated layout draw its own shape instead of the
        // default dialog frame, and WRAP_CONTENT sizes the window to that layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
        setupDialog(context)
    }

    private fun setupDialog(context: Activity) {
        // Bind the family name to the dialog
        binding.textinputEditText.setText(familyName)
        binding.btnDone.setOnClickListener {
            val newFamilyName = binding.textinputEditText.text.toString()
            // Only a truly empty field is rejected; isEmpty does not trim, so a name of only
            // spaces goes on to the duplicate check.
            if (newFamilyName.isEmpty()) {
                Toast.makeText(context, "Empty field", Toast.LENGTH_SHORT).show()
            } else {
                // This coroutine only starts the Firebase query; the answer arrives later in the
                // listener callback, not inside this coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    checkIfFamilyNameExists(context, newFamilyName) { nameExists ->
                        if (nameExists) {
                            CoroutineScope(Dispatchers.Main).launch {
                                Toast.makeText(
                                    context,
                                    "Family with this name already exists!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // The rename starts only inside the check's callback, after the
                            // duplicate test has come back false.
                            pre_Family.editFamilyName(
                                context,
                                currentFamilyID,
                                newFamilyName
                            ) { success, failureMessage ->
                                if (success) {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        dialog?.dismiss()
                                        onFamilyUpdateListener.onFamilyUpdateSuccess()
                                        Toast.makeText(
                                            context,
                                            "Updated Successfully",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        dialog?.dismiss()
                                        onFamilyUpdateListener.onFamilyUpdateFailure(failureMessage!!)
                                        Toast.makeText(
                                            context,
                                            "Failed to edit family",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkIfFamilyNameExists(
        context: Context,
        newName: String,
        callback: (Boolean) -> Unit
    ) {
        // With no signed-in user the method returns without calling the callback, so pressing Done
        // shows no toast and leaves the dialog open.
        val currentUserId = firebaseAuth.currentUser?.uid ?: return
        val familiesRef =
            mDatabase.child("familyList").child(currentUserId)

        familiesRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                var nameExists = false

                // Scanning stops at the first clash. With children a="Home" and b="Work", renaming
                // b to "Home" matches a and gives true. Renaming b to "Work" matches only b
                // itself, which is skipped, so saving an unchanged name is allowed.
                for (familySnapshot in dataSnapshot.children) {
                    val existingFamilyName = familySnapshot.child("commonName").getValue(String::class.java)
                    // Names must match exactly: case and surrounding spaces count, and a child
                    // with no commonName reads as null and never matches. The family being
                    // renamed (its id is the path /familyList/<uid>/<key>) is skipped.
                    if (existingFamilyName == newName && familySnapshot.key != currentFamilyID.substringAfterLast('/')) {
                        nameExists = true
                        break
                    }
                }
                callback(nameExists)
            }

            // A failed or denied read reports false, so the rename goes ahead as if the name were
            // unused.
            override fun onCancelled(error: DatabaseError) {
                callback(false)
            }
        })
    }

    companion object {
        private const val TAG = "EditFamilyDialog"
    }
}
