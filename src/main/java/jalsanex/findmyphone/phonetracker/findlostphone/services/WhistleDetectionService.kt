package jalsanex.findmyphone.phonetracker.findlostphone.services

import jalsanex.findmyphone.phonetracker.findlostphone.R
import kotlin.math.sqrt

/**
 * Whistle detection: listens to the microphone and, on a whistle, rings the phone at full volume
 * with vibration until stopped (Home's ACTION_STOP_WHISTLE_SERVICE).
 */
class WhistleDetectionService : MicrophoneAlarmService() {
    override val notificationText = R.string.whistle_service_notification
    override val stopExtra = "ACTION_STOP_WHISTLE_SERVICE"

    private val detector = WhistleDetector()

    override fun onAudio(buffer: ShortArray, read: Int) {
        if (detector.feed(buffer, read)) ringAlarm(100, flash = true, vibration = true, tone = R.raw.ringtone)
    }

    /**
     * A whistle is a loud, near-pure tone between [MIN_HZ] and [MAX_HZ]: each buffer's RMS reaches
     * [MIN_RMS] and its pitch, measured from zero crossings, falls in that band (claps, noise and
     * speech fall outside it), for at least [MIN_SAMPLES] in a row.
     */
    class WhistleDetector {
        private var whistleSamples = 0

        /** Returns true when this buffer completes a whistle. */
        fun feed(buffer: ShortArray, read: Int): Boolean {
            whistleSamples = if (isWhistle(buffer, read)) whistleSamples + read else 0
            if (whistleSamples < MIN_SAMPLES) return false
            whistleSamples = 0
            return true
        }

        companion object {
            const val MIN_RMS = 1000.0
            const val MIN_HZ = 1000
            const val MAX_HZ = 4000
            const val MIN_SAMPLES = MicrophoneAlarmService.SAMPLE_RATE * 3 / 10

            /** Pitch in Hz from the zero crossings of the buffer. */
            fun frequency(buffer: ShortArray, read: Int): Int {
                var crossings = 0
                for (i in 1 until read) if ((buffer[i - 1] < 0) != (buffer[i] < 0)) crossings++
                return (crossings.toLong() * MicrophoneAlarmService.SAMPLE_RATE / (2L * maxOf(read, 1))).toInt()
            }

            fun isWhistle(buffer: ShortArray, read: Int): Boolean {
                if (read <= 0) return false
                var sum = 0.0
                for (i in 0 until read) sum += buffer[i].toDouble() * buffer[i]
                return sqrt(sum / read) >= MIN_RMS && frequency(buffer, read) in MIN_HZ..MAX_HZ
            }
        }
    }
}
