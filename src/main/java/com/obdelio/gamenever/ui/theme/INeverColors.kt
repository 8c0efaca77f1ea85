/*
 * Defines the app's named color palette and hands it to composables through LocalINeverColors,
 * whose default is the palette built from every default value.
 */
package com.obdelio.gamenever.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Each value is a 0xAARRGGBB long with alpha FF, so every color is opaque. Some names share a
 * value, such as accent1 and activeButton, or pink and activeSwitch.
 */
data class INeverColors(
    val primary: Color = Color(0xFF1C1B29),
    val primaryForeground: Color = Color(0xFFFFFFFF),
    val white: Color = Color(0xFFFFFFFF),
    val bg: Color = Color(0xFFF6F4FA),
    val accent1: Color = Color(0xFFF1487D),
    val accent2: Color = Color(0xFF9D41BA),
    val activeButton: Color = Color(0xFFF1487D),
    val inActiveButton: Color = Color(0xFFC9C5D3),
    val activeSwitch: Color = Color(0xFFE24789),
    val inactiveSwitch: Color = Color(0xFF787880),
    val border: Color = Color(0xFFE4E1EC),
    val bubblesBorder: Color = Color(0xFFFEB9FF),
    val destructive: Color = Color(0xFFE5484D),
    val error: Color = Color(0xFFD92D20),
    val gray: Color = Color(0xFF8E8E93),
    val lightGray: Color = Color(0xFFC7C7CC),
    val placeholder: Color = Color(0xFF9A97A6),
    val pink: Color = Color(0xFFE24789),
    val violet: Color = Color(0xFFB143AC),
    val settings: Color = Color(0xFFF2F0F7),
)

/**
 * A static local does not track reads one by one, so providing a new palette recomposes all
 * content under the provider. With no provider, the default palette applies.
 */
val LocalINeverColors = staticCompositionLocalOf { INeverColors() }
