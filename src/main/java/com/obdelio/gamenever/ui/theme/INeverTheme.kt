/*
 * Gives one entry point to theme values; each getter reads the nearest provided composition local,
 * so it must be called during composition.
 */
package com.obdelio.gamenever.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object INeverTheme {

    val colors: INeverColors
        @Composable
        @ReadOnlyComposable
        get() = LocalINeverColors.current

    val gradients: INeverGradients
        @Composable
        @ReadOnlyComposable
        get() = LocalINeverGradients.current

    val textStyles: INeverStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalINeverStyles.current
}
