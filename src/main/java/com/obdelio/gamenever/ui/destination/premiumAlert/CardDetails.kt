/*
 * Immutable card content: image, store product ID, description and up to three questions.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert

data class CardDetails(
    val image: String?,
    val storeID: String,
    val cardDescription: String?,
    val firstThreeWords: List<String>
)
