package jalsanex.findmyphone.phonetracker.findlostphone.services

import jalsanex.findmyphone.phonetracker.findlostphone.R
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Clap to find: listens to the microphone and, on [ClapDetector.CLAPS] claps in a row, rings the
 * phone at full volume with vibration until stopped (Home's ACTION_STOP_CLAP_SERVICE).
 */
class ClapDetectionService : MicrophoneAlarmService() {
    override val notificationText = R.string.clap_service_notification
    override val stopExtra = "ACTION_STOP_CLAP_SERVICE"

    private val detector = ClapDetector()

    override fun onAudio(buffer: ShortArray, read: Int) {
        if (detector.feed(buffer, read)) ringAlarm(100, flash = true, vibration = true, tone = R.raw.ringtone)
    }

    /**
     * A clap is a short loud burst: a buffer whose peak reaches [PEAK] and stands [CREST] times
     * above its RMS (a loud steady sound such as a whistle or music does not), after a buffer that
     * was not one. [CLAPS] claps, each within [MAX_GAP_SAMPLES] of the one before, make the pattern.
     */
    class ClapDetector {
        private var claps = 0
        private var samplesSinceClap = 0
        private var previousWasClap = false

        /** Returns true when this buffer completes the clap pattern. */
        fun feed(buffer: ShortArray, read: Int): Boolean {
            val clap = isClap(buffer, read)
            samplesSinceClap += read
            if (claps > 0 && samplesSinceClap > MAX_GAP_SAMPLES) claps = 0
            if (clap && !previousWasClap) {
                claps++
                samplesSinceClap = 0
            }
            previousWasClap = clap
            if (claps < CLAPS) return false
            claps = 0
            return true
        }

        companion object {
            const val PEAK = 12000
            const val CREST = 4.0
            const val CLAPS = 2
            const val MAX_GAP_SAMPLES = MicrophoneAlarmService.SAMPLE_RATE * 3 / 2

            fun isClap(buffer: ShortArray, read: Int): Boolean {
                var peak = 0
                var sum = 0.0
                for (i in 0 until read) {
                    val s = buffer[i].toInt()
                    peak = maxOf(peak, abs(s))
                    sum += s.toDouble() * s
                }
                return read > 0 && peak >= PEAK && peak >= CREST * sqrt(sum / read)
            }
        }
    }
}
