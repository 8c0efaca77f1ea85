package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An in-app product cannot be purchased due to a payment gateway error
 */
public class PurchaseInAppProductErrorDueToPaymentGatewayError {
  public companion object {
    /**
     * Implements Error, so fragments on Error, like the one in signOut, apply to it.
     */
    public val type: ObjectType = ObjectType.Builder(
      name = "PurchaseInAppProductErrorDueToPaymentGatewayError"
    ).interfaces(listOf(Error.type, Object.type))
      .build()
  }
}
