/*
 * Converts the JSON response of the sign-in-with-Google mutation to and from its Kotlin model,
 * with one adapter object per selection level. Data reads the top-level signInWithGoogle field
 * through SignInWithGoogle. SignInWithGoogle first scans its object for __typename, then rewinds
 * the buffered object and reads it again with OnSignInWithGoogleSuccessResult or OnError,
 * depending on that type. Each fromJson loops on selectName over its RESPONSE_NAMES, stores the
 * value for each known index and breaks on any other result. Each toJson writes the same names
 * back in list order.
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
import com.obdelio.gamenever.graphql.SignInWithGoogleMutation

object SignInWithGoogleMutation_ResponseAdapter {
  /**
   * @return [SignInWithGoogleMutation.Data]
   */
  public object Data : Adapter<SignInWithGoogleMutation.Data> {
    /**
     * selectName returns the index of the matched name in this list, so 0 stands for
     * "signInWithGoogle".
     */
    public val RESPONSE_NAMES: List<String> = listOf("signInWithGoogle")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SignInWithGoogleMutation.Data {
      var _signInWithGoogle: SignInWithGoogleMutation.SignInWithGoogle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so SignInWithGoogle.fromJson can rewind() it for
          // each matching fragment. An absent field leaves signInWithGoogle null.
          0 -> _signInWithGoogle =
              SignInWithGoogle.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SignInWithGoogleMutation.Data(
        signInWithGoogle = _signInWithGoogle
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithGoogleMutation.Data,
    ) {
      writer.name("signInWithGoogle")
      // The name is always written. nullable() emits a JSON null when signInWithGoogle is null.
      SignInWithGoogle.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.signInWithGoogle)
    }
  }

  /**
   * @return [SignInWithGoogleMutation.OnSignInWithGoogleSuccessResult]
   */
  public object OnSignInWithGoogleSuccessResult :
      Adapter<SignInWithGoogleMutation.OnSignInWithGoogleSuccessResult> {
    /**
     * The list order fixes the indices: "accessToken" is 0 and "refreshToken" is 1, and toJson
     * writes them in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SignInWithGoogleMutation.OnSignInWithGoogleSuccessResult {
      // The tokens are typed Any? because AnyAdapter keeps whatever JSON value appears, which need
      // not be a string.
      var _accessToken: Any? = null
      var _refreshToken: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when either token was absent or read as null. A success result without both
      // tokens therefore fails the whole parse instead of producing a partial object.
      return SignInWithGoogleMutation.OnSignInWithGoogleSuccessResult(
        accessToken = _accessToken!!,
        refreshToken = _refreshToken!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithGoogleMutation.OnSignInWithGoogleSuccessResult,
    ) {
      writer.name("accessToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  /**
   * @return [SignInWithGoogleMutation.OnError]
   */
  public object OnError : Adapter<SignInWithGoogleMutation.OnError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SignInWithGoogleMutation.OnError {
      // Unlike the tokens, message may stay null: an absent field or a JSON null still yields an
      // OnError, with no check.
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignInWithGoogleMutation.OnError(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithGoogleMutation.OnError,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @return [SignInWithGoogleMutation.SignInWithGoogle]
   */
  public object SignInWithGoogle : Adapter<SignInWithGoogleMutation.SignInWithGoogle> {
    /**
     * The first pass selects only __typename. The fragment fields are read later, in the rewound
     * passes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SignInWithGoogleMutation.SignInWithGoogle {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the object lacks __typename,
      // because both fragment tests below depend on it.
      check(__typename != null) {
        "__typename was not found"
      }
      var onSignInWithGoogleSuccessResult:
          SignInWithGoogleMutation.OnSignInWithGoogleSuccessResult? = null

      // SignInWithGoogleSuccessResult fills only onSignInWithGoogleSuccessResult, either of
      // the two listed error types fills only onError, and any other type leaves both null.
      var onError: SignInWithGoogleMutation.OnError? = null

      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("SignInWithGoogleSuccessResult").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // rewind moves back to the object's first name, so the success fields are found even when
        // they come before __typename. For example, in
        // {"accessToken":…,"__typename":"SignInWithGoogleSuccessResult","refreshToken":…}, both
        // tokens are still read.
        reader.rewind()
        onSignInWithGoogleSuccessResult =
            OnSignInWithGoogleSuccessResult.fromJson(reader, customScalarAdapters)
      }
      // This is a separate if, not an else-if. The two type lists share no name, so at most one
      // fragment is read. For example, "UnspecifiedError" fails the first test and passes this
      // one.
      if (possibleTypes("PurchaseInAppProductErrorDueToPaymentGatewayError", "UnspecifiedError").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onError = OnError.fromJson(reader, customScalarAdapters)
      }
      return SignInWithGoogleMutation.SignInWithGoogle(
        __typename = __typename,
        onSignInWithGoogleSuccessResult = onSignInWithGoogleSuccessResult,
        onError = onError
      )
    }

    /**
     * After __typename, the fields of whichever fragment is present are written flat into the same
     * object. The output therefore has the shape that fromJson reads back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithGoogleMutation.SignInWithGoogle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSignInWithGoogleSuccessResult != null) {
        OnSignInWithGoogleSuccessResult.toJson(writer, customScalarAdapters,
            value.onSignInWithGoogleSuccessResult)
      }
      if (value.onError != null) {
        OnError.toJson(writer, customScalarAdapters, value.onError)
      }
    }
  }
}
