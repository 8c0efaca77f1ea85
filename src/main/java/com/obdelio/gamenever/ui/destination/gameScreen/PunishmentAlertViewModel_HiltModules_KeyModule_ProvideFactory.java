/*
 * Adapts the static KeyModule.provide() to the Factory<Boolean> interface, and get() autoboxes the
 * true it returns. The factory has no fields, so every create() call returns one lazily created
 * INSTANCE held in InstanceHolder.
 */
package com.obdelio.gamenever.ui.destination.gameScreen;

import dagger.internal.Factory;

public final class PunishmentAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PunishmentAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PunishmentAlertViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PunishmentAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PunishmentAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
