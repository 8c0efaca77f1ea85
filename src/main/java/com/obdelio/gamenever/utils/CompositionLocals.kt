/*
 * Composition locals for the current Activity and the modal sheet state. Both defaults throw, so
 * reading either without a provider above fails with its message.
 */
package com.obdelio.gamenever.utils

import android.app.Activity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.staticCompositionLocalOf

val LocalActivity = staticCompositionLocalOf<Activity> { error("No Activity provided") }

@OptIn(ExperimentalMaterialApi::class)
val LocalModalBottomSheetState =
    staticCompositionLocalOf<ModalBottomSheetState> { error("No ModalBottomSheetState provided") }
