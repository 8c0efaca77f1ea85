/*
 * Groups named gradients as lists of (stop position, color) pairs, the shape the
 * Brush.linearGradient list extension takes. The last three default to other fields.
 */
package com.obdelio.gamenever.ui.theme

import androidx.compose.ui.graphics.Color

data class INeverGradients(
    val subscriptionCardGradient: List<Pair<Float, Color>>,
    val sharedTabActiveRow: List<Pair<Float, Color>>,
    val gameCardActiveGradient: List<Pair<Float, Color>>,
    val greenGradient: List<Pair<Float, Color>>,
    val greenGradientWithAlpha: List<Pair<Float, Color>>,
    val buttonGradient: List<Pair<Float, Color>>,
    val videoGradient: List<Pair<Float, Color>>,
    val pink: List<Pair<Float, Color>>,
    val gradientAccent: List<Pair<Float, Color>> = buttonGradient,
    val priceGradient: List<Pair<Float, Color>> = pink,
    val buyAllGradient: List<Pair<Float, Color>> = videoGradient,
)
