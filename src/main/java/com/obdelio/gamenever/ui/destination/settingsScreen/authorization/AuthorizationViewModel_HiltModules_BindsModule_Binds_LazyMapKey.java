/*
 * Holds AuthorizationViewModel's full class name as a string map key, beside a @KeepFieldType
 * field of that type.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.authorization;

import dagger.internal.KeepFieldType;

public final class AuthorizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AuthorizationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.settingsScreen.authorization.AuthorizationViewModel";
}
