/*
 * Registers SettingsViewModel in Hilt's view model maps. KeyModule adds the class to the key set
 * with a marker value, and BindsModule maps the same lazy class key to the instance, exposed as a
 * ViewModel. The outer class only groups them and cannot be instantiated.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value has no meaning of its own; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The concrete view model is bound to its ViewModel supertype, so lookups by class key return
     * it without a cast at registration.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
