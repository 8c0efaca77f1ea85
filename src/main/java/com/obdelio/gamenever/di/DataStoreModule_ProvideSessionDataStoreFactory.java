/*
 * Supplies the SessionDataStore to the Dagger graph: get() takes a Context from its provider and
 * passes it to the static provideSessionDataStore, which calls DataStoreModule.INSTANCE and throws
 * NullPointerException on a null result.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import com.obdelio.gamenever.dataStore.SessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSessionDataStoreFactory implements Factory<SessionDataStore> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideSessionDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionDataStore get() {
    // Each call resolves the Context again and asks the module anew; the factory caches nothing.
    return provideSessionDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideSessionDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideSessionDataStoreFactory(contextProvider);
  }

  public static SessionDataStore provideSessionDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideSessionDataStore(context));
  }
}
