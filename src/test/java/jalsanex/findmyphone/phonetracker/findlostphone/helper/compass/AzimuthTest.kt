package jalsanex.findmyphone.phonetracker.findlostphone.helper.compass

import jalsanex.findmyphone.phonetracker.findlostphone.helper.compass.Azimuth.CardinalDirection.EAST
import jalsanex.findmyphone.phonetracker.findlostphone.helper.compass.Azimuth.CardinalDirection.NORTH
import jalsanex.findmyphone.phonetracker.findlostphone.helper.compass.Azimuth.CardinalDirection.NORTHEAST
import jalsanex.findmyphone.phonetracker.findlostphone.helper.compass.Azimuth.CardinalDirection.NORTHWEST
import jalsanex.findmyphone.phonetracker.findlostphone.helper.compass.Azimuth.CardinalDirection.SOUTHWEST
import jalsanex.findmyphone.phonetracker.findlostphone.helper.compass.Azimuth.CardinalDirection.WEST
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each direction name covers 45 degrees centred on its heading; headings wrap into 0..360. */
class AzimuthTest {

    @Test
    fun directionNamesChangeAtTheirBoundaries() {
        mapOf(
            0f to NORTH, 22.4f to NORTH, 22.5f to NORTHEAST, 67.4f to NORTHEAST, 67.5f to EAST,
            247.5f to WEST, 247.4f to SOUTHWEST, 337.4f to NORTHWEST, 337.5f to NORTH, 359.9f to NORTH
        ).forEach { (degrees, direction) -> assertEquals("$degrees", direction, Azimuth(degrees).cardinalDirection) }
    }

    @Test
    fun negativeAndFullTurnHeadingsWrap() {
        assertEquals(270f, Azimuth(-90f).degrees, 0.001f)
        assertEquals(WEST, Azimuth(-90f).cardinalDirection)
        assertEquals(0f, Azimuth(360f).degrees, 0.001f)
        assertEquals(NORTH, Azimuth(-22.5f).cardinalDirection)
    }
}
