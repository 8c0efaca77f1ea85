/*
 * Declares the SignOutSuccessResult schema object type, which implements only the Object interface
 * here.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SignOutSuccessResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SignOutSuccessResult").interfaces(listOf(
      Object.type
    )).build()
  }
}
