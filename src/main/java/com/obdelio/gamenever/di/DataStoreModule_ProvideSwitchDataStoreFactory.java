/*
 * Supplies the SwitchDataStore to the Dagger graph: get() fetches a Context and hands it to the
 * static provideSwitchDataStore, which obtains the store from DataStoreModule.INSTANCE and rejects
 * null with a NullPointerException.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import com.obdelio.gamenever.dataStore.SwitchDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSwitchDataStoreFactory implements Factory<SwitchDataStore> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideSwitchDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SwitchDataStore get() {
    // The Context is resolved on every call, and this factory holds no store.
    return provideSwitchDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideSwitchDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideSwitchDataStoreFactory(contextProvider);
  }

  public static SwitchDataStore provideSwitchDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideSwitchDataStore(context));
  }
}
