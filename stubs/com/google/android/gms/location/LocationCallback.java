// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location needs Play services): told of
// location updates.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

/** Receives location updates. */
public abstract class LocationCallback {
    public void onLocationResult(@NonNull LocationResult result) {}
}
