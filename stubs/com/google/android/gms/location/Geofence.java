// Stand-in for com.google.android.gms.location.Geofence (play-services-location needs Play services): a circular
// region to watch.
package com.google.android.gms.location;

/** A circle (centre and radius in metres) with an id and the transitions to report. */
public final class Geofence {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final int GEOFENCE_TRANSITION_DWELL = 4;
    public static final long NEVER_EXPIRE = -1L;

    private final String requestId;
    private final double latitude, longitude;
    private final float radius;
    private final int transitionTypes;
    private final long expiresAt;

    Geofence(String requestId, double latitude, double longitude, float radius, int transitionTypes, long expiresAt) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionTypes = transitionTypes;
        this.expiresAt = expiresAt;
    }

    public String getRequestId() {
        return requestId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public int getTransitionTypes() {
        return transitionTypes;
    }

    /** Wall-clock millis when the fence expires, or NEVER_EXPIRE. */
    public long getExpirationTime() {
        return expiresAt;
    }

    /** Builds a geofence. */
    public static final class Builder {
        private String requestId;
        private double latitude, longitude;
        private float radius = -1f;
        private int transitionTypes;
        private long duration = NEVER_EXPIRE;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long millis) {
            duration = millis;
            return this;
        }

        public Builder setTransitionTypes(int types) {
            transitionTypes = types;
            return this;
        }

        public Builder setLoiteringDelay(int millis) {
            return this;
        }

        public Builder setNotificationResponsiveness(int millis) {
            return this;
        }

        /** Throws IllegalArgumentException without an id, region or transition types, as the real builder does. */
        public Geofence build() {
            if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
            if (transitionTypes == 0) throw new IllegalArgumentException("Transitions types not set.");
            if (radius <= 0) throw new IllegalArgumentException("Geofence region not set.");
            long expiresAt = duration < 0 ? NEVER_EXPIRE : System.currentTimeMillis() + duration;
            return new Geofence(requestId, latitude, longitude, radius, transitionTypes, expiresAt);
        }
    }
}
