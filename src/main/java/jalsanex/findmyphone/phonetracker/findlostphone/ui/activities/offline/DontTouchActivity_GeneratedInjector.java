/*
 * Declares one method that takes a DontTouchActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline;

public interface DontTouchActivity_GeneratedInjector {
  void injectDontTouchActivity(DontTouchActivity dontTouchActivity);
}
