/*
 * Declares the root Query operation type, built with no interfaces.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Query")
      .build()
  }
}
