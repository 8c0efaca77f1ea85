/*
 * Keeps the settings title composable in one composable lambda instance inside an object, so every
 * caller reuses the same function value.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSettingsScreenKt {
    // Shared composable lambda for the settings screen title
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: (Composer, Int) -> Unit =
        composableLambdaInstance(-977409950, false, SettingsTitleLambda) as (Composer, Int) -> Unit
}
