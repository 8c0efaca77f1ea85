/*
 * Holds a product's id, its price as text, and whether it is purchased.
 */
package com.obdelio.gamenever.core.GooglePlayBillingManager

data class ProductInfo(
    val productId: String,
    val price: String,
    val isPurchased: Boolean
)
