package jalsanex.findmyphone.phonetracker.findlostphone.extensions

import android.view.View
import android.widget.SeekBar

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/** Calls [onProgressChanged] with each new progress of this seek bar. */
fun SeekBar.onSeekBarChangeListener(onProgressChanged: (progress: Int) -> Unit) =
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
            onProgressChanged(progress)

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
