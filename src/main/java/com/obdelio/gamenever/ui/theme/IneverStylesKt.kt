/*
 * Supplies default text styles to INeverTheme.textStyles when no provider overrides them.
 */
package com.obdelio.gamenever.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalINeverStyles = staticCompositionLocalOf { INeverStyles() }
