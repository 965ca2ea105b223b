package jalsanex.findmyphone.phonetracker.findlostphone.helper.compass

import androidx.annotation.StringRes
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * A compass heading in degrees clockwise from north, kept in 0..360 (360 excluded), with the name
 * of the direction it points to; each of the eight names covers 45 degrees centred on its heading.
 */
class Azimuth(rawDegrees: Float) {

    val degrees: Float = (rawDegrees % 360f + 360f) % 360f

    val cardinalDirection: CardinalDirection =
        CardinalDirection.entries[((degrees + 22.5f) / 45f).toInt() % 8]

    /** The eight direction names, from north clockwise. */
    enum class CardinalDirection(@StringRes val labelResourceId: Int) {
        NORTH(R.string.cardinal_direction_north),
        NORTHEAST(R.string.cardinal_direction_northeast),
        EAST(R.string.cardinal_direction_east),
        SOUTHEAST(R.string.cardinal_direction_southeast),
        SOUTH(R.string.cardinal_direction_south),
        SOUTHWEST(R.string.cardinal_direction_southwest),
        WEST(R.string.cardinal_direction_west),
        NORTHWEST(R.string.cardinal_direction_northwest)
    }
}
