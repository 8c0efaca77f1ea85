/*
 * Outcome of a purchase: either a confirmation URL with the purchase id, or an error message.
 */
package com.obdelio.gamenever.aplication.operation.commands.purchasesCommand

sealed class PurchaseInAppProductsResult {
    data class Success(
        val confirmationUrl: String,
        val id: String
    ) : PurchaseInAppProductsResult()

    data class UnknownError(
        val message: String
    ) : PurchaseInAppProductsResult()
}
