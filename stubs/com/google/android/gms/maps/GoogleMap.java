// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps needs Play services to draw): a map that
// keeps its camera, markers, circles, polylines, map type and switches in memory, shows its map type as the colour
// of its view, turns taps on the view into map clicks, and gives snapshots as plain bitmaps of the view's size.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** The map of a MapView or SupportMapFragment. */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /** Told that the camera starts moving. */
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    /** Told that the camera stopped. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Told of a tap on the map. */
    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    /** Supplies a marker's info window. */
    public interface InfoWindowAdapter {
        @Nullable
        View getInfoWindow(@NonNull Marker marker);

        @Nullable
        View getInfoContents(@NonNull Marker marker);
    }

    /** Told when an animated camera move ends. */
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** Receives a snapshot. */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(@Nullable Bitmap snapshot);
    }

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled, trafficEnabled, buildingsEnabled = true, indoorEnabled = true;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;
    private OnMapClickListener clickListener;
    private InfoWindowAdapter infoWindowAdapter;

    @SuppressLint("ClickableViewAccessibility")
    GoogleMap(View view) {
        this.view = view;
        view.setBackgroundColor(colorOf(mapType));
        view.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() != MotionEvent.ACTION_UP || clickListener == null) return true;
            clickListener.onMapClick(pointAt(e.getX(), e.getY()));
            return true;
        });
    }

    private static int colorOf(int mapType) {
        switch (mapType) {
            case MAP_TYPE_SATELLITE:
            case MAP_TYPE_HYBRID:
                return 0xff2e4a2e;
            case MAP_TYPE_TERRAIN:
                return 0xffdde8c8;
            case MAP_TYPE_NONE:
                return 0xffffffff;
            default:
                return 0xfff2efe9;
        }
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** The point under a pixel of the view (Web Mercator around the camera target). */
    private LatLng pointAt(float x, float y) {
        double scale = 256.0 * Math.pow(2, camera.zoom);
        double lng = camera.target.longitude + (x - width() / 2.0) * 360.0 / scale;
        double my = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(camera.target.latitude) / 2))
                - (y - height() / 2.0) * 2 * Math.PI / scale;
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(my)) - Math.PI / 2), lng);
    }

    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(@NonNull CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker, circle and polyline. */
    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Moves the camera at once; the move-started and idle listeners hear of it on the main looper. */
    public void moveCamera(@NonNull CameraUpdate update) {
        camera = update.apply(camera, width(), height());
        main.post(() -> {
            if (moveStartedListener != null) {
                moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            }
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    /** Moves at once (no animation is drawn here), then tells the callback it finished. */
    public void animateCamera(@NonNull CameraUpdate update, int durationMs, @Nullable CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) main.post(callback::onFinish);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.setBackgroundColor(colorOf(type));
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public boolean setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
        return true;
    }

    public void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    @Nullable
    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    /** A bitmap of the view's size in the map type's colour, handed over on the main looper. */
    public void snapshot(@NonNull SnapshotReadyCallback callback) {
        snapshot(callback, null);
    }

    public void snapshot(@NonNull SnapshotReadyCallback callback, @Nullable Bitmap bitmap) {
        Bitmap out = bitmap != null ? bitmap : Bitmap.createBitmap(Math.max(view.getWidth(), 1),
                Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        out.eraseColor(colorOf(mapType));
        main.post(() -> callback.onSnapshotReady(out));
    }
}
