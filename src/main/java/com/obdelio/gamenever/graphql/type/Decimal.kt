/*
 * Registers the Decimal custom scalar, mapped to java.math.BigDecimal so that amounts keep exact
 * decimal precision.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Decimal number
 */
public class Decimal {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Decimal",
      className = "java.math.BigDecimal"
    )
  }
}
