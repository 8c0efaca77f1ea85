/*
 * Lets Brush.linearGradient take a list of stop pairs by spreading it into the vararg overload.
 */
package com.obdelio.gamenever.ui.utils

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun Brush.Companion.linearGradient(colors: List<Pair<Float, Color>>): Brush =
    linearGradient(*colors.toTypedArray())
