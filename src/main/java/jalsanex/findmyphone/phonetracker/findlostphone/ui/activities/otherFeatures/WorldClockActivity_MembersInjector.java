/*
 * Fills two adapter fields of a WorldClockActivity from two Providers held for the injector's
 * lifetime. The injectMembers method fetches a WorldClocksAdapter and a UserClocksAdapter and
 * passes each to its own static setter. Because the setters write the fields directly, both fields
 * must stay non-private, and either field can be set alone.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.UserClocksAdapter;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.WorldClocksAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorldClockActivity_MembersInjector implements MembersInjector<WorldClockActivity> {
  private final Provider<WorldClocksAdapter> worldClocksAdapterProvider;

  private final Provider<UserClocksAdapter> userClocksAdapterProvider;

  // Both Providers are stored as given; a null one shows up only as a NullPointerException when
  // injectMembers calls get() on it.
  public WorldClockActivity_MembersInjector(
      Provider<WorldClocksAdapter> worldClocksAdapterProvider,
      Provider<UserClocksAdapter> userClocksAdapterProvider) {
    this.worldClocksAdapterProvider = worldClocksAdapterProvider;
    this.userClocksAdapterProvider = userClocksAdapterProvider;
  }

  public static MembersInjector<WorldClockActivity> create(
      Provider<WorldClocksAdapter> worldClocksAdapterProvider,
      Provider<UserClocksAdapter> userClocksAdapterProvider) {
    return new WorldClockActivity_MembersInjector(worldClocksAdapterProvider, userClocksAdapterProvider);
  }

  @Override
  public void injectMembers(WorldClockActivity instance) {
    // The world clocks adapter is fetched and set before the user clocks adapter; neither setter
    // reads the other field, so the order carries no dependency.
    injectWorldClocksAdapter(instance, worldClocksAdapterProvider.get());
    injectUserClocksAdapter(instance, userClocksAdapterProvider.get());
  }

  public static void injectWorldClocksAdapter(WorldClockActivity instance,
      WorldClocksAdapter worldClocksAdapter) {
    instance.worldClocksAdapter = worldClocksAdapter;
  }

  // Assigns only userClocksAdapter, leaving worldClocksAdapter as it was; a repeat call overwrites
  // the earlier value.
  public static void injectUserClocksAdapter(WorldClockActivity instance,
      UserClocksAdapter userClocksAdapter) {
    instance.userClocksAdapter = userClocksAdapter;
  }
}
