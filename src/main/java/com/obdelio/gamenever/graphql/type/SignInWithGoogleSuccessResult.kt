/*
 * Declares the SignInWithGoogleSuccessResult schema object type, which implements only the Object
 * interface.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SignInWithGoogleSuccessResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SignInWithGoogleSuccessResult").interfaces(listOf(
      Object.type
    )).build()
  }
}
