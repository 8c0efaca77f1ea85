/*
 * Holds AuthorizationSBPViewModel's fully qualified name as a string key; the annotated static
 * field keeps the class itself referenced.
 */
package com.obdelio.gamenever.ui.destination.authorization;

import dagger.internal.KeepFieldType;

public final class AuthorizationSBPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AuthorizationSBPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.authorization.AuthorizationSBPViewModel";
}
