/*
 * Builds PremiumAlertViewMOdel instances from three providers: a TopicsRepository, a
 * PurchasesRepository and a QueryDispatcher. create wraps the providers in a new factory. get
 * reads each provider once and passes the values to newInstance, which calls the constructor in
 * that order. No state is kept beyond the providers.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert;

import com.obdelio.gamenever.aplication.core.query.QueryDispatcher;
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository;
import com.obdelio.gamenever.repository.TopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAlertViewMOdel_Factory implements Factory<PremiumAlertViewMOdel> {
  private final Provider<TopicsRepository> topicRepositoryProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  private final Provider<QueryDispatcher> queryDispatcherProvider;

  public PremiumAlertViewMOdel_Factory(Provider<TopicsRepository> topicRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<QueryDispatcher> queryDispatcherProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.queryDispatcherProvider = queryDispatcherProvider;
  }

  @Override
  public PremiumAlertViewMOdel get() {
    // Nothing is cached, so every call yields a new view model; repositories are shared only if
    // their providers are scoped.
    return newInstance(topicRepositoryProvider.get(), purchasesRepositoryProvider.get(), queryDispatcherProvider.get());
  }

  public static PremiumAlertViewMOdel_Factory create(
      Provider<TopicsRepository> topicRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<QueryDispatcher> queryDispatcherProvider) {
    return new PremiumAlertViewMOdel_Factory(topicRepositoryProvider, purchasesRepositoryProvider, queryDispatcherProvider);
  }

  /**
   * Builds the view model directly from ready dependencies; the order topics, purchases, query
   * must match the constructor.
   */
  public static PremiumAlertViewMOdel newInstance(TopicsRepository topicRepository,
      PurchasesRepository purchasesRepository, QueryDispatcher queryDispatcher) {
    return new PremiumAlertViewMOdel(topicRepository, purchasesRepository, queryDispatcher);
  }
}
