/*
 * Declares the SignOutResult union, whose members are SignOutSuccessResult and UnspecifiedError.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.UnionType

class SignOutResult {
  companion object {
    val type: UnionType = UnionType(
      "SignOutResult",
      SignOutSuccessResult.type,
      UnspecifiedError.type
    )
  }
}
