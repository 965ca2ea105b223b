// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps needs Play services to draw): the map's
// control and gesture switches, kept as set.
package com.google.android.gms.maps;

/** Switches of the map's controls and gestures. */
public final class UiSettings {
    private boolean compass = true, mapToolbar = true, myLocationButton = true, zoomControls;
    private boolean rotate = true, scroll = true, tilt = true, zoom = true;

    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean on) { compass = on; }
    public boolean isMapToolbarEnabled() { return mapToolbar; }
    public void setMapToolbarEnabled(boolean on) { mapToolbar = on; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean on) { myLocationButton = on; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean on) { zoomControls = on; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setRotateGesturesEnabled(boolean on) { rotate = on; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setScrollGesturesEnabled(boolean on) { scroll = on; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setTiltGesturesEnabled(boolean on) { tilt = on; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public void setZoomGesturesEnabled(boolean on) { zoom = on; }

    public void setAllGesturesEnabled(boolean on) {
        rotate = scroll = tilt = zoom = on;
    }
}
