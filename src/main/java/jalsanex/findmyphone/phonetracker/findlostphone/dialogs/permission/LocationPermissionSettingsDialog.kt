package jalsanex.findmyphone.phonetracker.findlostphone.dialogs.permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Explains that location permission was refused and offers the app's settings; [callback] gets
 * true for Settings and false for Cancel.
 */
class LocationPermissionSettingsDialog(val activity: Activity, val callback: (Boolean) -> Unit) {
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_location_permission_settings_layout, null)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()

    init {
        view.findViewById<View>(R.id.btn_ok).setOnClickListener {
            dialog.dismiss()
            callback(true)
        }
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
