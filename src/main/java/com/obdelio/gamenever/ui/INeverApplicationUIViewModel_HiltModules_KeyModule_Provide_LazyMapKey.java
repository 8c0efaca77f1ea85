/*
 * Holds INeverApplicationUIViewModel's fully qualified name as a string key, next to a
 * @KeepFieldType field of that class.
 */
package com.obdelio.gamenever.ui;

import dagger.internal.KeepFieldType;

public final class INeverApplicationUIViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static INeverApplicationUIViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.INeverApplicationUIViewModel";
}
