/*
 * Declares one method that takes a GpsDetailActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

public interface GpsDetailActivity_GeneratedInjector {
  void injectGpsDetailActivity(GpsDetailActivity gpsDetailActivity);
}
