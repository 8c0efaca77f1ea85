/*
 * Wraps KeyModule.provide() as a Factory<Boolean> so the key-set entry can be supplied on demand.
 * create() always returns the single INSTANCE, which the holder class builds the first time it is
 * touched.
 */
package com.obdelio.gamenever.ui.destination.gameScreen;

import dagger.internal.Factory;

public final class GameScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GameScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
