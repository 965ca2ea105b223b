package jalsanex.findmyphone.phonetracker.findlostphone;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import jalsanex.findmyphone.phonetracker.findlostphone.di.HiltSingletonModule;
import jalsanex.findmyphone.phonetracker.findlostphone.di.ServiceModule;
import jalsanex.findmyphone.phonetracker.findlostphone.services.LocationService_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.services.TrackingService_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HopeMessageActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.LanguageActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.NotificationsHistoryActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PerformActionActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PhoneTrackerScreen_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PurchaseActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.SplashScreenActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.UserProfileActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.ViewIntrudersActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFenceEditPlaceScreen_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFencePlacesActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFenceViewPlaceScreen_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFencingActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsDetailActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsTrackerActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsTrackerHistoryActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.GpsLockScreenWidgetActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.ClapActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.DontTouchActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.DontUnPlugActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.IntruderAlertActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.WhistleDetectionActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.AddressFinderActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.CompassActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.CountryCodeActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.NearByWifiScreen_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SimChangeActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.TrafficAlertActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.WorldClockActivity_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.FindDeviceScreen_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.GpsTrackerScreen_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.OtherToolsScreen_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.SecureDeviceScreen_GeneratedInjector;
import jalsanex.findmyphone.phonetracker.findlostphone.viewmodels.AppViewModel_HiltModules;
import jalsanex.findmyphone.phonetracker.findlostphone.viewmodels.GpsTrackerViewModel_HiltModules;

/**
 * Holds the whole component tree. The parent of each child comes from which component installs its
 * builder module: Singleton to ActivityRetained and Service; ActivityRetained to Activity and
 * ViewModel; Activity to Fragment and View; Fragment to ViewWithFragment.
 */
public final class MyApplication_HiltComponents {
  /**
   * Only a namespace for the nested types, so it is never instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Installs no modules of its own, so it offers only what it inherits from FragmentC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, because ActivityC installs FragmentCBuilderModule. The
   * ViewWithFragmentComponentBuilderEntryPoint lets Hilt pull the child builder out of an existing
   * FragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector listed here adds an inject method to this component. A class whose
   * injector is missing from the list cannot be injected here. That includes the classes from
   * ui.fragments, which are served by the activity component, not by FragmentC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, HomeScreenActivity_GeneratedInjector, HopeMessageActivity_GeneratedInjector, LanguageActivity_GeneratedInjector, NotificationsHistoryActivity_GeneratedInjector, PerformActionActivity_GeneratedInjector, PhoneTrackerScreen_GeneratedInjector, PurchaseActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, UserProfileActivity_GeneratedInjector, ViewIntrudersActivity_GeneratedInjector, GeoFenceEditPlaceScreen_GeneratedInjector, GeoFencePlacesActivity_GeneratedInjector, GeoFenceViewPlaceScreen_GeneratedInjector, GeoFencingActivity_GeneratedInjector, GpsDetailActivity_GeneratedInjector, GpsTrackerActivity_GeneratedInjector, GpsTrackerHistoryActivity_GeneratedInjector, GpsLockScreenWidgetActivity_GeneratedInjector, ClapActivity_GeneratedInjector, DontTouchActivity_GeneratedInjector, DontUnPlugActivity_GeneratedInjector, IntruderAlertActivity_GeneratedInjector, WhistleDetectionActivity_GeneratedInjector, AddressFinderActivity_GeneratedInjector, CompassActivity_GeneratedInjector, CountryCodeActivity_GeneratedInjector, NearByWifiScreen_GeneratedInjector, SimChangeActivity_GeneratedInjector, TrafficAlertActivity_GeneratedInjector, WorldClockActivity_GeneratedInjector, FindDeviceScreen_GeneratedInjector, GpsTrackerScreen_GeneratedInjector, OtherToolsScreen_GeneratedInjector, SecureDeviceScreen_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules, so views see only activity-level and wider bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Supplies the view model instances through the BindsModules. The matching KeyModules live on
   * ActivityRetainedC, so a view model needs both halves to be created by HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.BindsModule.class,
          GpsTrackerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lives above ActivityC, so its bindings and SavedStateHandle are shared by every ActivityC
   * created under it. Adding a view model means adding its KeyModule here and its BindsModule on
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          GpsTrackerViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only LocationService and TrackingService get inject methods. ServiceModule bindings are
   * visible to them, but not to activities, which sit on a separate branch.
   */
  @Subcomponent(modules = ServiceModule.class)
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, LocationService_GeneratedInjector, TrackingService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltSingletonModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Lists ServiceC as a subcomponent, which is what makes ServiceC a child of whichever component
   * installs this module.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete builder under the framework type, so ServiceComponentManager can build
     * a ServiceC without knowing this class.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager ask for ActivityRetainedComponentBuilder and receive
     * this tree's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager requests the framework builder type, and this binding routes it to
     * ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Needed so ViewModelComponentBuilder resolves to ViewModelC when HiltViewModelFactory creates
     * view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Routes ViewComponentBuilder to ViewC.Builder; without it, views under an activity would have
     * no component to inject from.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Routes FragmentComponentBuilder to FragmentC.Builder for FragmentComponentManager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Routes ViewWithFragmentComponentBuilder to the builder of the component below FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
