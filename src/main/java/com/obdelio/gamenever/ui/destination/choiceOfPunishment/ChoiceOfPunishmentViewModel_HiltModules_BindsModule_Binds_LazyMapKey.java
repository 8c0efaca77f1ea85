/*
 * Holds ChoiceOfPunishmentViewModel's fully qualified class name as a string key; the annotated
 * static field keeps that class referenced.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment;

import dagger.internal.KeepFieldType;

public final class ChoiceOfPunishmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChoiceOfPunishmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.choiceOfPunishment.ChoiceOfPunishmentViewModel";
}
