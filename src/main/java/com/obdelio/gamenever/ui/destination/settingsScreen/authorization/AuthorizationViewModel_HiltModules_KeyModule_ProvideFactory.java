/*
 * Gives the graph a Factory<Boolean> for the AuthorizationViewModel key-set marker. get boxes the
 * value from the static provide method, which calls KeyModule and is always true.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.authorization;

import dagger.internal.Factory;

public final class AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorizationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the one shared factory lazily on first access, and create always returns
   * that same instance.
   */
  private static final class InstanceHolder {
    private static final AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
