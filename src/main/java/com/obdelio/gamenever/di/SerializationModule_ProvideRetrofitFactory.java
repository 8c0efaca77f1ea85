/*
 * Supplies a Retrofit instance built on an OkHttpClient: get() takes the client from its provider
 * and passes it to SerializationModule.INSTANCE.provideRetrofit, and a null result is rejected
 * with a NullPointerException.
 */
package com.obdelio.gamenever.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerializationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public SerializationModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved when get() runs, so Retrofit is built on whatever OkHttpClient the
    // graph binds at that moment.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static SerializationModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new SerializationModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
