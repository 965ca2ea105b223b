/*
 * Fills the savedPlacesAdapter field of a GeoFencePlacesActivity as a Dagger MembersInjector. It
 * holds one Provider, and each injectMembers call takes one adapter from it and hands that adapter
 * to the static setter, which writes the field directly. The setter can also be called on its own.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.SavedPlacesAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoFencePlacesActivity_MembersInjector implements MembersInjector<GeoFencePlacesActivity> {
  // Consulted once per injectMembers call, so injecting the same activity twice fetches an adapter
  // twice.
  private final Provider<SavedPlacesAdapter> savedPlacesAdapterProvider;

  public GeoFencePlacesActivity_MembersInjector(
      Provider<SavedPlacesAdapter> savedPlacesAdapterProvider) {
    this.savedPlacesAdapterProvider = savedPlacesAdapterProvider;
  }

  public static MembersInjector<GeoFencePlacesActivity> create(
      Provider<SavedPlacesAdapter> savedPlacesAdapterProvider) {
    return new GeoFencePlacesActivity_MembersInjector(savedPlacesAdapterProvider);
  }

  @Override
  public void injectMembers(GeoFencePlacesActivity instance) {
    injectSavedPlacesAdapter(instance, savedPlacesAdapterProvider.get());
  }

  // Writes the field directly, so the field must stay non-private in the activity; a second call
  // overwrites the earlier adapter.
  public static void injectSavedPlacesAdapter(GeoFencePlacesActivity instance,
      SavedPlacesAdapter savedPlacesAdapter) {
    instance.savedPlacesAdapter = savedPlacesAdapter;
  }
}
