/*
 * Sets GpsTrackerHistoryActivity.adapter from a held Provider of GpsHistoryAdapter. The
 * injectMembers method fetches one adapter and passes it to the static injectAdapter, which can
 * also be called alone to set the field.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.GpsHistoryAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsTrackerHistoryActivity_MembersInjector implements MembersInjector<GpsTrackerHistoryActivity> {
  private final Provider<GpsHistoryAdapter> adapterProvider;

  public GpsTrackerHistoryActivity_MembersInjector(Provider<GpsHistoryAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GpsTrackerHistoryActivity> create(
      Provider<GpsHistoryAdapter> adapterProvider) {
    return new GpsTrackerHistoryActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(GpsTrackerHistoryActivity instance) {
    // Each call invokes get() again; whether that yields a fresh adapter depends on the Provider's
    // binding.
    injectAdapter(instance, adapterProvider.get());
  }

  // A plain field write, so the field must stay non-private; a second call replaces any adapter
  // set earlier.
  public static void injectAdapter(GpsTrackerHistoryActivity instance, GpsHistoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
