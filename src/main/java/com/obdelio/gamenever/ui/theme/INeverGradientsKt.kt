/*
 * Builds the light set of gradient color stops and exposes it through a static composition local,
 * so INeverTheme.gradients returns this set unless a provider higher up supplies another.
 */
package com.obdelio.gamenever.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * A static local makes a changed provided value recompose the whole subtree; the default lambda is
 * used only when no provider is present.
 */
val LocalINeverGradients = staticCompositionLocalOf { lightGradients() }

/**
 * Each pair is a stop position from 0 to 1 and a color, so sharedTabActiveRow fades one hue from
 * fully transparent at 0 to 26% alpha at 1.
 */
fun lightGradients(): INeverGradients = INeverGradients(
    subscriptionCardGradient = listOf(
        0.0f to Color(0xFFB12A5B).copy(alpha = 0.0f),
        1.0f to Color(0xFFFF857A).copy(alpha = 0.26f)
    ),
    sharedTabActiveRow = listOf(
        0.0f to Color(0xFFFEB9FF).copy(alpha = 0.0f),
        1.0f to Color(0xFFFEB9FF).copy(alpha = 0.26f)
    ),
    gameCardActiveGradient = listOf(
        0.0f to Color(0xFFFFDBC1).copy(alpha = 0.81f),
        0.5f to Color(0xFFFFDBC1).copy(alpha = 0.2f),
        1.0f to Color(0xFFFFDBC1).copy(alpha = 0.6f)
    ),
    greenGradient = listOf(
        0.0f to Color(0xFFFDC2C2),
        1.0f to Color(0xFFC584BB)
    ),
    greenGradientWithAlpha = listOf(
        0.0f to Color(0xFFFDC2C2).copy(alpha = 0.3f),
        1.0f to Color(0xFFC584BB).copy(alpha = 0.3f)
    ),
    buttonGradient = listOf(
        0.0f to Color(0xFFF1487D),
        1.0f to Color(0xFF9D41BA)
    ),
    videoGradient = listOf(
        0.0f to Color(0xFF1566FF),
        0.5f to Color(0xFFA431CB),
        1.0f to Color(0xFFEF2064)
    ),
    pink = listOf(
        0.0f to Color(0xFFE24789),
        1.0f to Color(0xFFB143AC)
    )
)
