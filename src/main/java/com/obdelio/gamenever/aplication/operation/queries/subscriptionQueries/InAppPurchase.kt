/*
 * Pairs a purchase status with its product SKU.
 */
package com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries

import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus

data class InAppPurchase(val status: InAppProductPurchaseStatus, val sku: String)
