/*
 * Supplies a PurchasesRepository to the Dagger graph from three dependencies: a BillingClient, a
 * BillingClientSetup and a TopicsRepository. get() pulls one instance from each provider and hands
 * them to the static providePurchasesRepository, which forwards them to BillingModule.INSTANCE and
 * rejects a null result. The factory holds only the three providers and keeps no result, so each
 * get() call asks the module again.
 */
package com.obdelio.gamenever.di;

import com.android.billingclient.api.BillingClient;
import com.obdelio.gamenever.core.GooglePlayBillingManager.BillingClientSetup;
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository;
import com.obdelio.gamenever.repository.TopicsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidePurchasesRepositoryFactory implements Factory<PurchasesRepository> {
  private final Provider<BillingClient> billingClientProvider;

  private final Provider<BillingClientSetup> billingClientSetupProvider;

  private final Provider<TopicsRepository> topicsRepositoryProvider;

  public BillingModule_ProvidePurchasesRepositoryFactory(Provider<BillingClient> billingClientProvider,
      Provider<BillingClientSetup> billingClientSetupProvider,
      Provider<TopicsRepository> topicsRepositoryProvider) {
    this.billingClientProvider = billingClientProvider;
    this.billingClientSetupProvider = billingClientSetupProvider;
    this.topicsRepositoryProvider = topicsRepositoryProvider;
  }

  @Override
  public PurchasesRepository get() {
    // The providers are resolved left to right when get() runs, not in the constructor, so nothing
    // is fetched until a repository is requested.
    return providePurchasesRepository(billingClientProvider.get(), billingClientSetupProvider.get(), topicsRepositoryProvider.get());
  }

  public static BillingModule_ProvidePurchasesRepositoryFactory create(Provider<BillingClient> billingClientProvider,
      Provider<BillingClientSetup> billingClientSetupProvider,
      Provider<TopicsRepository> topicsRepositoryProvider) {
    return new BillingModule_ProvidePurchasesRepositoryFactory(billingClientProvider, billingClientSetupProvider, topicsRepositoryProvider);
  }

  public static PurchasesRepository providePurchasesRepository(BillingClient billingClient,
      BillingClientSetup billingClientSetup, TopicsRepository topicsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // always receive a non-null repository.
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.providePurchasesRepository(billingClient, billingClientSetup, topicsRepository));
  }
}
