/*
 * Holds SettingsViewModel's fully qualified name as a string key; the annotated static field keeps
 * the class referenced.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen;

import dagger.internal.KeepFieldType;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.settingsScreen.SettingsViewModel";
}
