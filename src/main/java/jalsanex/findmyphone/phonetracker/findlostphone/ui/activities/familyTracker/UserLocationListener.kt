/*
 * Reacts to changes in one member's location node by reading the location, then making a one-time
 * read of that member's avatar under accountList/uid. On the main thread, once the map is ready,
 * it replaces the member's marker in slot i of the activity's markerArray. An avatar stored as the
 * text "null" gets a marker drawn from the activity's marker bitmap, while any other non-null
 * avatar goes to GetImageFromURL. When uid is the signed-in user, it also stores myLocation and
 * animates the camera for at most four updates, counted by the activity's mapLoadCount.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.LoadingDialog
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.GetImageFromURL
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account.fb_Location

/**
 * i is this member's slot in markerArray, and uid names the accountList child read for the avatar
 * and is the marker title.
 */
internal class UserLocationListener(private val activity: FamilyTrackerActivity, private val uid: String, private val i: Int) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Get the member's location
        val location = dataSnapshot.getValue(fb_Location::class.java)
        // Overwrites the activity's mFirebaseDatabase1 on every location change, so it ends up
        // pointing at whichever member reported last.
        activity.mFirebaseDatabase1 = activity.mFirebaseInstance.getReference("accountList").child(uid)
        val reference2 = activity.mFirebaseDatabase1.child("avatar")
        // The avatar is read once per location change and is not watched, so an avatar change
        // shows only with the next location update.
        reference2.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                Log.e("TAG123", "onDataChange: 1")
                val avatarGPS = dataSnapshot.getValue(String::class.java)
                // A missing location node gives null and is only logged, so no marker changes and
                // the loading dialog is not hidden.
                if (location == null) {
                    Log.e("TAG", "User data is null!")
                } else {
                    // Both coordinates must be present, because a null latitude or longitude
                    // throws here.
                    val latLng = LatLng(location.latitude!!, location.longitude!!)

                    // Update the member's marker and move the camera on the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        // Before onMapReady there is no map to draw on; onMapReady attaches the
                        // listeners again.
                        if (!FamilyTrackerActivity.isMapReady()) return@launch
                        // Removes the old marker in slot i before drawing a new one: with size 3,
                        // i = 2 removes the third marker and i = 3 skips this. markerArray must
                        // already exist.
                        if (activity.markerArray?.size!! > i) {
                            activity.markerArray!![i]?.remove()
                        }
                        // Compares with the text "null", so a stored "null" string picks the
                        // bitmap marker, while a missing avatar node (Kotlin null) takes the else
                        // branch and adds no marker.
                        if (avatarGPS == "null") {
                            if (activity.markerArray!!.size > i) {
                                activity.markerArray!![i]?.remove()
                            }

                            // Replaces the activity's markerOptions with a fresh draggable one
                            // titled by uid, so icon settings from an earlier marker do not carry
                            // over.
                            activity.markerOptions = MarkerOptions()
                            activity.markerOptions.draggable(true)
                            activity.markerOptions.title(uid)
                            activity.markerOptions.position(latLng)
                            // If the marker bitmap is null, no marker is added and slot i still
                            // holds the marker removed above.
                            if (activity.getMarkerBitmapFromView() != null) {
                                activity.markerOptions.icon(activity.getMarkerBitmapFromView()?.let { BitmapDescriptorFactory.fromBitmap(it) })
                                // Keeps the new marker in slot i so that the next update for this
                                // member can remove it.
                                activity.markerArray!![i] = FamilyTrackerActivity.mMap.addMarker(activity.markerOptions)!!
                            }
                            Log.e("TAG123", "onDataChange: 2")
                        } else {
                            // Inflates the custom marker layout with no parent, giving a detached
                            // view that holds the profile image.
                            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val markerView = inflater.inflate(R.layout.item_view_custom_marker, null)
                            val markerImageView = markerView.findViewById<ImageView>(R.id.markerImg)
                            val profileImageView = markerView.findViewById<View>(R.id.profile_image) as CircleImageView
                            if (avatarGPS != null) {
                                // This branch adds no marker itself; it passes the array, slot,
                                // location and uid to GetImageFromURL along with the avatar
                                // string.
                                GetImageFromURL(activity.markerArray, profileImageView, markerView, location, i, uid).execute(avatarGPS)
                            }
                            Log.e("TAG123", "onDataChange: 3")
                        }
                        Log.e("TAG123", "onDataChange: 4")
                        val firebaseUser: FirebaseUser? = objAccount.getCurrentUser()
                        if (firebaseUser != null) {
                            // Only the signed-in user's own location updates myLocation and
                            // the camera.
                            if (uid == firebaseUser.getUid()) {
                                activity.myLocation = latLng
                                // Counts 0 to 3 animate the camera and add one, so from the fifth
                                // own-location update on the camera is no longer moved.
                                if (activity.mapLoadCount < 4) {
                                    // The view is fixed at zoom 22, tilt 90 and bearing 2.5,
                                    // animated over 900 ms with no callback.
                                    val cameraPosition = CameraPosition.builder().target(latLng).bearing(2.5f).tilt(90f).zoom(22f).build()
                                    val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                                    FamilyTrackerActivity.mMap.animateCamera(cameraUpdate, 900, null)
                                    activity.mapLoadCount = activity.mapLoadCount + 1
                                    Log.e("TAG123", "onDataChange: 5")
                                }
                                Log.e("Texamap", "Location data is changed! " + location.latitude + ", " + location.longitude)
                            }
                        }
                        // Runs after any member's update, not only the signed-in user's.
                        LoadingDialog(activity).hideDialog()
                    }
                }
            }

            // A failed avatar read is only logged, so no marker is drawn for this location change.
            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("TAG", "Failed to read user", databaseError.toException())
            }
        })
    }

    override fun onCancelled(error: DatabaseError) {
        // Reading the location failed, log a message
        Log.e("TAG", "Failed to read user", error.toException())
    }
}
