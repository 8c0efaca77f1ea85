/*
 * Holds AuthorizationViewModel's full class name as a string key for the KeyModule provide entry,
 * beside a @KeepFieldType field of that type.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.authorization;

import dagger.internal.KeepFieldType;

public final class AuthorizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AuthorizationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.settingsScreen.authorization.AuthorizationViewModel";
}
