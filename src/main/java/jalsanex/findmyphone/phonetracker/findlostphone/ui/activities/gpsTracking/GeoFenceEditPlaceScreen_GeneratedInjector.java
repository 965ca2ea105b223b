/*
 * Declares the single injection method through which a GeoFenceEditPlaceScreen receives its
 * members.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

public interface GeoFenceEditPlaceScreen_GeneratedInjector {
  void injectGeoFenceEditPlaceScreen(GeoFenceEditPlaceScreen geoFenceEditPlaceScreen);
}
