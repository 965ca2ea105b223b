/*
 * Holds a track's date, time, addresses, speeds, distance, duration and optional image.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.models

import android.graphics.Bitmap

data class TrackModel(
        var dateCreated: String = "",
        var timeCreated: String = "",
        var startAddress: String = "",
        var endAddress: String = "",
        var avgSpeed: Long = 0,
        var maxSpeed: Long = 0,
        var distance: Int = 0,
        var duration: Long = 0,
        var img: Bitmap? = null) {
        /**
         * Declared in the body, so equals, hashCode and copy ignore id, and a copy starts with
         * null.
         */
        var id: Int? = null
}
