/*
 * Holds one question card's text, category label and display color, which stays reassignable.
 */
package com.obdelio.gamenever.ui.destination.gameScreen

import androidx.compose.ui.graphics.Color

data class CardItem(
    val question: String,
    val categoryName: String,
    var color: Color = Color.Unspecified
)
