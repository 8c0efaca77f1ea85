/*
 * Creates PunishmentAlertViewModel from a single SavedStateHandle provider. On each call, get()
 * asks the provider for a handle and passes it through newInstance to the constructor, so every
 * call yields a new ViewModel. create() wraps a provider in a new factory without resolving it.
 */
package com.obdelio.gamenever.ui.destination.gameScreen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PunishmentAlertViewModel_Factory implements Factory<PunishmentAlertViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PunishmentAlertViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PunishmentAlertViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PunishmentAlertViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PunishmentAlertViewModel_Factory(savedStateHandleProvider);
  }

  public static PunishmentAlertViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PunishmentAlertViewModel(savedStateHandle);
  }
}
