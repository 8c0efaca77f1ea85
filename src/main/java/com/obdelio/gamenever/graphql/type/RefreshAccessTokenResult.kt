package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.UnionType

/**
 * Represents a result of refreshing user's access token
 */
public class RefreshAccessTokenResult {
  public companion object {
    /**
     * A refresh yields either the success result or UnspecifiedError, with no other members.
     */
    public val type: UnionType = UnionType(
      "RefreshAccessTokenResult",
      RefreshAccessTokenSuccessResult.type, UnspecifiedError.type
    )
  }
}
