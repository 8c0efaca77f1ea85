/*
 * Supplies the ProductDataStore to the Dagger graph: get() takes a Context from its provider and
 * passes it to the static provideProductDataStore, which asks DataStoreModule.INSTANCE for the
 * store and throws NullPointerException on a null result.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import com.obdelio.gamenever.dataStore.ProductDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideProductDataStoreFactory implements Factory<ProductDataStore> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideProductDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDataStore get() {
    // Each call fetches the Context again and asks the module anew; nothing is cached here.
    return provideProductDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideProductDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideProductDataStoreFactory(contextProvider);
  }

  public static ProductDataStore provideProductDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideProductDataStore(context));
  }
}
