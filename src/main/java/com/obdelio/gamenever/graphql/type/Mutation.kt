/*
 * Declares the root Mutation operation type, built with no interfaces.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Mutation")
      .build()
  }
}
