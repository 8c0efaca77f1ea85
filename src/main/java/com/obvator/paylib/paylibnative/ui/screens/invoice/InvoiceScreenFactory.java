/*
 * Makes InvoiceScreen instances from providers of the InternalDiContainer (passed as the router),
 * CommonUtils and PaylibLoggerFactory. The constructor only keeps the providers. get reads one
 * value from each, in that order, at call time and builds a new screen with them, so every call
 * gives a distinct screen. newInstance skips the providers for callers that already hold the three
 * values.
 */
package com.obvator.paylib.paylibnative.ui.screens.invoice;

import com.obvator.paylib.payliblogging.api.logging.PaylibLoggerFactory;
import com.obvator.paylib.paylibnative.ui.common.CommonUtils;
import com.obvator.paylib.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceScreenFactory implements Factory<InvoiceScreen> {
  private final Provider<InternalDiContainer> routerProvider;

  private final Provider<CommonUtils> commonProvider;

  private final Provider<PaylibLoggerFactory> loggerFactoryProvider;

  public InvoiceScreenFactory(Provider<InternalDiContainer> routerProvider,
      Provider<CommonUtils> commonProvider, Provider<PaylibLoggerFactory> loggerFactoryProvider) {
    this.routerProvider = routerProvider;
    this.commonProvider = commonProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public InvoiceScreen get() {
    // A provider that throws stops the build before the later providers are asked.
    return newInstance(routerProvider.get(), commonProvider.get(), loggerFactoryProvider.get());
  }

  public static InvoiceScreen newInstance(InternalDiContainer router, CommonUtils common,
      PaylibLoggerFactory loggerFactory) {
    // Argument order matches InvoiceScreen's constructor: router, common utilities, logger
    // factory.
    return new InvoiceScreen(router, common, loggerFactory);
  }

  public static InvoiceScreenFactory create(Provider<InternalDiContainer> routerProvider,
      Provider<CommonUtils> commonProvider, Provider<PaylibLoggerFactory> loggerFactoryProvider) {
    return new InvoiceScreenFactory(routerProvider, commonProvider, loggerFactoryProvider);
  }
}
