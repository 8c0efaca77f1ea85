/*
 * Describes the SignOut GraphQL mutation for Apollo, which takes no arguments: it supplies the
 * operation text, id and name, writes no variables and parses the reply through
 * SignOutMutation_ResponseAdapter. The signOut field is read by its __typename into either a
 * success marker or an error message.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.SignOutMutation_ResponseAdapter
import com.obdelio.gamenever.graphql.selections.SignOutMutationSelections

class SignOutMutation : Mutation<SignOutMutation.Data> {
  /**
   * With no fields, any two SignOutMutation instances are equal, and hashCode uses the class so
   * equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The mutation has no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SignOutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.obdelio.gamenever.graphql.type.Mutation.type
  )
  .selections(SignOutMutationSelections.__root)
  .build()

  data class Data(
    val signOut: SignOut?,
  ) : Mutation.Data

  data class SignOut(
    val __typename: String,
    val onSignOutSuccessResult: OnSignOutSuccessResult?,
    val onError: OnError?,
  )

  /**
   * Only __typename is carried here: success is shown by this object being present, not by any
   * data in it.
   */
  data class OnSignOutSuccessResult(
    val __typename: String,
  )

  data class OnError(
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "929f3d03e112c53e01952f03e897a3c8f55e682b2af347f7573bc51f4d9d437f"

    val OPERATION_DOCUMENT: String
      get() = "mutation SignOut { signOut { __typename ... on SignOutSuccessResult { __typename } ... on Error { message } } }"

    const val OPERATION_NAME: String = "SignOut"
  }
}
