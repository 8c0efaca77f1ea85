/*
 * Supplies an OkHttpClient to the Dagger graph, built from a Context by
 * SerializationModule.INSTANCE.provideOkHttpClient. The static method throws NullPointerException
 * when the module returns null.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerializationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public SerializationModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() fetches the Context again and asks the module anew, because no client is cached
    // in this factory.
    return provideOkHttpClient(contextProvider.get());
  }

  public static SerializationModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new SerializationModule_ProvideOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideOkHttpClient(context));
  }
}
