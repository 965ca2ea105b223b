/*
 * Declares one method that takes a GeoFencingActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

public interface GeoFencingActivity_GeneratedInjector {
  void injectGeoFencingActivity(GeoFencingActivity geoFencingActivity);
}
