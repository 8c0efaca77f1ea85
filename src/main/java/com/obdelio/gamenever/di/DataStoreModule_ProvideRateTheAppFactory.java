/*
 * Supplies the RateTheAppDataStore to the Dagger graph: get() fetches a Context and passes it to
 * the static provideRateTheApp, which obtains the store from DataStoreModule.INSTANCE and throws
 * NullPointerException if the module returns null.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import com.obdelio.gamenever.dataStore.RateTheAppDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideRateTheAppFactory implements Factory<RateTheAppDataStore> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideRateTheAppFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateTheAppDataStore get() {
    // The Context is fetched per call, and no store is kept in this factory.
    return provideRateTheApp(contextProvider.get());
  }

  public static DataStoreModule_ProvideRateTheAppFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideRateTheAppFactory(contextProvider);
  }

  public static RateTheAppDataStore provideRateTheApp(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideRateTheApp(context));
  }
}
