/*
 * Holds PremiumAlertViewMOdel's fully qualified name as a string key; the annotated static field
 * keeps the class itself referenced.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert;

import dagger.internal.KeepFieldType;

public final class PremiumAlertViewMOdel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PremiumAlertViewMOdel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.premiumAlert.PremiumAlertViewMOdel";
}
