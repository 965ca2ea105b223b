/*
 * Declares one method that takes a GpsTrackerHistoryActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

public interface GpsTrackerHistoryActivity_GeneratedInjector {
  void injectGpsTrackerHistoryActivity(GpsTrackerHistoryActivity gpsTrackerHistoryActivity);
}
