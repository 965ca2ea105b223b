/*
 * Declares one method that takes a ClapActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline;

public interface ClapActivity_GeneratedInjector {
  void injectClapActivity(ClapActivity clapActivity);
}
