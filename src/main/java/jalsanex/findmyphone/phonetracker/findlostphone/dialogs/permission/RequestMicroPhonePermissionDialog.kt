package jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Explains why the microphone is needed. Allow runs [callback] with true and this dialog, which
 * stays open until the caller closes it once the permission is granted; Cancel closes it.
 */
class RequestMicroPhonePermissionDialog(val activity: Activity, val callback: (Boolean, AlertDialog?) -> Unit) {
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.microphone_permission_request_dialog_layout, null)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()

    init {
        view.findViewById<View>(R.id.btn_allow).setOnClickListener {
            callback(true, dialog)
        }
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
