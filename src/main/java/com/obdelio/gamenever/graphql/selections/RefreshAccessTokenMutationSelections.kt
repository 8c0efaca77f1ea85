/*
 * Lays out the result of the token refresh mutation. The root field takes the refreshToken
 * variable, and __typename decides which fragment supplies further fields. A success result brings
 * a new access token and a new refresh token, while a type listed under the Error fragment brings
 * only a message. The helper lists are declared ahead of the lists that use them, so they are
 * already initialized when read.
 */
package com.obdelio.gamenever.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.obdelio.gamenever.graphql.type.AccessToken
import com.obdelio.gamenever.graphql.type.GraphQLString
import com.obdelio.gamenever.graphql.type.RefreshAccessTokenResult
import com.obdelio.gamenever.graphql.type.RefreshToken

object RefreshAccessTokenMutationSelections {
  /**
   * Both tokens are non-null, so a success result always carries both of them.
   */
  private val __onRefreshAccessTokenSuccessResult: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "accessToken",
        type = AccessToken.type.notNull()
      )
          .build(),
      CompiledField.Builder(
        name = "refreshToken",
        type = RefreshToken.type.notNull()
      )
          .build()
  )

  /**
   * message is nullable, so an error result may arrive with no text.
   */
  private val __onError: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      )
          .build()
  )

  /**
   * The Error fragment matches only the two type names in its possibleTypes list. For example, a
   * result typed UnspecifiedError gives a message, while a type name outside both lists gives just
   * __typename and neither token.
   */
  private val __refreshAccessToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
          .build(),
      CompiledFragment.Builder(
        typeCondition = "RefreshAccessTokenSuccessResult",
        possibleTypes = listOf("RefreshAccessTokenSuccessResult")
      )
          .selections(__onRefreshAccessTokenSuccessResult)
          .build(),
      CompiledFragment.Builder(
        typeCondition = "Error",
        possibleTypes = listOf("PurchaseInAppProductErrorDueToPaymentGatewayError", "UnspecifiedError")
      )
          .selections(__onError)
          .build()
  )

  /**
   * The result field is nullable; when it is null, neither fragment is applied.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "refreshAccessToken",
        type = RefreshAccessTokenResult.type
      )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "refreshToken",
              value = CompiledVariable("refreshToken")
            ).build()
          ))
          .selections(__refreshAccessToken)
          .build()
  )
}
