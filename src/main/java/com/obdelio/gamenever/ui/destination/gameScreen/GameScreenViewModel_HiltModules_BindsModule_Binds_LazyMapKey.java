/*
 * Holds GameScreenViewModel's fully qualified name as a string key; the annotated static field
 * keeps the class referenced.
 */
package com.obdelio.gamenever.ui.destination.gameScreen;

import dagger.internal.KeepFieldType;

public final class GameScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GameScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.gameScreen.GameScreenViewModel";
}
