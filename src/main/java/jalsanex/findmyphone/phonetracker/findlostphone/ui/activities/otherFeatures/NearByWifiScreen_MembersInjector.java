/*
 * Fills the wifiNetworksAdapter field of a NearByWifiScreen as a Dagger MembersInjector. A single
 * Provider is held. Each injectMembers call fetches one AvailableWifiNetworksAdapter from it and
 * passes that adapter to the static setter, which writes the field directly.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.AvailableWifiNetworksAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearByWifiScreen_MembersInjector implements MembersInjector<NearByWifiScreen> {
  // Consulted on every injectMembers call rather than once at construction, so each injection asks
  // the Provider anew.
  private final Provider<AvailableWifiNetworksAdapter> wifiNetworksAdapterProvider;

  public NearByWifiScreen_MembersInjector(
      Provider<AvailableWifiNetworksAdapter> wifiNetworksAdapterProvider) {
    this.wifiNetworksAdapterProvider = wifiNetworksAdapterProvider;
  }

  public static MembersInjector<NearByWifiScreen> create(
      Provider<AvailableWifiNetworksAdapter> wifiNetworksAdapterProvider) {
    return new NearByWifiScreen_MembersInjector(wifiNetworksAdapterProvider);
  }

  @Override
  public void injectMembers(NearByWifiScreen instance) {
    injectWifiNetworksAdapter(instance, wifiNetworksAdapterProvider.get());
  }

  // Direct field write, so the screen's field must stay non-private; calling it again replaces the
  // previous adapter.
  public static void injectWifiNetworksAdapter(NearByWifiScreen instance,
      AvailableWifiNetworksAdapter wifiNetworksAdapter) {
    instance.wifiNetworksAdapter = wifiNetworksAdapter;
  }
}
