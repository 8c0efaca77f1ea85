/*
 * Builds the BillingClient by taking a BillingClientSetup from the injected Provider and passing
 * it to BillingModule.provideBillingClient. Each get repeats both steps, and any scoping is left
 * to the component.
 */
package com.obdelio.gamenever.di;

import com.android.billingclient.api.BillingClient;
import com.obdelio.gamenever.core.GooglePlayBillingManager.BillingClientSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBillingClientFactory implements Factory<BillingClient> {
  private final Provider<BillingClientSetup> billingClientSetupProvider;

  public BillingModule_ProvideBillingClientFactory(Provider<BillingClientSetup> billingClientSetupProvider) {
    this.billingClientSetupProvider = billingClientSetupProvider;
  }

  @Override
  public BillingClient get() {
    // The setup is fetched on each call rather than at construction, so the Provider decides
    // whether it is new or shared.
    return provideBillingClient(billingClientSetupProvider.get());
  }

  public static BillingModule_ProvideBillingClientFactory create(Provider<BillingClientSetup> billingClientSetupProvider) {
    return new BillingModule_ProvideBillingClientFactory(billingClientSetupProvider);
  }

  public static BillingClient provideBillingClient(BillingClientSetup billingClientSetup) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideBillingClient(billingClientSetup));
  }
}
