/*
 * Shows a cancelable dialog with the owner's message and buttons that call or text the given
 * number. It reports which one was used through callback: true for a call, false for an SMS.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import com.ads.control.admob.AppOpenManager
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.DialogOwnerMessageBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.dialNumber
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.launchSendSMSIntent

class OwnerMessageDialog(val activity: Activity, val message: String?, val number: String?, val callback: (Boolean) -> Unit) {
    private var dialog: AlertDialog?
    private val binding = DialogOwnerMessageBinding.inflate(LayoutInflater.from(activity), null, false)

    init {
        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        dialog?.show()
        // The message replaces the layout's text only when both number and message are non-empty.
        if (!number.isNullOrEmpty()) {
            if (!message.isNullOrEmpty()) {
                binding.tvMessage.text = message
            }
        }
        // Both buttons do nothing when number is null or empty. Otherwise they disable
        // AppOpenManager's resume handling before leaving for the dialer or SMS app, then dismiss
        // and report.
        binding.callBtn.setOnClickListener {
            if (!number.isNullOrEmpty()) {
                AppOpenManager.getInstance().disableAppResume()
                // Surrounding whitespace is trimmed before the number is dialed or texted.
                activity.dialNumber(number.trim())
                dialog?.dismiss()
                callback(true)
            }
        }
        binding.messageBtn.setOnClickListener {
            if (!number.isNullOrEmpty()) {
                AppOpenManager.getInstance().disableAppResume()
                activity.launchSendSMSIntent(number.trim())
                dialog?.dismiss()
                callback(false)
            }
        }
    }
}
