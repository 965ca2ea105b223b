// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps needs Play services to draw).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

/** Told when the map can be used (here: at once, on the main looper). */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
