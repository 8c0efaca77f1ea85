/*
 * Creates DeeplinkResultScreen instances from three providers: the InternalDiContainer used as the
 * router, CommonUtils, and a PaylibLoggerFactory. The providers stay unresolved until get, which
 * asks each one once, in that order, and hands the values to newInstance. Each call yields a new
 * screen. create is a static alternative to the constructor, and newInstance builds a screen
 * directly from values already in hand.
 */
package com.obvator.paylib.paylibnative.ui.screens.deeplinkresult;

import com.obvator.paylib.payliblogging.api.logging.PaylibLoggerFactory;
import com.obvator.paylib.paylibnative.ui.common.CommonUtils;
import com.obvator.paylib.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResultScreenFactory implements Factory<DeeplinkResultScreen> {
  private final Provider<InternalDiContainer> routerProvider;

  private final Provider<CommonUtils> commonProvider;

  private final Provider<PaylibLoggerFactory> loggerFactoryProvider;

  public DeeplinkResultScreenFactory(Provider<InternalDiContainer> routerProvider,
      Provider<CommonUtils> commonProvider, Provider<PaylibLoggerFactory> loggerFactoryProvider) {
    this.routerProvider = routerProvider;
    this.commonProvider = commonProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DeeplinkResultScreen get() {
    // If a provider throws, the providers after it are not asked and no screen is created.
    return newInstance(routerProvider.get(), commonProvider.get(), loggerFactoryProvider.get());
  }

  public static DeeplinkResultScreen newInstance(InternalDiContainer router, CommonUtils common,
      PaylibLoggerFactory loggerFactory) {
    // Argument order matches DeeplinkResultScreen's constructor: router, common utilities, logger
    // factory.
    return new DeeplinkResultScreen(router, common, loggerFactory);
  }

  public static DeeplinkResultScreenFactory create(Provider<InternalDiContainer> routerProvider,
      Provider<CommonUtils> commonProvider, Provider<PaylibLoggerFactory> loggerFactoryProvider) {
    return new DeeplinkResultScreenFactory(routerProvider, commonProvider, loggerFactoryProvider);
  }
}
