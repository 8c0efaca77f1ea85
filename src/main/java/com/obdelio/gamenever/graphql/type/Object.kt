/*
 * Declares the Object interface type, which InAppProduct, MonetaryAmount and the purchase result
 * types implement.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Interface for object
 */
public class Object {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "Object")
      .build()
  }
}
