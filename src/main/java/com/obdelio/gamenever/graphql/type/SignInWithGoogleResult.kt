/*
 * Declares the SignInWithGoogleResult union, so a sign-in response is either
 * SignInWithGoogleSuccessResult or UnspecifiedError.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.UnionType

class SignInWithGoogleResult {
  companion object {
    val type: UnionType = UnionType(
      "SignInWithGoogleResult",
      SignInWithGoogleSuccessResult.type,
      UnspecifiedError.type
    )
  }
}
