package jalsanex.findmyphone.phonetracker.findlostphone.utils

import android.hardware.SensorManager

import jalsanex.findmyphone.phonetracker.findlostphone.helper.compass.Azimuth

/**
 * An object class used for mathematical operations and calculations.
 */
object MathUtils {
    /**
     * Calculate [Azimuth] object for compass usage.
     * See [SensorManager.getRotationMatrixFromVector]
     * @param rotationVector holds rotation vector values sensor data
     */
    @JvmStatic
    fun calculateAzimuth(rotationVector: RotationVector): Azimuth {
        // Nine floats form the 3x3 rotation matrix that getOrientation reads.
        val rotationMatrix = FloatArray(ROTATION_MATRIX_SIZE)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector.toArray())
        // FloatArray(AXIS_SIZE) azimuthPitchRollArray, {[0] - azimuth, [1] - pitch, [2] - roll}
        val azimuth = Math.toDegrees(
            SensorManager.getOrientation(rotationMatrix, FloatArray(AXIS_SIZE))[AZIMUTH].toDouble()
        ).toFloat()
        // getOrientation gives radians in -π..π, so azimuth lies in -180..180 degrees; for
        // example, 1.5708 rad becomes 90.
        return Azimuth(azimuth)
    }
}
