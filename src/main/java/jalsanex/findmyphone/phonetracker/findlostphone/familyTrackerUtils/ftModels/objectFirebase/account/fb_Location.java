package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account;

/**
 * Firebase model of a member's last position (accountList/<uid>/location); timeUpdate is epoch
 * milliseconds. Java, as its callers use both the property and the getter form.
 */
public class fb_Location {
    private double latitude;
    private double longitude;
    private long timeUpdate;

    /** The empty constructor lets Firebase and Gson create an instance before filling its fields. */
    public fb_Location() {
    }

    /** Stamps timeUpdate with the current wall-clock time. */
    public fb_Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeUpdate = System.currentTimeMillis();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }
}
