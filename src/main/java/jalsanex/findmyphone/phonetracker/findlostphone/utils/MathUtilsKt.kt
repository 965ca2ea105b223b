/*
 * Sizes of the 3x3 rotation matrix and orientation array, plus azimuth's index.
 */
@file:JvmName("MathUtilsKt")

package jalsanex.findmyphone.phonetracker.findlostphone.utils

/**
 * Constants used by [MathUtils].
 */

internal const val ROTATION_MATRIX_SIZE = 9

internal const val AXIS_SIZE = 3

internal const val AZIMUTH = 0
