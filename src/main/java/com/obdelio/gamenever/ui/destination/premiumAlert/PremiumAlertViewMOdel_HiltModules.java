/*
 * Registers PremiumAlertViewMOdel with Hilt through two Dagger modules under one lazy class key.
 * KeyModule puts the class in the view model key set, and BindsModule maps the same key to the
 * instance as a ViewModel. The outer class only groups them and cannot be instantiated.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PremiumAlertViewMOdel_HiltModules {
  private PremiumAlertViewMOdel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a presence marker for the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PremiumAlertViewMOdel.class)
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
     * The binding reuses the view model's injectable constructor rather than building the object
     * here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PremiumAlertViewMOdel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PremiumAlertViewMOdel vm);
  }
}
