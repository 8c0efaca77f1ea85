/*
 * Declares the MonetaryAmount object type, which implements Object but, unlike the product types,
 * not Node.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a monetary amount
 */
public class MonetaryAmount {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "MonetaryAmount")
      .interfaces(listOf(Object.type))
      .build()
  }
}
