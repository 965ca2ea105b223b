/*
 * Declares one method that takes a NearByWifiScreen so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

public interface NearByWifiScreen_GeneratedInjector {
  void injectNearByWifiScreen(NearByWifiScreen nearByWifiScreen);
}
