/*
 * Apollo compiled selections for a sign-out mutation: the signOut field of type SignOutResult, its
 * __typename, and fragments that add a nullable message when the result is one of the listed Error
 * types. The child lists are nested into __root, so each must be declared above it, since object
 * properties initialise from top to bottom.
 */
package com.obdelio.gamenever.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.obdelio.gamenever.graphql.type.GraphQLString
import com.obdelio.gamenever.graphql.type.SignOutResult

object SignOutMutationSelections {
  private val __onSignOutSuccessResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The Error fragment applies only when __typename matches one of its possibleTypes, such as
   * UnspecifiedError, so message is read only for those.
   */
  private val __signOut: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SignOutSuccessResult",
      possibleTypes = listOf("SignOutSuccessResult")
    )
    .selections(__onSignOutSuccessResult)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("PurchaseInAppProductErrorDueToPaymentGatewayError", "UnspecifiedError")
    )
    .selections(__onError)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signOut",
      type = SignOutResult.type
    ).selections(__signOut)
    .build()
  )
}
