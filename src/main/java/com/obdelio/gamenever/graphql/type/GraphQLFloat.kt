/*
 * Registers the GraphQL Float scalar with kotlin.Float as the Kotlin class it maps to.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Float"
    )
  }
}
