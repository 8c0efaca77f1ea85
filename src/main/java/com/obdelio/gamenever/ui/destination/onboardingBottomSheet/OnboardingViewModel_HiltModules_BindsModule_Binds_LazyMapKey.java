/*
 * Holds OnboardingViewModel's fully qualified name as a string key; the annotated static field
 * keeps the class itself referenced.
 */
package com.obdelio.gamenever.ui.destination.onboardingBottomSheet;

import dagger.internal.KeepFieldType;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obdelio.gamenever.ui.destination.onboardingBottomSheet.OnboardingViewModel";
}
