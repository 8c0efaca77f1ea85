/*
 * Describes the result of signing in with a Google ID token, which is passed in through the
 * idToken variable. The returned __typename picks the fragment. A SignInWithGoogleSuccessResult
 * yields an access token and a refresh token, and a type named in the Error fragment yields a
 * message. The shape mirrors the token refresh selections. Like them, it declares the inner lists
 * first so they exist when the root list is built.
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
import com.obdelio.gamenever.graphql.type.RefreshToken
import com.obdelio.gamenever.graphql.type.SignInWithGoogleResult

object SignInWithGoogleMutationSelections {
  /**
   * Both tokens are non-null, so a success result always brings the pair.
   */
  private val __onSignInWithGoogleSuccessResult: List<CompiledSelection> = listOf(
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
   * message is nullable, so an error may come with no text.
   */
  private val __onError: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      )
          .build()
  )

  /**
   * The success fragment and the Error fragment share no type name, so a result gets either tokens
   * or a message, never both. A type name in neither list yields only __typename.
   */
  private val __signInWithGoogle: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
          .build(),
      CompiledFragment.Builder(
        typeCondition = "SignInWithGoogleSuccessResult",
        possibleTypes = listOf("SignInWithGoogleSuccessResult")
      )
          .selections(__onSignInWithGoogleSuccessResult)
          .build(),
      CompiledFragment.Builder(
        typeCondition = "Error",
        possibleTypes = listOf("PurchaseInAppProductErrorDueToPaymentGatewayError", "UnspecifiedError")
      )
          .selections(__onError)
          .build()
  )

  /**
   * The result is nullable, and a null result selects nothing further.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "signInWithGoogle",
        type = SignInWithGoogleResult.type
      )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "idToken",
              value = CompiledVariable("idToken")
            ).build()
          ))
          .selections(__signInWithGoogle)
          .build()
  )
}
