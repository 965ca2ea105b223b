/*
 * Declares one method that takes a DontUnPlugActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline;

public interface DontUnPlugActivity_GeneratedInjector {
  void injectDontUnPlugActivity(DontUnPlugActivity dontUnPlugActivity);
}
