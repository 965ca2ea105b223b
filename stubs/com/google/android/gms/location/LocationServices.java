// Stand-in for com.google.android.gms.location.LocationServices (play-services-location needs Play services): the
// location clients, answered from Android's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

/** Entry points of the location clients. */
public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofencingClient getGeofencingClient(Activity activity) {
        return GeofencingClient.of(activity);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return GeofencingClient.of(context);
    }
}
