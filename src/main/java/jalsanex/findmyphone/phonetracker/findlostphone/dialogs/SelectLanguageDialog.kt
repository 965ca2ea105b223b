/*
 * Shows a cancelable AlertDialog with the language layout as soon as it is constructed. The submit
 * button calls the callback with no arguments and then dismisses the dialog. No selection is read
 * or passed back here.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.SelectLanguageDialogBinding

class SelectLanguageDialog
    (val activity: Activity, val callback: () -> Unit) {

    private val binding = SelectLanguageDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null


    init {

        val view = binding.root
        // The dialog is cancelable, so the back button closes it without calling callback.
        val builder = AlertDialog.Builder(activity).setView(view).setCancelable(true)
        dialog = builder.create()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        // callback runs before dismiss, while the dialog is still on screen.
        binding.submitBtn.setOnClickListener {
            callback()
            dialog?.dismiss()
        }
    }
}
