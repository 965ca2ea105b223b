package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.app.Dialog
import android.util.Patterns
import android.widget.EditText
import android.widget.TextView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast

/**
 * Asks for the e-mail address that receives intruder alerts (layout `dialog_edit_email`), filled
 * with [current]; shown on construction, it calls [callback] with a valid address and closes.
 */
class EditEmailDialog(activity: Activity, current: String?, callback: (email: String) -> Unit) {
    private val dialog = Dialog(activity)

    init {
        dialog.setContentView(R.layout.dialog_edit_email)
        val email = dialog.findViewById<EditText>(R.id.edt_email_address)
        email.setText(current)
        dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            val value = email.text.toString().trim()
            if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                activity.toast(activity.getString(R.string.enter_email))
            } else {
                callback(value)
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
