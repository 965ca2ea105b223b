// Stand-in for com.google.android.gms.maps.MapView (play-services-maps needs Play services to draw): a view whose map
// is ready at once; its lifecycle calls have nothing to do here.
package com.google.android.gms.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** A map view; the layout's mapType and camera attributes (R.styleable.MapAttrs) set up its map. */
public class MapView extends FrameLayout {
    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new GoogleMap(this);
        applyAttributes(context, attrs, map);
    }

    /** Sets the map type and camera that the layout's map attributes give. */
    static void applyAttributes(Context context, AttributeSet attrs, GoogleMap map) {
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MapAttrs);
        try {
            map.setMapType(a.getInt(R.styleable.MapAttrs_mapType, GoogleMap.MAP_TYPE_NORMAL));
            if (a.hasValue(R.styleable.MapAttrs_cameraTargetLat) || a.hasValue(R.styleable.MapAttrs_cameraZoom)) {
                LatLng target = new LatLng(a.getFloat(R.styleable.MapAttrs_cameraTargetLat, 0f),
                        a.getFloat(R.styleable.MapAttrs_cameraTargetLng, 0f));
                map.moveCamera(CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(target, a.getFloat(R.styleable.MapAttrs_cameraZoom, 2f))));
            }
        } finally {
            a.recycle();
        }
    }

    /** Hands over the map on the main looper. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onLowMemory() {}

    public void onSaveInstanceState(Bundle outState) {}
}
