/*
 * Describes the SignInWithGoogle GraphQL mutation for Apollo: it carries the Google ID token as
 * the idToken variable and supplies the operation text, id and name. It delegates variable writing
 * and response parsing to the adapter objects. The reply's signInWithGoogle field is sorted by its
 * __typename: a SignInWithGoogleSuccessResult fills onSignInWithGoogleSuccessResult with the
 * access and refresh tokens, a matching error type fills onError, and other types leave both null.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.SignInWithGoogleMutation_ResponseAdapter
import com.obdelio.gamenever.graphql.adapter.SignInWithGoogleMutation_VariablesAdapter
import com.obdelio.gamenever.graphql.selections.SignInWithGoogleMutationSelections

data class SignInWithGoogleMutation(
  val idToken: String,
) : Mutation<SignInWithGoogleMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SignInWithGoogleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply's data object, and the nested
   * signInWithGoogle object is buffered so its fragments can be re-read.
   */
  override fun adapter(): Adapter<Data> = SignInWithGoogleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.obdelio.gamenever.graphql.type.Mutation.type
  )
  .selections(SignInWithGoogleMutationSelections.__root)
  .build()

  /**
   * signInWithGoogle is null when the reply leaves the field out or sends it as JSON null.
   */
  data class Data(
    val signInWithGoogle: SignInWithGoogle?,
  ) : Mutation.Data

  data class SignInWithGoogle(
    val __typename: String,
    val onSignInWithGoogleSuccessResult: OnSignInWithGoogleSuccessResult?,
    val onError: OnError?,
  )

  data class OnSignInWithGoogleSuccessResult(
    val accessToken: Any,
    val refreshToken: Any,
  )

  data class OnError(
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "804eef4a2766eec0ebdee19ccc9d170b781134159e6ff929544a2f5385a5d7b8"

    val OPERATION_DOCUMENT: String
      get() = "mutation SignInWithGoogle(${'$'}idToken: String!) { signInWithGoogle(idToken: ${'$'}idToken) { __typename ... on SignInWithGoogleSuccessResult { accessToken refreshToken } ... on Error { message } } }"

    const val OPERATION_NAME: String = "SignInWithGoogle"
  }
}
