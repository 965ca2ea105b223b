package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Asks whether to start sharing this device's location in the background; [callback] gets true
 * for Start and false for Cancel.
 */
class StartLocationUpdateServiceDialog(val activity: Activity, val callback: (Boolean) -> Unit) {
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.start_location_update_service_dialog_layout, null)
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
