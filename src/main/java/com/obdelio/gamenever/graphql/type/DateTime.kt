/*
 * Registers the DateTime custom scalar, mapped on the Kotlin side to java.time.OffsetDateTime.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "DateTime",
      className = "java.time.OffsetDateTime"
    )
  }
}
