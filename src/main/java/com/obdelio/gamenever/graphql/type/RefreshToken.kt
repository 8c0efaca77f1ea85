/*
 * Declares the RefreshToken custom scalar, whose values map to kotlin.Any.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class RefreshToken {
  companion object {
    val type: CustomScalarType = CustomScalarType("RefreshToken", "kotlin.Any")
  }
}
