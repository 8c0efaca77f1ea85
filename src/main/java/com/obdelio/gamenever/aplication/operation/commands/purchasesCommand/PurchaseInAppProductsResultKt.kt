/*
 * Builds the purchase GraphQL mutation from a command, always tagging the device platform as
 * Android and passing the product id unchanged.
 */
@file:JvmName("PurchaseInAppProductsResultKt")

package com.obdelio.gamenever.aplication.operation.commands.purchasesCommand

import com.obdelio.gamenever.graphql.PurchaseInAppProductMutation
import com.obdelio.gamenever.graphql.type.DevicePlatform

internal fun PurchaseInAppProducts.toMutation(): PurchaseInAppProductMutation {
    return PurchaseInAppProductMutation(
        DevicePlatform.ANDROID,
        productId
    )
}
