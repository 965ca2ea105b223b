package jalsanex.findmyphone.phonetracker.findlostphone.services

import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig

/**
 * Anti-pocket: watches the proximity sensor and rings the siren with the anti-pocket settings when
 * the phone, once in a pocket (near), is taken out (far). Home's ACTION_STOP_ANTI_POCKET stops it.
 */
class PocketService : ForegroundAlarmService(), SensorEventListener {
    override val notificationText = R.string.pocket_service_notification
    override val stopExtra = "ACTION_STOP_ANTI_POCKET"
    override val serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE

    private var wasNear = false

    override fun onCreate() {
        super.onCreate()
        val sensors = getSystemService(SENSOR_SERVICE) as SensorManager
        val proximity = sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        if (proximity == null) stopSelf() else sensors.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val near = isNear(event.values[0], event.sensor.maximumRange)
        if (wasNear && !near) {
            ringAlarm(baseConfig.antiPocketVolume, baseConfig.antiPocketFlashToggle, baseConfig.antiPocketVibrationToggle, R.raw.siren)
        }
        wasNear = near
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onDestroy() {
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        super.onDestroy()
    }

    companion object {
        /** Centimetres under which something covers the sensor, whatever the sensor's far reading. */
        const val NEAR_CM = 5f

        fun isNear(distance: Float, maximumRange: Float) = distance < minOf(maximumRange, NEAR_CM)
    }
}
