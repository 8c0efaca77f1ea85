package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog;

import dagger.internal.KeepFieldType;

public final class PremiumPunishmentAlertDialog_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PremiumPunishmentAlertDialog keepFieldType;

  /**
   * This string must match the class's full name character for character.
   */
  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog.PremiumPunishmentAlertDialog";
}
