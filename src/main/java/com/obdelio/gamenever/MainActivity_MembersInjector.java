/*
 * Fills MainActivity's injected field. injectMembers takes one BillingClientSetup from the
 * provider on each call and passes it to the static setter, which assigns it straight to the
 * field.
 */
package com.obdelio.gamenever;

import com.obdelio.gamenever.core.GooglePlayBillingManager.BillingClientSetup;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BillingClientSetup> billingClientSetupProvider;

  public MainActivity_MembersInjector(Provider<BillingClientSetup> billingClientSetupProvider) {
    this.billingClientSetupProvider = billingClientSetupProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BillingClientSetup> billingClientSetupProvider) {
    return new MainActivity_MembersInjector(billingClientSetupProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectBillingClientSetup(instance, billingClientSetupProvider.get());
  }

  // Static, so a generated component can set the field without building an injector. The direct
  // assignment only compiles if billingClientSetup is not private in MainActivity.
  public static void injectBillingClientSetup(MainActivity instance,
      BillingClientSetup billingClientSetup) {
    instance.billingClientSetup = billingClientSetup;
  }
}
