package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.DialogTutorialLoginBinding

/**
 * Tells a signed-in user how to add another device: sign in with the same Gmail account on it.
 * The OK button closes it and runs [callback].
 */
class LoginTutorialDialog(val activity: Activity, val callback: () -> Unit) {
    private val binding = DialogTutorialLoginBinding.inflate(LayoutInflater.from(activity), null, false)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()

    init {
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            callback()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
