package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.LoadingDialogLayoutBinding

/**
 * A "Loading" box that blocks the screen while data loads. Callers make a new instance to hide
 * it, so the one shown is kept here for the whole app; showing a second replaces the first.
 */
class LoadingDialog(val activity: Activity) {

    fun showDialog() {
        hideDialog()
        // A finishing or destroyed activity has no window left to show a dialog in.
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = LoadingDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
        shown = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hideDialog() {
        // Dismissing after its activity is gone throws (the window went with the activity).
        shown?.takeIf { it.isShowing }?.let { runCatching { it.dismiss() } }
        shown = null
    }

    companion object {
        private var shown: AlertDialog? = null
    }
}
