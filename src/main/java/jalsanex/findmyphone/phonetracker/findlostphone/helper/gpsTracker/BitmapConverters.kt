/*
 * Converts a bitmap to PNG bytes and decodes such bytes back, so an image can be stored as a byte
 * array.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.helper.gpsTracker

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

/**
 * Converter class used to change [Bitmap] to [ByteArray] and vice versa.
 */
class BitmapConverters {
    fun fromBitmap(bmp: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    fun toBitmap(byteArray: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
