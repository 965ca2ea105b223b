/*
 * Shows a dialog the user cannot cancel, which plays a success animation once. Its button runs
 * callback and then dismisses the dialog.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.DialogPurchaseSuccessBinding

class PurchaseSuccessDialog(val activity: Activity, val callback: () -> Unit) {

    private val binding = DialogPurchaseSuccessBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog?

    init {
        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
        // With cancel and outside-touch both off, the submit button is the only way to close the
        // dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        dialog?.show()

        val lottieAnimation = binding.animationView
        // Loads the animation from the named asset and plays it once, since looping is turned off.
        lottieAnimation.setAnimation("purchase_success_anim.json")
        lottieAnimation.loop(false)
        lottieAnimation.playAnimation()
        binding.submitBtn.setOnClickListener {
            // callback runs before dismiss, so a caller closing its own dialog does so while this
            // one is still showing.
            callback()
            dialog?.dismiss()
        }
    }
}
