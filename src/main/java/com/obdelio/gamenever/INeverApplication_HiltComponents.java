/*
 * Declares the Dagger component tree behind Hilt injection for this app, rooted at SingletonC.
 * Each builder module at the bottom names one child component and binds its Builder to Hilt's
 * generic builder type. Installing that module in a parent makes the child a subcomponent:
 * SingletonC holds ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and
 * ViewModelC, ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. A child
 * sees every binding of its ancestors, and each scope annotation ties scoped instances to the
 * lifetime of one component instance.
 */
package com.obdelio.gamenever;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.obdelio.gamenever.di.ApolloModule;
import com.obdelio.gamenever.di.AuthorizationModule;
import com.obdelio.gamenever.di.BillingModule;
import com.obdelio.gamenever.di.CommandsModule;
import com.obdelio.gamenever.di.DataStoreModule;
import com.obdelio.gamenever.di.NetworkStatusTrackerModule;
import com.obdelio.gamenever.di.QueriesModule;
import com.obdelio.gamenever.di.SerializationModule;
import com.obdelio.gamenever.ui.INeverApplicationUIViewModel_HiltModules;
import com.obdelio.gamenever.ui.destination.authorization.AuthorizationSBPViewModel_HiltModules;
import com.obdelio.gamenever.ui.destination.choiceOfPunishment.ChoiceOfPunishmentViewModel_HiltModules;
import com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog.PremiumPunishmentAlertDialog_HiltModules;
import com.obdelio.gamenever.ui.destination.gameScreen.GameScreenViewModel_HiltModules;
import com.obdelio.gamenever.ui.destination.gameScreen.PunishmentAlertViewModel_HiltModules;
import com.obdelio.gamenever.ui.destination.onboardingBottomSheet.OnboardingViewModel_HiltModules;
import com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen.PendingStatusPurchaseViewModel_HiltModules;
import com.obdelio.gamenever.ui.destination.premiumAlert.PremiumAlertViewMOdel_HiltModules;
import com.obdelio.gamenever.ui.destination.settingsScreen.SettingsViewModel_HiltModules;
import com.obdelio.gamenever.ui.destination.settingsScreen.authorization.AuthorizationViewModel_HiltModules;
import com.obdelio.gamenever.ui.destionation.mainScreen.MainViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class INeverApplication_HiltComponents {
  /**
   * Private constructor: the class only groups the nested components and modules.
   */
  private INeverApplication_HiltComponents() {
  }

  /**
   * Component for views built under a fragment. It installs no modules, so all its bindings come
   * from FragmentC and its ancestors, and ViewScoped instances live as long as one such component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending ViewWithFragmentComponentBuilder lets ViewWithFragmentCBuilderModule bind this
     * builder to that generic type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component under ActivityC. Installing ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child, and the ViewWithFragmentComponentBuilderEntryPoint interface is
   * how that child's builder is fetched. FragmentEntryPoint exposes the default view model
   * factories to fragments.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class
  })
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views not tied to a fragment, a child of ActivityC through ViewCBuilderModule.
   * It has the same ViewScoped annotation as ViewWithFragmentC, but its parent chain skips
   * FragmentC, so fragment-scoped bindings are out of reach here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created per view model under ActivityRetainedC. Each BindsModule contributes one view model's
   * binding, which HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The twelve
   * BindsModules here match the twelve KeyModules in ActivityRetainedC name for name; adding a
   * view model means adding it to both lists, since the factory relies on the key and the binding
   * together.
   */
  @Subcomponent(modules = {
      AuthorizationSBPViewModel_HiltModules.BindsModule.class,
      AuthorizationViewModel_HiltModules.BindsModule.class,
      ChoiceOfPunishmentViewModel_HiltModules.BindsModule.class,
      GameScreenViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      INeverApplicationUIViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      OnboardingViewModel_HiltModules.BindsModule.class,
      PendingStatusPurchaseViewModel_HiltModules.BindsModule.class,
      PremiumAlertViewMOdel_HiltModules.BindsModule.class,
      PremiumPunishmentAlertDialog_HiltModules.BindsModule.class,
      PunishmentAlertViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. Implementing MainActivity_GeneratedInjector lets MainActivity be
   * injected from here, and installing FragmentCBuilderModule and ViewCBuilderModule makes
   * FragmentC and ViewC its children.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives a single activity instance, a child of SingletonC. It installs
   * ActivityCBuilderModule and ViewModelCBuilderModule, so ActivityC and ViewModelC are siblings:
   * view models get retained-scope and singleton bindings but no activity-scoped ones.
   * HiltWrapper_SavedStateHandleModule supplies the SavedStateHandle for view models.
   */
  @Subcomponent(modules = {
      AuthorizationSBPViewModel_HiltModules.KeyModule.class,
      AuthorizationViewModel_HiltModules.KeyModule.class,
      ChoiceOfPunishmentViewModel_HiltModules.KeyModule.class,
      GameScreenViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      INeverApplicationUIViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      OnboardingViewModel_HiltModules.KeyModule.class,
      PendingStatusPurchaseViewModel_HiltModules.KeyModule.class,
      PremiumAlertViewMOdel_HiltModules.KeyModule.class,
      PremiumPunishmentAlertDialog_HiltModules.KeyModule.class,
      PunishmentAlertViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, a child of SingletonC with no modules of its own, so its bindings come
   * from the singleton graph.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(modules = {
      ApolloModule.class,
      ApplicationContextModule.class,
      AuthorizationModule.class,
      BillingModule.class,
      CommandsModule.class,
      DataStoreModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      NetworkStatusTrackerModule.class,
      QueriesModule.class,
      SerializationModule.class
  })
  @Singleton
  public abstract static class SingletonC implements INeverApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed in FragmentC; the subcomponents attribute makes ViewWithFragmentC a child of
   * whichever component installs this module.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Abstract alias: Dagger answers a request for the generic builder type with this concrete
     * Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, linking FragmentC below it.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so one activity component parents both ViewC and FragmentC.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which keeps activity-scoped bindings
   * away from view models.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, linking ActivityC below it.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, linking the root to the retained component.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, linking ServiceC below the root.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
