/*
 * Declares one method that takes an AddressFinderActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

public interface AddressFinderActivity_GeneratedInjector {
  void injectAddressFinderActivity(AddressFinderActivity addressFinderActivity);
}
