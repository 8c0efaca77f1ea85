/*
 * Provides the Boolean from OnboardingViewModel_HiltModules.KeyModule.provide(). get() boxes the
 * static provide() result, and create() hands out one shared instance.
 */
package com.obdelio.gamenever.ui.destination.onboardingBottomSheet;

import dagger.internal.Factory;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE on the first call to create(), through JVM class
   * initialization, and never again after that.
   */
  private static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
