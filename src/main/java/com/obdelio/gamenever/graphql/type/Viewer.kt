/*
 * Declares the Viewer schema object type, implementing both the Node and Object interfaces.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Viewer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Viewer").interfaces(listOf(
      Node.type,
      Object.type
    )).build()
  }
}
