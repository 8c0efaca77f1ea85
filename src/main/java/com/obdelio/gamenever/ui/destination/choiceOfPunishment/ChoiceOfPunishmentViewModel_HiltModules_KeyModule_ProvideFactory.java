/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get boxes the static provide, which forwards to
 * ChoiceOfPunishmentViewModel_HiltModules.KeyModule.provide and so yields true.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment;

import dagger.internal.Factory;

public final class ChoiceOfPunishmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChoiceOfPunishmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChoiceOfPunishmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared factory until create first reads INSTANCE;
   * class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final ChoiceOfPunishmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoiceOfPunishmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
