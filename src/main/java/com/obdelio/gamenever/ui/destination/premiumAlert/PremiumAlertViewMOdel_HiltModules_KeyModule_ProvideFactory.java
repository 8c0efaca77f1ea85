/*
 * Presents the PremiumAlertViewMOdel key-set marker to the graph as a Factory<Boolean>. get boxes
 * the static provide result, which comes from KeyModule and is always true.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert;

import dagger.internal.Factory;

public final class PremiumAlertViewMOdel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PremiumAlertViewMOdel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremiumAlertViewMOdel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers creation of the shared instance until create first runs, and
   * JVM class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PremiumAlertViewMOdel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumAlertViewMOdel_HiltModules_KeyModule_ProvideFactory();
  }
}
