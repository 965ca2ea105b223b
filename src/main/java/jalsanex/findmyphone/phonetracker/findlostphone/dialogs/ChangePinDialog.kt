package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast

/**
 * Asks for a new intruder-alert PIN of [PIN_LENGTH] digits (layout `dialog_change_pin`); shown on
 * construction, it calls [callback] with the PIN and closes on a valid one.
 */
class ChangePinDialog(activity: Activity, callback: (pin: String) -> Unit) {
    private val dialog = Dialog(activity)

    init {
        dialog.setContentView(R.layout.dialog_change_pin)
        val pin = dialog.findViewById<EditText>(R.id.edt_new_pin)
        dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            val value = pin.text.toString().trim()
            if (value.length != PIN_LENGTH || !value.all { it.isDigit() }) {
                activity.toast(activity.getString(R.string.new_pin))
            } else {
                callback(value)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
