/*
 * Produces OnboardingViewModel objects from providers of FirstStartDataStore and SwitchDataStore.
 * The providers are stored at construction and read only inside get(), which fetches one of each
 * and passes them to newInstance, a plain constructor call. create() is the static form of the
 * constructor.
 */
package com.obdelio.gamenever.ui.destination.onboardingBottomSheet;

import com.obdelio.gamenever.dataStore.FirstStartDataStore;
import com.obdelio.gamenever.dataStore.SwitchDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<FirstStartDataStore> firstStartDataStoreProvider;

  private final Provider<SwitchDataStore> switchDataStoreProvider;

  public OnboardingViewModel_Factory(Provider<FirstStartDataStore> firstStartDataStoreProvider,
      Provider<SwitchDataStore> switchDataStoreProvider) {
    this.firstStartDataStoreProvider = firstStartDataStoreProvider;
    this.switchDataStoreProvider = switchDataStoreProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The first-start store is taken before the switch store to match the constructor's parameter
    // order, and both are fetched anew on every call.
    return newInstance(firstStartDataStoreProvider.get(), switchDataStoreProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<FirstStartDataStore> firstStartDataStoreProvider,
      Provider<SwitchDataStore> switchDataStoreProvider) {
    return new OnboardingViewModel_Factory(firstStartDataStoreProvider, switchDataStoreProvider);
  }

  public static OnboardingViewModel newInstance(FirstStartDataStore firstStartDataStore,
      SwitchDataStore switchDataStore) {
    return new OnboardingViewModel(firstStartDataStore, switchDataStore);
  }
}
