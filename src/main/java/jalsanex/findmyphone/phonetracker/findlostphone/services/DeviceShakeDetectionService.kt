package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import kotlin.math.abs

/**
 * Don't touch: watches the accelerometer and rings the siren with the don't-touch settings when
 * the phone moves more than the chosen sensitivity allows. Home's ACTION_STOP_SHAKING_DEVICE_SERVICE
 * stops it.
 */
class DeviceShakeDetectionService : ForegroundAlarmService(), SensorEventListener {
    override val notificationText = R.string.device_shake_service_notification
    override val stopExtra = "ACTION_STOP_SHAKING_DEVICE_SERVICE"
    override val serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE

    private var last: FloatArray? = null

    override fun onCreate() {
        super.onCreate()
        val sensors = getSystemService(SENSOR_SERVICE) as SensorManager
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (accelerometer == null) stopSelf() else sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val now = event.values.copyOf(3)
        val before = last
        last = now
        if (before != null && isMoved(before, now, baseConfig.dontTouchSensitivity)) {
            ringAlarm(baseConfig.dontTouchVolume, baseConfig.dontTouchFlashToggle, baseConfig.dontTouchVibrationToggle, R.raw.siren)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onDestroy() {
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        super.onDestroy()
    }

    companion object {
        /** Change of acceleration (m/s², summed over the axes) that counts as a touch: 0.5 at sensitivity 100, 10.5 at 0. */
        fun threshold(sensitivity: Int) = 0.5f + (100 - sensitivity.coerceIn(0, 100)) * 0.1f

        fun isMoved(before: FloatArray, now: FloatArray, sensitivity: Int) =
            abs(now[0] - before[0]) + abs(now[1] - before[1]) + abs(now[2] - before[2]) > threshold(sensitivity)
    }
}
