/*
 * Declares two dependency-injection modules that register ChoiceOfPunishmentViewModel for
 * view-model lookup keyed by its class. BindsModule maps that class key to the injected instance
 * typed as ViewModel, and KeyModule adds the same class key to a key set.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChoiceOfPunishmentViewModel_HiltModules {
  private ChoiceOfPunishmentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ChoiceOfPunishmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChoiceOfPunishmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ChoiceOfPunishmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the entry matters only because it puts the class key into the key
      // set.
      return true;
    }
  }
}
