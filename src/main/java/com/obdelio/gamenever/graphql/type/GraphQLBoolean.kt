/*
 * Registers the built-in GraphQL Boolean scalar as a custom scalar mapped to kotlin.Boolean.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}
