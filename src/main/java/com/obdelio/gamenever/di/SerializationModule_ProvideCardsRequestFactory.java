/*
 * Supplies CardsRequest instances to the dependency graph: get pulls a Retrofit from the stored
 * provider and hands it to the static provideCardsRequest, which delegates to the
 * SerializationModule singleton's provideCardsRequest and rejects a null result.
 */
package com.obdelio.gamenever.di;

import com.obdelio.gamenever.network.CardsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SerializationModule_ProvideCardsRequestFactory implements Factory<CardsRequest> {
  private final Provider<Retrofit> retrofitProvider;

  public SerializationModule_ProvideCardsRequestFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardsRequest get() {
    return provideCardsRequest(retrofitProvider.get());
  }

  public static SerializationModule_ProvideCardsRequestFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SerializationModule_ProvideCardsRequestFactory(retrofitProvider);
  }

  public static CardsRequest provideCardsRequest(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null CardsRequest never reaches a caller.
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideCardsRequest(retrofit));
  }
}
