/*
 * Declares one method that takes a GeoFenceViewPlaceScreen so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

public interface GeoFenceViewPlaceScreen_GeneratedInjector {
  void injectGeoFenceViewPlaceScreen(GeoFenceViewPlaceScreen geoFenceViewPlaceScreen);
}
