/*
 * Creates INeverApplicationUIViewModel instances from a FirstStartDataStore: create wraps a
 * provider in a factory, get resolves the store through that provider, and newInstance passes it
 * to the view model constructor.
 */
package com.obdelio.gamenever.ui;

import com.obdelio.gamenever.dataStore.FirstStartDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class INeverApplicationUIViewModel_Factory implements Factory<INeverApplicationUIViewModel> {
  private final Provider<FirstStartDataStore> firstStartDataStoreProvider;

  public INeverApplicationUIViewModel_Factory(
      Provider<FirstStartDataStore> firstStartDataStoreProvider) {
    this.firstStartDataStoreProvider = firstStartDataStoreProvider;
  }

  @Override
  public INeverApplicationUIViewModel get() {
    // The provider is resolved again on every call and a fresh view model is constructed, so this
    // factory holds no instance of its own.
    return newInstance(firstStartDataStoreProvider.get());
  }

  public static INeverApplicationUIViewModel_Factory create(
      Provider<FirstStartDataStore> firstStartDataStoreProvider) {
    return new INeverApplicationUIViewModel_Factory(firstStartDataStoreProvider);
  }

  public static INeverApplicationUIViewModel newInstance(
      FirstStartDataStore firstStartDataStore) {
    return new INeverApplicationUIViewModel(firstStartDataStore);
  }
}
