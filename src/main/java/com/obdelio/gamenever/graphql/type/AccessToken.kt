/*
 * Registers the AccessToken custom scalar, with kotlin.Any as its Kotlin class.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class AccessToken {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "AccessToken",
      className = "kotlin.Any"
    )
  }
}
