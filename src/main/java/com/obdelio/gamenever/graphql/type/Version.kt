/*
 * Declares the Version custom scalar, whose values map to kotlin.Any.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Version {
  companion object {
    val type: CustomScalarType = CustomScalarType("Version", "kotlin.Any")
  }
}
