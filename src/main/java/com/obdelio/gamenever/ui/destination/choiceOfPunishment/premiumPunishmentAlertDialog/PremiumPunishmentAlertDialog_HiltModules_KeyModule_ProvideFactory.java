/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, and get() boxes the true that it returns.
 * Every create() call returns one shared INSTANCE, which the nested holder class builds the first
 * time it is used.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog;

import dagger.internal.Factory;

public final class PremiumPunishmentAlertDialog_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PremiumPunishmentAlertDialog_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremiumPunishmentAlertDialog_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PremiumPunishmentAlertDialog_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumPunishmentAlertDialog_HiltModules_KeyModule_ProvideFactory();
  }
}
