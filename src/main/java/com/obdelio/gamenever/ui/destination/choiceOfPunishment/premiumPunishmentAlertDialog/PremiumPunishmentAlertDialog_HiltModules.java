/*
 * Registers PremiumPunishmentAlertDialog with Hilt as a ViewModel through two map contributions
 * under the same class key. BindsModule maps the class to the instance, typed as ViewModel, and
 * KeyModule adds that class key to the key set.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PremiumPunishmentAlertDialog_HiltModules {
  private PremiumPunishmentAlertDialog_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PremiumPunishmentAlertDialog.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PremiumPunishmentAlertDialog vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PremiumPunishmentAlertDialog.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is a fixed marker.
      return true;
    }
  }
}
