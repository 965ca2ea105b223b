package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * An alert with an icon, a title, a description and two buttons: the left one ([leftBtnTitle])
 * closes it and runs [callback], the right one ([rightBtnTitle]) only closes it.
 */
class MyAlertDialog(
    val activity: Activity,
    val title: String,
    val rightBtnTitle: String,
    val leftBtnTitle: String,
    val des: String,
    @DrawableRes val drawableResID: Int,
    val callback: () -> Unit,
) {
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_alert_custom, null)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(view).setCancelable(true).create()

    init {
        view.findViewById<ImageView>(R.id.imv_icon).setImageResource(drawableResID)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_description).text = des
        view.findViewById<Button>(R.id.btn_allow).apply {
            text = leftBtnTitle
            setOnClickListener {
                dialog.dismiss()
                callback()
            }
        }
        view.findViewById<Button>(R.id.btnCancel).apply {
            text = rightBtnTitle
            setOnClickListener { dialog.dismiss() }
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
