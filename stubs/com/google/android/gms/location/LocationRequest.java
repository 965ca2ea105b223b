// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location needs Play services): how
// often and how exactly locations are wanted.
package com.google.android.gms.location;

/** Priority, interval (ms) and smallest displacement (m) of a request for location updates. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    public static final int PRIORITY_LOW_POWER = Priority.PRIORITY_LOW_POWER;
    public static final int PRIORITY_NO_POWER = Priority.PRIORITY_PASSIVE;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3_600_000L;
    private long fastestInterval = -1L; // unset: follows the interval
    private float smallestDisplacement;

    /** @deprecated as in the real API; use the Builder. */
    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval < 0 ? interval : fastestInterval;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }

    /** Builds a request. */
    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(int priority, long intervalMillis) {
            request.priority = priority;
            request.interval = intervalMillis;
            request.fastestInterval = intervalMillis;
        }

        public Builder(long intervalMillis) {
            this(Priority.PRIORITY_BALANCED_POWER_ACCURACY, intervalMillis);
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            request.fastestInterval = millis;
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float meters) {
            request.smallestDisplacement = meters;
            return this;
        }

        public Builder setPriority(int priority) {
            request.priority = priority;
            return this;
        }

        public LocationRequest build() {
            return request;
        }
    }
}
