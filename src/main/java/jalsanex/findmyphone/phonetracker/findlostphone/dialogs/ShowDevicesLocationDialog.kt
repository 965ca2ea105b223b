package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R

/** Shows where [deviceName] was last seen ([address]); [callback] gets true when the user asks for directions. */
class ShowDevicesLocationDialog(
    val activity: Activity, val deviceName: String, val address: String, val callback: (Boolean) -> Unit
) {
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.show_location_popup_layout, null)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(view).setCancelable(true).create()

    init {
        view.findViewById<TextView>(R.id.popup_deviceNameId).text = deviceName
        view.findViewById<TextView>(R.id.deviceLocationAddress).text = address
        view.findViewById<View>(R.id.btnViewLocation).setOnClickListener {
            dialog.dismiss()
            callback(true)
        }
        view.findViewById<View>(R.id.cancelBtn).setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
