/*
 * Read model for a product's id, price, currency and subscription name.
 */
package com.obdelio.gamenever.aplication.core.readModels

import java.math.BigDecimal

data class InAppProduct(
    val id: String,
    val price: BigDecimal,
    val currencyCode: String,
    val subscriptionName: String
)
