/*
 * Registers AuthorizationViewModel with Hilt through two Dagger modules keyed by the same lazy
 * class key. KeyModule contributes a marker to the key set, and BindsModule maps the key to the
 * concrete instance as a ViewModel. The outer class only groups them and cannot be instantiated.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.authorization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorizationViewModel_HiltModules {
  private AuthorizationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only flags the class key as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuthorizationViewModel.class)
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
     * The binding reuses the view model's own injectable construction and exposes it as a
     * ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AuthorizationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizationViewModel vm);
  }
}
