package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents the successful result of purchasing an in-app product
 */
public class PurchaseInAppProductSuccessResult {
  public companion object {
    /**
     * Implements Object but not Error, so fragments on Error never match it.
     */
    public val type: ObjectType = ObjectType.Builder(name = "PurchaseInAppProductSuccessResult")
      .interfaces(listOf(Object.type))
      .build()
  }
}
