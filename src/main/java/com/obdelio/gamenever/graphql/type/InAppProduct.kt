/*
 * Declares the InAppProduct object type, which implements both the Node and the Object interfaces.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents an in-app product
 */
public class InAppProduct {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "InAppProduct")
      .interfaces(listOf(Node.type, Object.type))
      .build()
  }
}
