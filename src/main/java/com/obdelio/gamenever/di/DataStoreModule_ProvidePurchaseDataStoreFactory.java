/*
 * Supplies the PurchaseDataStore to the Dagger graph: get() takes a Context from its provider and
 * hands it to the static providePurchaseDataStore, which calls DataStoreModule.INSTANCE and turns
 * a null result into a NullPointerException.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import com.obdelio.gamenever.dataStore.PurchaseDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvidePurchaseDataStoreFactory implements Factory<PurchaseDataStore> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePurchaseDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseDataStore get() {
    // The Context is resolved per call, and this factory holds no store between calls.
    return providePurchaseDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidePurchaseDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePurchaseDataStoreFactory(contextProvider);
  }

  public static PurchaseDataStore providePurchaseDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePurchaseDataStore(context));
  }
}
