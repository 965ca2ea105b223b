package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.core.content.ContextCompat
import jalsanex.findmyphone.phonetracker.findlostphone.R

/**
 * Rings the phone: loops a tone on the alarm stream at the chosen volume, blinking the flashlight
 * and vibrating when chosen, until stopped (Home's ACTION_STOP_RINGTONE_SERVICE). The offline
 * alarms and the remote Ring share it.
 */
class RemoteRingTuneService : ForegroundAlarmService() {
    override val notificationText = R.string.remote_ringtone_service_notification
    override val stopExtra = "ACTION_STOP_RINGTONE_SERVICE"
    override val serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK

    private var player: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private var torchOn = false
    private val blink = object : Runnable {
        override fun run() {
            setTorch(!torchOn)
            handler.postDelayed(this, BLINK_MS)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopRinging()
        val volume = intent?.getIntExtra(EXTRA_VOLUME, 100) ?: 100
        val audio = getSystemService(AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        audio.setStreamVolume(AudioManager.STREAM_ALARM, max * volume.coerceIn(0, 100) / 100, 0)
        val tone = intent?.getIntExtra(EXTRA_TONE, R.raw.ringtone) ?: R.raw.ringtone
        try {
            player = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                )
                setDataSource(this@RemoteRingTuneService, Uri.parse("android.resource://$packageName/$tone"))
                isLooping = true
                prepare()
                start()
            }
        } catch (e: Exception) {
            Log.e(TAG, "tone not played", e)
        }
        if (intent?.getBooleanExtra(EXTRA_VIBRATION, true) != false) {
            val pattern = longArrayOf(0, 800, 400)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator().vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {
                @Suppress("DEPRECATION")
                vibrator().vibrate(pattern, 0)
            }
        }
        if (intent?.getBooleanExtra(EXTRA_FLASH, false) == true) handler.post(blink)
        return START_NOT_STICKY
    }

    @Suppress("DEPRECATION")
    private fun vibrator() = getSystemService(VIBRATOR_SERVICE) as Vibrator

    /** Switches the first camera that has a flash unit; a phone without one just doesn't blink. */
    private fun setTorch(on: Boolean) {
        torchOn = on
        try {
            val camera = getSystemService(CAMERA_SERVICE) as CameraManager
            camera.cameraIdList.firstOrNull {
                camera.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }?.let { camera.setTorchMode(it, on) }
        } catch (e: Exception) {
            Log.e(TAG, "torch unavailable", e)
        }
    }

    private fun stopRinging() {
        player?.run { if (isPlaying) stop(); release() }
        player = null
        vibrator().cancel()
        handler.removeCallbacks(blink)
        if (torchOn) setTorch(false)
    }

    override fun onDestroy() {
        stopRinging()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "RemoteRingTuneService"
        private const val BLINK_MS = 300L
        const val EXTRA_VOLUME = "extra_volume"
        const val EXTRA_FLASH = "extra_flash"
        const val EXTRA_VIBRATION = "extra_vibration"
        const val EXTRA_TONE = "extra_tone"

        /** Starts ringing [tone] (a raw resource) at [volume] percent of the alarm stream. */
        fun start(
            context: Context,
            volume: Int = 100,
            flash: Boolean = false,
            vibration: Boolean = true,
            tone: Int = R.raw.ringtone
        ) {
            ContextCompat.startForegroundService(
                context,
                Intent(context, RemoteRingTuneService::class.java).putExtra(EXTRA_VOLUME, volume)
                    .putExtra(EXTRA_FLASH, flash).putExtra(EXTRA_VIBRATION, vibration).putExtra(EXTRA_TONE, tone)
            )
        }
    }
}
