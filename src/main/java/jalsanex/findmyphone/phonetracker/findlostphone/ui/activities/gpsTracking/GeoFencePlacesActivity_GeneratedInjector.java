/*
 * Declares one method that takes a GeoFencePlacesActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

public interface GeoFencePlacesActivity_GeneratedInjector {
  void injectGeoFencePlacesActivity(GeoFencePlacesActivity geoFencePlacesActivity);
}
