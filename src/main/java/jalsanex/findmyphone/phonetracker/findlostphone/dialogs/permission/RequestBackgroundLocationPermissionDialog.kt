package jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Explains why location is needed before the system asks; [callback] runs on Allow only.
 */
class RequestBackgroundLocationPermissionDialog(val activity: Activity, val callback: () -> Unit) {
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.start_required_permission_dialog_layout, null)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()

    init {
        view.findViewById<View>(R.id.btn_allow).setOnClickListener {
            dialog.dismiss()
            callback()
        }
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
