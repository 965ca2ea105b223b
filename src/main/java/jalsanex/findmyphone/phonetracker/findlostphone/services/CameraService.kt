package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Log
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import java.io.File

/**
 * Intruder selfie: on each start takes a photo with the front camera into
 * `filesDir/FindLostPhoneIntrudersImages`, then rings the siren when the intruder ringer alarm is
 * on (until Home's ACTION_STOP_INTRUDER_SERVICE) or stops.
 */
@Suppress("DEPRECATION")
class CameraService : ForegroundAlarmService() {
    override val notificationText = R.string.camera_service_notification
    override val stopExtra = "ACTION_STOP_INTRUDER_SERVICE"
    override val serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA

    override fun onCreate() {
        super.onCreate()
        serviceRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val camera = Camera.open(frontCameraId())
            camera.setPreviewTexture(SurfaceTexture(0))
            camera.startPreview()
            camera.takePicture(null, null) { jpeg, _ ->
                camera.release()
                onPicture(jpeg)
            }
        } catch (e: RuntimeException) {
            Log.e("CameraService", "camera unavailable", e)
            onPicture(null)
        }
        return START_NOT_STICKY
    }

    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        return (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: 0
    }

    private fun onPicture(jpeg: ByteArray?) {
        if (jpeg != null) {
            File(intrudersDir(this).apply { mkdirs() }, "intruder_${System.currentTimeMillis()}.jpg").writeBytes(jpeg)
        }
        if (baseConfig.intruderRingerAlarm) ringAlarm(100, flash = false, vibration = true, tone = R.raw.siren) else stopSelf()
    }

    override fun onDestroy() {
        serviceRunning = false
        super.onDestroy()
    }

    companion object {
        /** True while the service runs; Home reads it before stopping the service. */
        var serviceRunning = false

        /** Where the intruders' photos are kept, as `ViewIntrudersActivity` reads them. */
        fun intrudersDir(context: Context) = File(context.filesDir, "FindLostPhoneIntrudersImages")
    }
}
