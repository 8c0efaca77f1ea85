/*
 * Registers PunishmentAlertViewModel with Hilt's ViewModel machinery under its class key.
 * BindsModule adds the map entry that exposes the ViewModel's own binding as a ViewModel value.
 * KeyModule adds the matching true entry to the key set, and neither module holds state.
 */
package com.obdelio.gamenever.ui.destination.gameScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PunishmentAlertViewModel_HiltModules {
  private PunishmentAlertViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PunishmentAlertViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PunishmentAlertViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PunishmentAlertViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
