/*
 * Declares the RefreshAccessTokenSuccessResult schema object type for Apollo, which implements the
 * Object interface.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

class RefreshAccessTokenSuccessResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RefreshAccessTokenSuccessResult").interfaces(listOf(
      Object.type
    )).build()
  }
}
