/*
 * Declares the PurchaseInAppProductResult union of three member types: a payment gateway error, a
 * success result and UnspecifiedError; __typename tells them apart.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.UnionType

/**
 * Represents a result of purchasing an in-app product
 */
public class PurchaseInAppProductResult {
  public companion object {
    public val type: UnionType = UnionType(
      "PurchaseInAppProductResult",
      PurchaseInAppProductErrorDueToPaymentGatewayError.type,
          PurchaseInAppProductSuccessResult.type, UnspecifiedError.type
    )
  }
}
