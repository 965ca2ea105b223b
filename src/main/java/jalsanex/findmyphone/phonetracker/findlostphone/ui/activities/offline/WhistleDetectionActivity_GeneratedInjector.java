/*
 * Declares one method that takes a WhistleDetectionActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline;

public interface WhistleDetectionActivity_GeneratedInjector {
  void injectWhistleDetectionActivity(WhistleDetectionActivity whistleDetectionActivity);
}
