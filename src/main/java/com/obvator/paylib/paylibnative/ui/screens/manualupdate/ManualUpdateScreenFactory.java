/*
 * Creates ManualUpdateScreen instances from two providers: the InternalDiContainer passed as the
 * router, and CommonUtils. get resolves both when called, router first, and builds a fresh screen
 * each time. create is a static wrapper around the constructor, and newInstance builds directly
 * from given values.
 */
package com.obvator.paylib.paylibnative.ui.screens.manualupdate;

import com.obvator.paylib.paylibnative.ui.common.CommonUtils;
import com.obvator.paylib.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualUpdateScreenFactory implements Factory<ManualUpdateScreen> {
  private final Provider<InternalDiContainer> routerProvider;

  private final Provider<CommonUtils> commonProvider;

  /**
   * Keeping providers rather than values defers building the container and utilities until a
   * screen is requested.
   */
  public ManualUpdateScreenFactory(Provider<InternalDiContainer> routerProvider,
      Provider<CommonUtils> commonProvider) {
    this.routerProvider = routerProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public ManualUpdateScreen get() {
    return newInstance(routerProvider.get(), commonProvider.get());
  }

  public static ManualUpdateScreen newInstance(InternalDiContainer router, CommonUtils common) {
    return new ManualUpdateScreen(router, common);
  }

  public static ManualUpdateScreenFactory create(Provider<InternalDiContainer> routerProvider,
      Provider<CommonUtils> commonProvider) {
    return new ManualUpdateScreenFactory(routerProvider, commonProvider);
  }
}
