/*
 * Builds SettingsViewModel instances from a SwitchDataStore provider and a QueryDispatcher
 * provider. get reads both providers on each call and passes them to newInstance, which calls the
 * constructor in that order. create returns a new factory around the same providers.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen;

import com.obdelio.gamenever.aplication.core.query.QueryDispatcher;
import com.obdelio.gamenever.dataStore.SwitchDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SwitchDataStore> switchDataStoreProvider;

  private final Provider<QueryDispatcher> queryDispatcherProvider;

  public SettingsViewModel_Factory(Provider<SwitchDataStore> switchDataStoreProvider,
      Provider<QueryDispatcher> queryDispatcherProvider) {
    this.switchDataStoreProvider = switchDataStoreProvider;
    this.queryDispatcherProvider = queryDispatcherProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new view model comes out of every call, because nothing is stored between calls.
    return newInstance(switchDataStoreProvider.get(), queryDispatcherProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SwitchDataStore> switchDataStoreProvider,
      Provider<QueryDispatcher> queryDispatcherProvider) {
    return new SettingsViewModel_Factory(switchDataStoreProvider, queryDispatcherProvider);
  }

  /**
   * The switch store comes first and the dispatcher second, matching the constructor.
   */
  public static SettingsViewModel newInstance(SwitchDataStore switchDataStore,
      QueryDispatcher queryDispatcher) {
    return new SettingsViewModel(switchDataStore, queryDispatcher);
  }
}
