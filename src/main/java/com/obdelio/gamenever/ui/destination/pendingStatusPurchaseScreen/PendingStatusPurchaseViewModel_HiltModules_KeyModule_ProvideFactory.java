/*
 * Wraps the KeyModule marker as a Factory<Boolean> so the graph can read the key-set entry for
 * PendingStatusPurchaseViewModel. get boxes the result of the static provide method, which
 * delegates to the module and always yields true.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen;

import dagger.internal.Factory;

public final class PendingStatusPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PendingStatusPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PendingStatusPurchaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization creates the single instance lazily and thread-safely on the
   * first create call, and every later call returns that same object.
   */
  private static final class InstanceHolder {
    private static final PendingStatusPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingStatusPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
