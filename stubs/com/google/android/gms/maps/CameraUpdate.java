// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps needs Play services to draw): a change of
// the camera, applied by GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera change: a new target and/or zoom, a whole position, or a box to fit in the map's size. */
public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int width, height, padding;

    CameraUpdate(LatLng target, Float zoom, float zoomBy, CameraPosition position, LatLngBounds bounds,
                 int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.position = position;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The camera after this change, for a map of the given size in pixels. */
    CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
        if (position != null) return position;
        CameraPosition.Builder b = CameraPosition.builder(current);
        if (bounds != null) {
            int w = (width > 0 ? width : mapWidth) - 2 * padding, h = (height > 0 ? height : mapHeight) - 2 * padding;
            double lngSpan = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-9) / 360.0;
            double latSpan = Math.max(mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude), 1e-9) / (2 * Math.PI);
            double z = Math.min(log2(Math.max(w, 1) / (256.0 * lngSpan)), log2(Math.max(h, 1) / (256.0 * latSpan)));
            return b.target(bounds.getCenter()).zoom((float) Math.max(2.0, Math.min(21.0, z))).build();
        }
        if (target != null) b.target(target);
        float z = zoom != null ? zoom : current.zoom + zoomBy;
        return b.zoom(Math.max(2f, Math.min(21f, z))).build();
    }

    private static double mercator(double lat) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
