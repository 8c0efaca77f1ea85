/*
 * Registers the GraphQL ID scalar, mapped to kotlin.String, so IDs are handled as text on the
 * client.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Сериализуется как `String`.
 */
public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}
