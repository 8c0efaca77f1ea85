/*
 * Holds MainViewModel's full class name as a string map key, beside a @KeepFieldType field of that
 * type.
 */
package com.obdelio.gamenever.ui.destionation.mainScreen;

import dagger.internal.KeepFieldType;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destionation.mainScreen.MainViewModel";
}
