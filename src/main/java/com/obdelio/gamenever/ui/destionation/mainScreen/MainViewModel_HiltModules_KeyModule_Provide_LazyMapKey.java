/*
 * Holds MainViewModel's full class name as a string key for the KeyModule provide entry, beside a
 * @KeepFieldType field of that type.
 */
package com.obdelio.gamenever.ui.destionation.mainScreen;

import dagger.internal.KeepFieldType;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destionation.mainScreen.MainViewModel";
}
