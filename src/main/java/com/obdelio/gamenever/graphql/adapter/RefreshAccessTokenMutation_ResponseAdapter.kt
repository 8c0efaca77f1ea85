/*
 * Converts the JSON response of the access-token refresh mutation to and from its Kotlin models
 * with Apollo Adapter objects. Data reads the top-level field through a buffered, nullable wrapper
 * around RefreshAccessToken. That adapter reads __typename, requires it to be present, and rewinds
 * to the start of the object for each fragment whose type list contains it. The success fragment
 * keeps both tokens as untyped values from AnyAdapter, and the error fragment keeps an optional
 * message. Writing reverses this path and places fragment fields beside __typename in one object.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName"
)

package com.obdelio.gamenever.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.obdelio.gamenever.graphql.RefreshAccessTokenMutation

object RefreshAccessTokenMutation_ResponseAdapter {
  /**
   * @return [RefreshAccessTokenMutation.Data]
   */
  public object Data : Adapter<RefreshAccessTokenMutation.Data> {
    /**
     * The position in this list is the index selectName returns, so 0 in the when below means
     * refreshAccessToken.
     */
    public val RESPONSE_NAMES: List<String> = listOf("refreshAccessToken")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): RefreshAccessTokenMutation.Data {
      var _refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what allows RefreshAccessToken to rewind; a JSON null
          // gives a null field.
          0 -> _refreshAccessToken =
              RefreshAccessToken.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent refreshAccessToken key also leaves the field null, with no error.
      return RefreshAccessTokenMutation.Data(
        refreshAccessToken = _refreshAccessToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshAccessTokenMutation.Data,
    ) {
      writer.name("refreshAccessToken")
      // The obj wrapper writes the surrounding object braces, and nullable writes JSON null when
      // the value is null.
      RefreshAccessToken.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.refreshAccessToken)
    }
  }

  /**
   * @return [RefreshAccessTokenMutation.OnRefreshAccessTokenSuccessResult]
   */
  public object OnRefreshAccessTokenSuccessResult :
      Adapter<RefreshAccessTokenMutation.OnRefreshAccessTokenSuccessResult> {
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): RefreshAccessTokenMutation.OnRefreshAccessTokenSuccessResult {
      // The tokens are held as Any and store whatever value AnyAdapter produces, with no type
      // check in this adapter.
      var _accessToken: Any? = null
      var _refreshToken: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either token key is missing, !! throws NullPointerException, so this fragment requires
      // both.
      return RefreshAccessTokenMutation.OnRefreshAccessTokenSuccessResult(
        accessToken = _accessToken!!,
        refreshToken = _refreshToken!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshAccessTokenMutation.OnRefreshAccessTokenSuccessResult,
    ) {
      writer.name("accessToken")
      // Both tokens are always written, accessToken first and then refreshToken.
      AnyAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  /**
   * @return [RefreshAccessTokenMutation.OnError]
   */
  public object OnError : Adapter<RefreshAccessTokenMutation.OnError> {
    /**
     * Only message is read; an absent message and a JSON null message both give null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): RefreshAccessTokenMutation.OnError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshAccessTokenMutation.OnError(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshAccessTokenMutation.OnError,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @return [RefreshAccessTokenMutation.RefreshAccessToken]
   */
  public object RefreshAccessToken : Adapter<RefreshAccessTokenMutation.RefreshAccessToken> {
    /**
     * This level selects only __typename, and the fragment adapters read the other fields after
     * rewinding.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): RefreshAccessTokenMutation.RefreshAccessToken {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if the object lacks __typename, since both fragment checks
      // below compare against it.
      check(__typename != null) {
        "__typename was not found"
      }
      var onRefreshAccessTokenSuccessResult:
          RefreshAccessTokenMutation.OnRefreshAccessTokenSuccessResult? = null

      var onError: RefreshAccessTokenMutation.OnError? = null

      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("RefreshAccessTokenSuccessResult").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The typename loop leaves the reader past the object's keys, so rewind is needed before
        // the fragment adapter can read accessToken and refreshToken.
        reader.rewind()
        onRefreshAccessTokenSuccessResult =
            OnRefreshAccessTokenSuccessResult.fromJson(reader, customScalarAdapters)
      }
      // onError is filled only when __typename is
      // PurchaseInAppProductErrorDueToPaymentGatewayError or UnspecifiedError.
      // RefreshAccessTokenSuccessResult sets only the success fragment, and any other typename
      // leaves both fragments null.
      if (possibleTypes("PurchaseInAppProductErrorDueToPaymentGatewayError", "UnspecifiedError").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onError = OnError.fromJson(reader, customScalarAdapters)
      }
      // Both fragments are nullable, and at most one is set for a given typename, because the two
      // type lists share no name.
      return RefreshAccessTokenMutation.RefreshAccessToken(
        __typename = __typename,
        onRefreshAccessTokenSuccessResult = onRefreshAccessTokenSuccessResult,
        onError = onError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshAccessTokenMutation.RefreshAccessToken,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object as __typename; a null fragment writes
      // nothing.
      if (value.onRefreshAccessTokenSuccessResult != null) {
        OnRefreshAccessTokenSuccessResult.toJson(writer, customScalarAdapters,
            value.onRefreshAccessTokenSuccessResult)
      }
      if (value.onError != null) {
        OnError.toJson(writer, customScalarAdapters, value.onError)
      }
    }
  }
}
