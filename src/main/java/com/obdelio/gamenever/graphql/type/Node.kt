/*
 * Declares the Node interface type, which InAppProduct and InAppProductPurchase implement.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * A node
 */
public class Node {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "Node")
      .build()
  }
}
