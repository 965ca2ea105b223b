// Stand-in for com.google.android.gms.location.GeofencingEvent (play-services-location needs Play services): reads
// back the transition that GeofencingClient put into the app's PendingIntent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/** A geofence transition: its type, the fences crossed and the position that crossed them. */
public class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_IDS = "com.google.android.location.intent.extra.geofence_ids";
    static final String EXTRA_CENTERS = "com.google.android.location.intent.extra.geofence_centers";
    static final String EXTRA_RADII = "com.google.android.location.intent.extra.geofence_radii";
    static final String EXTRA_TYPES = "com.google.android.location.intent.extra.geofence_types";
    static final String EXTRA_LOCATION = "com.google.android.location.intent.extra.triggering_location";
    static final String EXTRA_ERROR = "gms_error_code";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> geofences;
    private final Location location;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> geofences, Location location) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.geofences = geofences;
        this.location = location;
    }

    /** The event in the intent, or null when the intent carries none. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) return null;
        int error = intent.getIntExtra(EXTRA_ERROR, -1);
        if (error != -1) return new GeofencingEvent(error, -1, null, null);
        String[] ids = intent.getStringArrayExtra(EXTRA_IDS);
        if (ids == null) return null;
        double[] centers = intent.getDoubleArrayExtra(EXTRA_CENTERS);
        float[] radii = intent.getFloatArrayExtra(EXTRA_RADII);
        int[] types = intent.getIntArrayExtra(EXTRA_TYPES);
        List<Geofence> fences = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            fences.add(new Geofence(ids[i], centers[2 * i], centers[2 * i + 1], radii[i], types[i], Geofence.NEVER_EXPIRE));
        }
        Location location = intent.getParcelableExtra(EXTRA_LOCATION);
        return new GeofencingEvent(-1, intent.getIntExtra(EXTRA_TRANSITION, -1), fences, location);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return geofences;
    }

    public Location getTriggeringLocation() {
        return location;
    }
}
