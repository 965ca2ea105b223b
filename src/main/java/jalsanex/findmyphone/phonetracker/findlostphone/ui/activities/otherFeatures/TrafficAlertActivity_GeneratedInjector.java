/*
 * Declares one method that takes a TrafficAlertActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

public interface TrafficAlertActivity_GeneratedInjector {
  void injectTrafficAlertActivity(TrafficAlertActivity trafficAlertActivity);
}
