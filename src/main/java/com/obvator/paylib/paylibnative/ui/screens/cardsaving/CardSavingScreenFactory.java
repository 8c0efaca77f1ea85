/*
 * Builds CardSavingScreen instances from two providers: an InternalDiContainer provider, passed on
 * as the router argument, and a CommonUtils provider. get resolves both at call time, router
 * first, and returns a new screen on each call. newInstance takes ready values, and create wraps
 * the constructor.
 */
package com.obvator.paylib.paylibnative.ui.screens.cardsaving;

import com.obvator.paylib.paylibnative.ui.common.CommonUtils;
import com.obvator.paylib.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSavingScreenFactory implements Factory<CardSavingScreen> {
  private final Provider<InternalDiContainer> routerProvider;

  private final Provider<CommonUtils> commonProvider;

  public CardSavingScreenFactory(Provider<InternalDiContainer> routerProvider,
      Provider<CommonUtils> commonProvider) {
    this.routerProvider = routerProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public CardSavingScreen get() {
    // Nothing is cached, so repeated calls give distinct screens.
    return newInstance(routerProvider.get(), commonProvider.get());
  }

  public static CardSavingScreen newInstance(InternalDiContainer router, CommonUtils common) {
    return new CardSavingScreen(router, common);
  }

  public static CardSavingScreenFactory create(Provider<InternalDiContainer> routerProvider,
      Provider<CommonUtils> commonProvider) {
    return new CardSavingScreenFactory(routerProvider, commonProvider);
  }
}
