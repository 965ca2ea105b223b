/*
 * Declares one method that takes a WorldClockActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

public interface WorldClockActivity_GeneratedInjector {
  void injectWorldClockActivity(WorldClockActivity worldClockActivity);
}
