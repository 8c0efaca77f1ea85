/*
 * Describes the RefreshAccessToken GraphQL mutation for Apollo: it carries the refresh token
 * variable and supplies the operation text, id and name. It hands writing of the variable and
 * parsing of the reply to the matching adapter objects. The reply's refreshAccessToken field is
 * polymorphic, and its __typename decides whether onRefreshAccessTokenSuccessResult, onError or
 * neither is filled. A success carries both an accessToken and a refreshToken.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.RefreshAccessTokenMutation_ResponseAdapter
import com.obdelio.gamenever.graphql.adapter.RefreshAccessTokenMutation_VariablesAdapter
import com.obdelio.gamenever.graphql.selections.RefreshAccessTokenMutationSelections

/**
 * refreshToken is typed Any and is written as-is by AnyAdapter, so it must hold a value AnyAdapter
 * can emit, such as a String, number, Map or List.
 */
data class RefreshAccessTokenMutation(
  val refreshToken: Any,
) : Mutation<RefreshAccessTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshAccessTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply's data object.
   */
  override fun adapter(): Adapter<Data> = RefreshAccessTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.obdelio.gamenever.graphql.type.Mutation.type
  )
  .selections(RefreshAccessTokenMutationSelections.__root)
  .build()

  data class Data(
    val refreshAccessToken: RefreshAccessToken?,
  ) : Mutation.Data

  data class RefreshAccessToken(
    val __typename: String,
    val onRefreshAccessTokenSuccessResult: OnRefreshAccessTokenSuccessResult?,
    val onError: OnError?,
  )

  data class OnRefreshAccessTokenSuccessResult(
    val accessToken: Any,
    val refreshToken: Any,
  )

  data class OnError(
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "e5f3d05a4cd8ea9c711c377a5fc9c900f65f027efb675781d95780ad6311456b"

    /**
     * A getter rebuilds the string on each read, and ${'$'} yields the literal $ that marks a
     * GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RefreshAccessToken(${'$'}refreshToken: RefreshToken!) { refreshAccessToken(refreshToken: ${'$'}refreshToken) { __typename ... on RefreshAccessTokenSuccessResult { accessToken refreshToken } ... on Error { message } } }"

    const val OPERATION_NAME: String = "RefreshAccessToken"
  }
}
