/*
 * Command carrying the product id to buy; handling it yields either a technical error or a
 * purchase result.
 */
package com.obdelio.gamenever.aplication.operation.commands.purchasesCommand

import arrow.core.Either

import com.obdelio.gamenever.aplication.core.command.Command
import com.obdelio.gamenever.core.apollo.TechnicalError

data class PurchaseInAppProducts(
    val productId: String
) : Command<Either<TechnicalError, PurchaseInAppProductsResult>>
