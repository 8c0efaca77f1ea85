/*
 * Holds PendingStatusPurchaseViewModel's fully qualified class name as a string key; the annotated
 * static field keeps that class itself referenced.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen;

import dagger.internal.KeepFieldType;

public final class PendingStatusPurchaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PendingStatusPurchaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen.PendingStatusPurchaseViewModel";
}
