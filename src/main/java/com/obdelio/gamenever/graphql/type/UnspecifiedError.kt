/*
 * Declares UnspecifiedError as an object type implementing both Error and Object, so fragments on
 * either interface match it.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

class UnspecifiedError {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UnspecifiedError").interfaces(listOf(
      Error.type,
      Object.type
    )).build()
  }
}
