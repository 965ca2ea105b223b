/*
 * Declares one method that takes a GpsTrackerActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

public interface GpsTrackerActivity_GeneratedInjector {
  void injectGpsTrackerActivity(GpsTrackerActivity gpsTrackerActivity);
}
