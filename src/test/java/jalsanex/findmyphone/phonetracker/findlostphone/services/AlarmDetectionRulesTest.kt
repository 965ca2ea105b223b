package jalsanex.findmyphone.phonetracker.findlostphone.services

import jalsanex.findmyphone.phonetracker.findlostphone.services.ClapDetectionService.ClapDetector
import jalsanex.findmyphone.phonetracker.findlostphone.services.WhistleDetectionService.WhistleDetector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.PI
import kotlin.math.sin

/** The detection rules of the offline alarms, at their thresholds. */
@RunWith(RobolectricTestRunner::class)
class AlarmDetectionRulesTest {
    private val n = MicrophoneAlarmService.BUFFER_SAMPLES

    @Test
    fun clapIsAShortBurstAtThePeakAndTwoMakeThePattern() {
        assertTrue(ClapDetector.isClap(clap(ClapDetector.PEAK), n))
        assertFalse(ClapDetector.isClap(clap(ClapDetector.PEAK - 1), n))
        assertFalse("a loud steady tone is no clap", ClapDetector.isClap(tone(2000, 20000), n))

        val detector = ClapDetector()
        assertFalse(detector.feed(clap(20000), n))
        assertFalse("one long clap counts once", detector.feed(clap(20000), n))
        assertFalse(detector.feed(silence(), n))
        assertTrue(detector.feed(clap(20000), n))

        val slow = ClapDetector()
        assertFalse(slow.feed(clap(20000), n))
        repeat(ClapDetector.MAX_GAP_SAMPLES / n + 1) { slow.feed(silence(), n) }
        assertFalse("claps too far apart", slow.feed(clap(20000), n))
    }

    @Test
    fun whistleIsALoudToneInTheBandHeldLongEnough() {
        assertEquals(2000.0, WhistleDetector.frequency(tone(2000, 8000), n).toDouble(), 30.0)
        assertTrue(WhistleDetector.isWhistle(tone(2000, 8000), n))
        assertFalse("too low", WhistleDetector.isWhistle(tone(500, 8000), n))
        assertFalse("too high", WhistleDetector.isWhistle(tone(6000, 8000), n))
        assertFalse("too quiet", WhistleDetector.isWhistle(tone(2000, 1000), n))

        val detector = WhistleDetector()
        val buffers = (WhistleDetector.MIN_SAMPLES + n - 1) / n
        repeat(buffers - 1) { assertFalse(detector.feed(tone(2000, 8000), n)) }
        assertTrue(detector.feed(tone(2000, 8000), n))
    }

    @Test
    fun pocketIsNearUnderTheSensorRangeOrFiveCentimetres() {
        assertTrue(PocketService.isNear(0f, 5f))
        assertFalse(PocketService.isNear(5f, 5f))
        assertTrue(PocketService.isNear(4.9f, 10f))
        assertFalse(PocketService.isNear(5f, 10f))
    }

    @Test
    fun touchIsAChangeOfAccelerationOverTheSensitivityThreshold() {
        assertEquals(0.5f, DeviceShakeDetectionService.threshold(100), 1e-4f)
        assertEquals(10.5f, DeviceShakeDetectionService.threshold(0), 1e-4f)
        val still = floatArrayOf(0f, 0f, 9.8f)
        assertTrue(DeviceShakeDetectionService.isMoved(still, floatArrayOf(0.3f, 0.3f, 9.8f), 100))
        assertFalse(DeviceShakeDetectionService.isMoved(still, floatArrayOf(0.2f, 0.2f, 9.8f), 100))
        assertFalse(DeviceShakeDetectionService.isMoved(still, floatArrayOf(2f, 2f, 9.8f), 50))
    }

    private fun silence() = ShortArray(n)

    /** 2 ms at [peak], the rest silent. */
    private fun clap(peak: Int) = ShortArray(n) { if (it in 100 until 188) (if (it % 2 == 0) peak else -peak).toShort() else 0 }

    private fun tone(hz: Int, amplitude: Int) =
        ShortArray(n) { (amplitude * sin(2 * PI * hz * it / MicrophoneAlarmService.SAMPLE_RATE)).toInt().toShort() }
}
