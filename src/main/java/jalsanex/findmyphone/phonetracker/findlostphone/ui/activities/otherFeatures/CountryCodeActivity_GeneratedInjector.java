/*
 * Declares one method that takes a CountryCodeActivity so its members can be injected.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

public interface CountryCodeActivity_GeneratedInjector {
  void injectCountryCodeActivity(CountryCodeActivity countryCodeActivity);
}
