/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get boxes the result of the static provide,
 * which forwards to INeverApplicationUIViewModel_HiltModules.KeyModule.provide and so yields true.
 */
package com.obdelio.gamenever.ui;

import dagger.internal.Factory;

public final class INeverApplicationUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static INeverApplicationUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return INeverApplicationUIViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single shared factory until create first reads INSTANCE;
   * class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final INeverApplicationUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new INeverApplicationUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
