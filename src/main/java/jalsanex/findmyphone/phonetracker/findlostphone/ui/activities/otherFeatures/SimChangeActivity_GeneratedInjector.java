/*
 * Declares one method that takes a SimChangeActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

public interface SimChangeActivity_GeneratedInjector {
  void injectSimChangeActivity(SimChangeActivity simChangeActivity);
}
