/*
 * Supplies the FirstStartDataStore to the Dagger graph: get() fetches a Context from its provider
 * and passes it to the static provideFirstStartDataStore, which calls DataStoreModule.INSTANCE and
 * throws NullPointerException if the module returns null.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import com.obdelio.gamenever.dataStore.FirstStartDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideFirstStartDataStoreFactory implements Factory<FirstStartDataStore> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideFirstStartDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirstStartDataStore get() {
    // The Context is fetched on every call, and the factory keeps no store of its own.
    return provideFirstStartDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideFirstStartDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideFirstStartDataStoreFactory(contextProvider);
  }

  public static FirstStartDataStore provideFirstStartDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideFirstStartDataStore(context));
  }
}
