package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Asks for the owner's message and a number to reach the owner; [callback] gets true with both
 * (trimmed) on Send, false on Cancel.
 */
class HopeMessageDialog(val activity: Activity, val callback: (Boolean, String, String) -> Unit) {
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_hope_message, null)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(view).setCancelable(true).create()

    init {
        val number = view.findViewById<EditText>(R.id.enterPhoneNumber)
        val message = view.findViewById<EditText>(R.id.enterCustomMessage)
        view.findViewById<View>(R.id.submitBtn).setOnClickListener {
            dialog.dismiss()
            callback(true, number.text.toString().trim(), message.text.toString().trim())
        }
        view.findViewById<View>(R.id.cancelBtn).setOnClickListener {
            dialog.dismiss()
            callback(false, "", "")
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
