/*
 * Converts the JSON response of the purchase-in-app-product mutation to and from its Kotlin model
 * classes through Apollo Adapter objects. Data.fromJson reads the top-level field through a
 * buffered, nullable wrapper around PurchaseInAppProduct. That adapter reads __typename first. It
 * then rewinds the buffered reader once for each fragment whose type list contains that name, so
 * each fragment adapter fills its own fields, and the success fragment hands its purchase object
 * to Purchase. The toJson methods walk the same tree in reverse and write the fragment fields into
 * the object that holds __typename.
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
import com.obdelio.gamenever.graphql.PurchaseInAppProductMutation

object PurchaseInAppProductMutation_ResponseAdapter {
  /**
   * @return [PurchaseInAppProductMutation.Data]
   */
  public object Data : Adapter<PurchaseInAppProductMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so 0 in the when below means
     * purchaseInAppProduct; changing the order without changing the branches would assign values
     * to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("purchaseInAppProduct")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PurchaseInAppProductMutation.Data {
      var _purchaseInAppProduct: PurchaseInAppProductMutation.PurchaseInAppProduct? = null
      // Reads keys until selectName gives anything other than a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before PurchaseInAppProduct reads it, which
          // lets that adapter rewind later; nullable() yields null when the JSON value is null.
          0 -> _purchaseInAppProduct =
              PurchaseInAppProduct.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If purchaseInAppProduct is absent or null, Data is built with a null field rather than
      // failing.
      return PurchaseInAppProductMutation.Data(
        purchaseInAppProduct = _purchaseInAppProduct
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseInAppProductMutation.Data,
    ) {
      // Only the field name is written here; the obj wrapper opens and closes the nested object
      // around the inner adapter's output, and nullable writes JSON null for a null value.
      writer.name("purchaseInAppProduct")
      PurchaseInAppProduct.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.purchaseInAppProduct)
    }
  }

  /**
   * @return [PurchaseInAppProductMutation.OnPurchaseInAppProductSuccessResult]
   */
  public object OnPurchaseInAppProductSuccessResult :
      Adapter<PurchaseInAppProductMutation.OnPurchaseInAppProductSuccessResult> {
    public val RESPONSE_NAMES: List<String> = listOf("purchase")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PurchaseInAppProductMutation.OnPurchaseInAppProductSuccessResult {
      var _purchase: PurchaseInAppProductMutation.Purchase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here obj() is unbuffered, so Purchase reads straight from the current reader position
          // inside the nested object.
          0 -> _purchase = Purchase.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If purchase never appeared in the JSON, !! throws NullPointerException, so this fragment
      // requires that field.
      return PurchaseInAppProductMutation.OnPurchaseInAppProductSuccessResult(
        purchase = _purchase!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseInAppProductMutation.OnPurchaseInAppProductSuccessResult,
    ) {
      writer.name("purchase")
      Purchase.obj().toJson(writer, customScalarAdapters, value.purchase)
    }
  }

  /**
   * @return [PurchaseInAppProductMutation.OnPurchaseInAppProductErrorDueToPaymentGatewayError]
   */
  public object OnPurchaseInAppProductErrorDueToPaymentGatewayError :
      Adapter<PurchaseInAppProductMutation.OnPurchaseInAppProductErrorDueToPaymentGatewayError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PurchaseInAppProductMutation.OnPurchaseInAppProductErrorDueToPaymentGatewayError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent message and a JSON null message both leave the model's message null.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PurchaseInAppProductMutation.OnPurchaseInAppProductErrorDueToPaymentGatewayError(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseInAppProductMutation.OnPurchaseInAppProductErrorDueToPaymentGatewayError,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @return [PurchaseInAppProductMutation.OnError]
   */
  public object OnError : Adapter<PurchaseInAppProductMutation.OnError> {
    /**
     * Reads the same single message field as the gateway-error adapter, but fills the shared error
     * fragment that more than one typename maps to.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PurchaseInAppProductMutation.OnError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PurchaseInAppProductMutation.OnError(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseInAppProductMutation.OnError,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @return [PurchaseInAppProductMutation.PurchaseInAppProduct]
   */
  public object PurchaseInAppProduct : Adapter<PurchaseInAppProductMutation.PurchaseInAppProduct> {
    /**
     * Only __typename is selected at this level; every other field is read by the fragment
     * adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PurchaseInAppProductMutation.PurchaseInAppProduct {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename, because every fragment
      // decision below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      var onPurchaseInAppProductSuccessResult:
          PurchaseInAppProductMutation.OnPurchaseInAppProductSuccessResult? = null

      var onPurchaseInAppProductErrorDueToPaymentGatewayError:
          PurchaseInAppProductMutation.OnPurchaseInAppProductErrorDueToPaymentGatewayError? = null

      var onError: PurchaseInAppProductMutation.OnError? = null

      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("PurchaseInAppProductSuccessResult").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // After the typename loop the reader has passed the object's keys. Rewinding returns to
        // the start so the fragment adapter sees all keys again, which depends on the buffering
        // that obj(true) asked for in Data.
        reader.rewind()
        onPurchaseInAppProductSuccessResult =
            OnPurchaseInAppProductSuccessResult.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PurchaseInAppProductErrorDueToPaymentGatewayError").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPurchaseInAppProductErrorDueToPaymentGatewayError =
            OnPurchaseInAppProductErrorDueToPaymentGatewayError.fromJson(reader,
            customScalarAdapters)
      }
      // These checks are independent, not else-if. For __typename
      // PurchaseInAppProductErrorDueToPaymentGatewayError, this check and the previous one both
      // pass, so the gateway-error fragment and onError are each filled from their own rewind.
      // UnspecifiedError fills only onError, and PurchaseInAppProductSuccessResult fills only the
      // success fragment.
      if (possibleTypes("PurchaseInAppProductErrorDueToPaymentGatewayError", "UnspecifiedError").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onError = OnError.fromJson(reader, customScalarAdapters)
      }
      // A typename found in none of the lists leaves all three fragments null, and only __typename
      // carries data.
      return PurchaseInAppProductMutation.PurchaseInAppProduct(
        __typename = __typename,
        onPurchaseInAppProductSuccessResult = onPurchaseInAppProductSuccessResult,
        onPurchaseInAppProductErrorDueToPaymentGatewayError =
            onPurchaseInAppProductErrorDueToPaymentGatewayError,
        onError = onError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseInAppProductMutation.PurchaseInAppProduct,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment adapters write names straight into the current object, so their fields sit beside
      // __typename rather than in a nested object; null fragments are skipped.
      if (value.onPurchaseInAppProductSuccessResult != null) {
        OnPurchaseInAppProductSuccessResult.toJson(writer, customScalarAdapters,
            value.onPurchaseInAppProductSuccessResult)
      }
      if (value.onPurchaseInAppProductErrorDueToPaymentGatewayError != null) {
        OnPurchaseInAppProductErrorDueToPaymentGatewayError.toJson(writer, customScalarAdapters,
            value.onPurchaseInAppProductErrorDueToPaymentGatewayError)
      }
      if (value.onError != null) {
        OnError.toJson(writer, customScalarAdapters, value.onError)
      }
    }
  }

  /**
   * @return [PurchaseInAppProductMutation.Purchase]
   */
  public object Purchase : Adapter<PurchaseInAppProductMutation.Purchase> {
    /**
     * Index 0 maps to confirmationUrl and index 1 maps to id in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("confirmationUrl", "id")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PurchaseInAppProductMutation.Purchase {
      var _confirmationUrl: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmationUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // StringAdapter is the non-null string reader, unlike the nullable one used for
          // confirmationUrl.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // confirmationUrl may stay null, but a missing id makes !! throw NullPointerException.
      return PurchaseInAppProductMutation.Purchase(
        confirmationUrl = _confirmationUrl,
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseInAppProductMutation.Purchase,
    ) {
      // Both fields are always written; a null confirmationUrl goes out as JSON null.
      writer.name("confirmationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmationUrl)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
