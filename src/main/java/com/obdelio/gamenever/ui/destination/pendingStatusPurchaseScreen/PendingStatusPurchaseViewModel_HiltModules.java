/*
 * Registers PendingStatusPurchaseViewModel in Hilt's view model maps through two Dagger modules
 * that share the same lazy class key. KeyModule adds the class to the key set, and BindsModule
 * maps that key to the concrete view model, exposed as a ViewModel. The outer class only groups
 * them and cannot be instantiated.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PendingStatusPurchaseViewModel_HiltModules {
  private PendingStatusPurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no information; the entry only marks the class key as present in the
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PendingStatusPurchaseViewModel.class)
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
     * Uses a binding, not a provider method, so the instance comes from the view model's own
     * injectable construction and is exposed under the ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PendingStatusPurchaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PendingStatusPurchaseViewModel vm);
  }
}
