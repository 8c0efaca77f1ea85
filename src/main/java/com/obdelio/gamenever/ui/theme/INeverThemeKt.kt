/*
 * Wraps content so clickable descendants get ripple feedback, and makes the status and navigation
 * bars transparent with dark icons once per system UI controller.
 */
package com.obdelio.gamenever.ui.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun INeverTheme(
    content: @Composable () -> Unit
) {
    // Providing ripple() as the indication makes it the default feedback for every clickable
    // inside content.
    CompositionLocalProvider(
        LocalIndication provides ripple(),
    ) {

        val systemUiController = rememberSystemUiController()

        // Keyed on the controller, so the bar setup runs again only when a different controller
        // instance is remembered, not on every recomposition.
        LaunchedEffect(systemUiController) {
            // When dark icons cannot be shown on the device, transformColorForLightContent swaps
            // in a 40% black scrim so light icons stay readable.
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = true,
                transformColorForLightContent = { Color(0x66000000) }
            )

            // NavigationBar
            systemUiController.isNavigationBarContrastEnforced = true

            if (systemUiController.isNavigationBarContrastEnforced) {
                systemUiController.setNavigationBarColor(
                    color = Color.Transparent,
                    darkIcons = true,
                    transformColorForLightContent = { Color(0x66000000) }
                )
            } else {
                systemUiController.setNavigationBarColor(
                    color = Color(0xE6FFFFFF),
                    darkIcons = true,
                    transformColorForLightContent = { Color(0x66000000) }
                )
            }
        }

        // Content
        content()
    }
}
