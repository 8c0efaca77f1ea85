/*
 * Adds GameScreenViewModel to Hilt's ViewModel map through two contributions under the same class
 * key. BindsModule puts the instance, typed as ViewModel, into the map, and KeyModule puts true
 * into the matching key set. Private constructors keep the holder and both modules from being
 * instantiated elsewhere.
 */
package com.obdelio.gamenever.ui.destination.gameScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GameScreenViewModel_HiltModules {
  private GameScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GameScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GameScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
