package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.content.pm.ServiceInfo
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import kotlin.concurrent.thread

/**
 * Base of the sound alarms (clap, whistle): reads 16-bit mono samples from the microphone on a
 * worker thread and hands each buffer to [onAudio] until the service stops.
 */
abstract class MicrophoneAlarmService : ForegroundAlarmService() {
    override val serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE

    @Volatile
    private var listening = false

    /** Called on the worker thread with the first [read] samples of [buffer]. */
    abstract fun onAudio(buffer: ShortArray, read: Int)

    override fun onCreate() {
        super.onCreate()
        val size = maxOf(
            AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            BUFFER_SAMPLES
        )
        val record = try {
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size * 2
            )
        } catch (e: Exception) {
            Log.e("MicrophoneAlarmService", "microphone unavailable", e)
            null
        }
        if (record?.state != AudioRecord.STATE_INITIALIZED) {
            record?.release()
            stopSelf()
            return
        }
        listening = true
        thread(name = javaClass.simpleName) {
            record.startRecording()
            val buffer = ShortArray(BUFFER_SAMPLES)
            while (listening) {
                val read = record.read(buffer, 0, BUFFER_SAMPLES)
                if (read > 0) onAudio(buffer, read)
            }
            record.stop()
            record.release()
        }
    }

    override fun onDestroy() {
        listening = false
        super.onDestroy()
    }

    companion object {
        const val SAMPLE_RATE = 44100

        /** About 46 ms of sound a buffer. */
        const val BUFFER_SAMPLES = 2048
    }
}
