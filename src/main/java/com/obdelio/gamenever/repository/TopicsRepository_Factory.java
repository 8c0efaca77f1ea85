/*
 * Builds TopicsRepository objects: get asks the CardsRequest provider for an instance and passes
 * it to newInstance, which calls the TopicsRepository constructor.
 */
package com.obdelio.gamenever.repository;

import com.obdelio.gamenever.network.CardsRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsRepository_Factory implements Factory<TopicsRepository> {
  private final Provider<CardsRequest> cardsRequestProvider;

  public TopicsRepository_Factory(Provider<CardsRequest> cardsRequestProvider) {
    this.cardsRequestProvider = cardsRequestProvider;
  }

  @Override
  public TopicsRepository get() {
    // Each get constructs a new repository; whether its CardsRequest is shared depends on how that
    // provider is scoped.
    return newInstance(cardsRequestProvider.get());
  }

  public static TopicsRepository_Factory create(Provider<CardsRequest> cardsRequestProvider) {
    return new TopicsRepository_Factory(cardsRequestProvider);
  }

  public static TopicsRepository newInstance(CardsRequest cardsRequest) {
    return new TopicsRepository(cardsRequest);
  }
}
