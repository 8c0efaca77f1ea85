/*
 * Declares the schema's Error interface type, which error result objects list among their
 * interfaces.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Interface for error
 */
public class Error {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "Error")
      .build()
  }
}
