/*
 * Builds a BillingClientSetup through BillingModule.provideBillingClientSetup, using a Context
 * supplied by the injected Provider. The Context is fetched again on each get.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import com.obdelio.gamenever.core.GooglePlayBillingManager.BillingClientSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBillingClientSetupFactory implements Factory<BillingClientSetup> {
  private final Provider<Context> contextProvider;

  public BillingModule_ProvideBillingClientSetupFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientSetup get() {
    return provideBillingClientSetup(contextProvider.get());
  }

  public static BillingModule_ProvideBillingClientSetupFactory create(Provider<Context> contextProvider) {
    // create only wraps the Provider; nothing is built until get is called.
    return new BillingModule_ProvideBillingClientSetupFactory(contextProvider);
  }

  public static BillingClientSetup provideBillingClientSetup(Context context) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideBillingClientSetup(context));
  }
}
