/*
 * Declares one method that takes an IntruderAlertActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline;

public interface IntruderAlertActivity_GeneratedInjector {
  void injectIntruderAlertActivity(IntruderAlertActivity intruderAlertActivity);
}
