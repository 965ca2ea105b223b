package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Asks the user to confirm [message]; [callback] gets true for Yes and false for No. Back or an
 * outside tap closes it without an answer.
 */
class ConfirmationDialog(val activity: Activity, val message: String, val callback: (Boolean) -> Unit) {
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_message, null)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(view).setCancelable(true).create()

    init {
        view.findViewById<TextView>(R.id.tv_message).text = message
        view.findViewById<View>(R.id.cv_yes).setOnClickListener {
            dialog.dismiss()
            callback(true)
        }
        view.findViewById<View>(R.id.cv_no).setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
