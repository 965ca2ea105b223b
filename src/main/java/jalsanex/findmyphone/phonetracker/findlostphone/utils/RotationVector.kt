package jalsanex.findmyphone.phonetracker.findlostphone.utils

/**
 * The x, y and z values of a rotation-vector sensor event, as [MathUtils.calculateAzimuth] reads them.
 */
data class RotationVector(val x: Float, val y: Float, val z: Float) {

    fun toArray(): FloatArray = floatArrayOf(x, y, z)
}
