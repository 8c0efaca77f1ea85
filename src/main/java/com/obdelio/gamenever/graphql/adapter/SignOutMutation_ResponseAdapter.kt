/*
 * Reads and writes the JSON response of the sign-out mutation. Data holds the nullable signOut
 * field and hands it to SignOut, which first reads __typename. Depending on which concrete type
 * that names, SignOut rewinds the reader and parses the same object again with
 * OnSignOutSuccessResult or OnError. On writing, SignOut emits __typename and then the fields of
 * whichever fragment is present, all into the one object opened around it.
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
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.obdelio.gamenever.graphql.SignOutMutation

object SignOutMutation_ResponseAdapter {
  /**
   * @return [SignOutMutation.Data]
   */
  public object Data : Adapter<SignOutMutation.Data> {
    /**
     * selectName gives the index in this list, so 0 means signOut; any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("signOut")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SignOutMutation.Data {
      var _signOut: SignOutMutation.SignOut? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true passed to obj asks for a buffered object, which the rewind calls in
          // SignOut.fromJson need in order to read the same fields twice.
          0 -> _signOut = SignOut.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing signOut leaves _signOut null, and nullable() also turns a JSON null into null.
      return SignOutMutation.Data(
        signOut = _signOut
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignOutMutation.Data,
    ) {
      writer.name("signOut")
      // Writing uses the same wrapped adapter, so a null signOut is written as JSON null and a
      // value is written as its own object.
      SignOut.obj(true).nullable().toJson(writer, customScalarAdapters, value.signOut)
    }
  }

  /**
   * @return [SignOutMutation.OnSignOutSuccessResult]
   */
  public object OnSignOutSuccessResult : Adapter<SignOutMutation.OnSignOutSuccessResult> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SignOutMutation.OnSignOutSuccessResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the object had no __typename.
      return SignOutMutation.OnSignOutSuccessResult(
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignOutMutation.OnSignOutSuccessResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * @return [SignOutMutation.OnError]
   */
  public object OnError : Adapter<SignOutMutation.OnError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SignOutMutation.OnError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message may be absent or null; in either case OnError is built with message null.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignOutMutation.OnError(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignOutMutation.OnError,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @return [SignOutMutation.SignOut]
   */
  public object SignOut : Adapter<SignOutMutation.SignOut> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SignOutMutation.SignOut {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object has no __typename, since
      // the type tests below need it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Both fragments start null. The two type lists share no name, so at most one fragment gets
      // filled: __typename UnspecifiedError fills only onError, and a typename in neither list
      // leaves both null.
      var onSignOutSuccessResult: SignOutMutation.OnSignOutSuccessResult? = null

      var onError: SignOutMutation.OnError? = null

      if (possibleTypes("SignOutSuccessResult").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // rewind returns to the start of the buffered object, so the fragment adapter sees every
        // field again and not only those after __typename.
        reader.rewind()
        onSignOutSuccessResult = OnSignOutSuccessResult.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PurchaseInAppProductErrorDueToPaymentGatewayError", "UnspecifiedError").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onError = OnError.fromJson(reader, customScalarAdapters)
      }
      return SignOutMutation.SignOut(
        __typename = __typename,
        onSignOutSuccessResult = onSignOutSuccessResult,
        onError = onError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignOutMutation.SignOut,
    ) {
      // Fragment fields are written flat into the same object as __typename, not nested, which
      // matches how fromJson reads them back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSignOutSuccessResult != null) {
        OnSignOutSuccessResult.toJson(writer, customScalarAdapters, value.onSignOutSuccessResult)
      }
      if (value.onError != null) {
        OnError.toJson(writer, customScalarAdapters, value.onError)
      }
    }
  }
}
