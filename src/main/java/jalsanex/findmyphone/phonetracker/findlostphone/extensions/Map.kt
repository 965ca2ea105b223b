package jalsanex.findmyphone.phonetracker.findlostphone.extensions

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

/** Tilts the camera over its current target to the street-level view the device maps use. */
fun GoogleMap.changeCameraPosition() {
    val position = CameraPosition.Builder(cameraPosition).zoom(17f).tilt(45f).build()
    animateCamera(CameraUpdateFactory.newCameraPosition(position))
}

@JvmName("changeCameraPositionOf")
fun changeCameraPosition(map: GoogleMap) = map.changeCameraPosition()
