/*
 * Turns a member's avatar image into a map marker. It first takes the picture from a local JPEG
 * cache, or downloads it if it is not cached. It then draws the picture into a marker view and
 * adds a new marker to the shared map. execute runs downloadBitmap on the IO dispatcher, which
 * reads or fills the cache and records the cached path for the user. onPostExecute then runs on
 * the main thread and replaces the marker held at the given slot of the caller's marker array,
 * writing to that array in place.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.View

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account.fb_Location
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker.FamilyTrackerActivity

/**
 * Each instance handles one avatar for one marker slot: marker is the index into markerArray, and
 * Uid both titles the marker and keys the stored avatar path.
 */
class GetImageFromURL(
    private var markerArray: Array<Marker?>?,
    private val imgV: CircleImageView,
    private val customMarkerView: View,
    private val newLocation: fb_Location,
    private val marker: Int,
    private val Uid: String
) {

    /**
     * Holds the last rendered marker image and is set only in onPostExecute.
     */
    private var returnedBitmap: Bitmap? = null

    fun execute(url: String) {
        // Download and file work run on the IO pool, and drawing and adding the marker switch to
        // Main because views and the map are touched on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = downloadBitmap(url)
            withContext(Dispatchers.Main) {
                onPostExecute(bitmap)
            }
        }
    }

    private suspend fun downloadBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        // The storage prefix is stripped so the rest of the URL becomes the cache file name. A URL
        // without that prefix is used whole, its slashes made underscores.
        val fileName = url.replace("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/", "").replace('/', '_')
        // The cache folder, in the app's own files folder, that both the read and the write use.
        val mydir = File(imgV.context.filesDir, "avatartamilytracker")
        try {
            val url1 = URL(url)
            val file1 = File(mydir, "$fileName.jpg")
            // A cached file is decoded and returned at once, so the cache write and avatar path
            // update below happen only after a fresh download.
            if (file1.exists()) {
                Log.d("textFile", "File exist = ${file1.path}")
                val options = BitmapFactory.Options()
                return BitmapFactory.decodeFile(file1.absolutePath, options)
            } else {
                Log.d("textFile", "File not saved = $fileName")
                try {
                    // decodeStream can return null for data that is not an image, and that null
                    // still goes on to the save step below.
                    bitmap = url1.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    Log.e("textFile", e.message ?: "Error")
                    return bitmap
                }
            }
        } catch (e: Exception) {
            Log.e("textFile", e.message ?: "Error")
            return bitmap
        }
        try {
            // The cache directory is created on first use, before the file is opened for writing.
            if (!mydir.exists()) {
                if (mydir.mkdirs()) {
                    Log.i("textFile", "Create mkdir success: ${mydir.path}")
                } else {
                    Log.i("textFile", "Create mkdir fail")
                }
            } else {
                Log.i("textFile", "App dir already exists")
            }
            val file = File(mydir, "$fileName.jpg")
            // The bitmap is written as JPEG at quality 30 of 100, and once flushed the user's
            // stored avatar path is set to this file.
            FileOutputStream(file).use { out ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, out)
                out.flush()
                MyApplication.currentActivity?.let { Account.getInstance(it) }!!.updateLocalAvatar(Uid, file.absolutePath)
            }
        } catch (e: IOException) {
            Log.e("textFile", e.message ?: "Error")
        } catch (e: java.lang.Exception) {
            Log.e("textFile", e.message ?: "Error")
        }
        return bitmap
    }

    fun onPostExecute(b: Bitmap?) {
        try {
            // The old marker in this slot is removed first, so the map does not keep two markers
            // for the same member.
            markerArray?.get(marker)?.remove()
            imgV.setImageBitmap(b)
            // Measuring with UNSPECIFIED lets the view take its natural size, which then sets the
            // width and height of the bitmap it is drawn into.
            customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            customMarkerView.layout(
                0,
                0,
                customMarkerView.measuredWidth,
                customMarkerView.measuredHeight
            )
            customMarkerView.buildDrawingCache()
            returnedBitmap = Bitmap.createBitmap(
                customMarkerView.measuredWidth,
                customMarkerView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(returnedBitmap!!)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            // The background is drawn before the view itself, so the avatar appears on top of its
            // marker frame.
            val drawable = customMarkerView.background
            drawable?.draw(canvas)
            customMarkerView.draw(canvas)
            Log.d("AUDxxx", returnedBitmap!!.byteCount.toString() + " bit map Asyntask")

            val latLng: LatLng = LatLng(
                newLocation.latitude,
                newLocation.longitude
            )
            Log.d("LatLng", newLocation.latitude.toString() + "==" + newLocation.longitude)
            val markerOption = MarkerOptions().draggable(true).title(Uid).snippet("snippet")
                .position(latLng)
            markerOption.icon(
                BitmapDescriptorFactory.fromBitmap(
                    returnedBitmap!!
                )
            )
            // A marker is added and stored in its slot only when an array was given; with a null
            // array no marker is placed.
            if (markerArray != null) markerArray!![marker] = FamilyTrackerActivity.mMap.addMarker(
                markerOption
            )!!
        } catch (e: Exception) {
            // Errors while drawing or adding the marker are only logged and not passed on.
            Log.e("textFile", e.message ?: "Error")
        }
    }

}
