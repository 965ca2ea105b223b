package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityCompassBinding
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import jalsanex.findmyphone.phonetracker.findlostphone.utils.MathUtils
import jalsanex.findmyphone.phonetracker.findlostphone.utils.RotationVector
import kotlin.math.roundToInt

/**
 * Compass: turns each rotation-vector sensor event into a heading, rotates the rose against it and
 * shows the heading in degrees with its direction name.
 */
@AndroidEntryPoint(BaseClass::class)
class CompassActivity : Hilt_CompassActivity<ActivityCompassBinding>(), SensorEventListener {

    private lateinit var sensorManager: SensorManager

    override fun getViewBinding(): ActivityCompassBinding = ActivityCompassBinding.inflate(layoutInflater)

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        binding.backButtonId.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ROTATION_VECTOR) return
        val azimuth = MathUtils.calculateAzimuth(RotationVector(event.values[0], event.values[1], event.values[2]))
        binding.imvCompass.rotation = -azimuth.degrees
        binding.tvHeading.text = getString(
            R.string.degrees, azimuth.degrees.roundToInt() % 360, getString(azimuth.cardinalDirection.labelResourceId)
        )
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
