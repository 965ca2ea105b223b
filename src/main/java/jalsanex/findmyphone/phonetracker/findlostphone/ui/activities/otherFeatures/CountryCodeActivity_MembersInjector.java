/*
 * Fills the countryCodesAdapter field of a CountryCodeActivity as a Dagger MembersInjector. One
 * Provider is kept for the injector's lifetime. Each injectMembers call fetches a single adapter
 * from that Provider and hands it to the static setter, which assigns the field directly.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.CountryCodesAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryCodeActivity_MembersInjector implements MembersInjector<CountryCodeActivity> {
  // Stored as given; if it were null, the failure would surface only as a NullPointerException
  // inside injectMembers.
  private final Provider<CountryCodesAdapter> countryCodesAdapterProvider;

  public CountryCodeActivity_MembersInjector(
      Provider<CountryCodesAdapter> countryCodesAdapterProvider) {
    this.countryCodesAdapterProvider = countryCodesAdapterProvider;
  }

  public static MembersInjector<CountryCodeActivity> create(
      Provider<CountryCodesAdapter> countryCodesAdapterProvider) {
    return new CountryCodeActivity_MembersInjector(countryCodesAdapterProvider);
  }

  @Override
  public void injectMembers(CountryCodeActivity instance) {
    injectCountryCodesAdapter(instance, countryCodesAdapterProvider.get());
  }

  // Direct assignment, so the activity field must remain non-private; repeated calls overwrite the
  // earlier adapter.
  public static void injectCountryCodesAdapter(CountryCodeActivity instance,
      CountryCodesAdapter countryCodesAdapter) {
    instance.countryCodesAdapter = countryCodesAdapter;
  }
}
