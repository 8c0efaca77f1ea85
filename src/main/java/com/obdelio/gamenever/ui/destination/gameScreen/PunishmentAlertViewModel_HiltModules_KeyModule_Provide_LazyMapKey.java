/*
 * Holds PunishmentAlertViewModel's fully qualified name as a string key; the annotated static
 * field keeps the class itself referenced.
 */
package com.obdelio.gamenever.ui.destination.gameScreen;

import dagger.internal.KeepFieldType;

public final class PunishmentAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PunishmentAlertViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.gameScreen.PunishmentAlertViewModel";
}
