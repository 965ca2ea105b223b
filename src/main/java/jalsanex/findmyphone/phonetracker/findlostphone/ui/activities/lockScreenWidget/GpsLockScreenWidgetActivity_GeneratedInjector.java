/*
 * Declares one method that takes a GpsLockScreenWidgetActivity so its members can be injected into
 * it.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget;

public interface GpsLockScreenWidgetActivity_GeneratedInjector {
  void injectGpsLockScreenWidgetActivity(GpsLockScreenWidgetActivity gpsLockScreenWidgetActivity);
}
