/*
 * Describes what the purchase mutation returns: a result whose kind is told apart by __typename.
 * Each fragment adds fields only for the type names in its possibleTypes list. A success result
 * yields the new purchase's id and confirmation URL, and the error types yield a message. The root
 * field takes the device platform and the product id from operation variables. Private lists must
 * come before the lists that use them, because object properties initialize in source order.
 */
package com.obdelio.gamenever.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.obdelio.gamenever.graphql.type.GraphQLID
import com.obdelio.gamenever.graphql.type.GraphQLString
import com.obdelio.gamenever.graphql.type.InAppProductPurchase
import com.obdelio.gamenever.graphql.type.PurchaseInAppProductResult

object PurchaseInAppProductMutationSelections {
  /**
   * confirmationUrl may be null, while id never is.
   */
  private val __purchase: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "confirmationUrl",
        type = GraphQLString.type
      )
          .build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      )
          .build()
  )

  private val __onPurchaseInAppProductSuccessResult: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "purchase",
        type = InAppProductPurchase.type.notNull()
      )
          .selections(__purchase)
          .build()
  )

  /**
   * This message is also read through the Error fragment below. Both select the same field, so a
   * gateway error gets one message value.
   */
  private val __onPurchaseInAppProductErrorDueToPaymentGatewayError: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      )
          .build()
  )

  /**
   * This list serves both type names that the Error fragment lists.
   */
  private val __onError: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      )
          .build()
  )

  /**
   * Worked cases: a __typename of PurchaseInAppProductSuccessResult matches only the first
   * fragment and yields the purchase. PurchaseInAppProductErrorDueToPaymentGatewayError matches
   * the second and third fragments and gives the message once. UnspecifiedError matches only the
   * third. Any other name yields only __typename.
   */
  private val __purchaseInAppProduct: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
          .build(),
      CompiledFragment.Builder(
        typeCondition = "PurchaseInAppProductSuccessResult",
        possibleTypes = listOf("PurchaseInAppProductSuccessResult")
      )
          .selections(__onPurchaseInAppProductSuccessResult)
          .build(),
      CompiledFragment.Builder(
        typeCondition = "PurchaseInAppProductErrorDueToPaymentGatewayError",
        possibleTypes = listOf("PurchaseInAppProductErrorDueToPaymentGatewayError")
      )
          .selections(__onPurchaseInAppProductErrorDueToPaymentGatewayError)
          .build(),
      CompiledFragment.Builder(
        typeCondition = "Error",
        possibleTypes = listOf("PurchaseInAppProductErrorDueToPaymentGatewayError", "UnspecifiedError")
      )
          .selections(__onError)
          .build()
  )

  /**
   * The result field is nullable, so the whole outcome can be null, and then no fragment applies.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "purchaseInAppProduct",
        type = PurchaseInAppProductResult.type
      )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "devicePlatform",
              value = CompiledVariable("devicePlatform")
            ).build(),
            CompiledArgument.Builder(
              name = "productId",
              value = CompiledVariable("productId")
            ).build()
          ))
          .selections(__purchaseInAppProduct)
          .build()
  )
}
