/*
 * Defines a GraphQL mutation that buys an in-app product for one device platform and product id.
 * The Apollo runtime reads document, id and name to send the operation, then calls
 * serializeVariables to write the two constructor values as variables. It decodes the reply
 * through adapter() into Data. The reply's purchaseInAppProduct field is selected through inline
 * fragments, so its __typename and the matching On* field tell a success apart from a gateway
 * error or a generic error.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.PurchaseInAppProductMutation_ResponseAdapter
import com.obdelio.gamenever.graphql.adapter.PurchaseInAppProductMutation_VariablesAdapter
import com.obdelio.gamenever.graphql.selections.PurchaseInAppProductMutationSelections
import com.obdelio.gamenever.graphql.type.DevicePlatform

/**
 * The constructor properties are exactly the operation's variables.
 */
data class PurchaseInAppProductMutation(
  val devicePlatform: DevicePlatform,
  val productId: String,
) : Mutation<PurchaseInAppProductMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the variables adapter, which reads devicePlatform and productId from
    // it.
    PurchaseInAppProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PurchaseInAppProductMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is written fully qualified because the bare name Mutation here
   * refers to the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.obdelio.gamenever.graphql.type.Mutation.type
  )
  .selections(PurchaseInAppProductMutationSelections.__root)
  .build()

  data class Data(
    val purchaseInAppProduct: PurchaseInAppProduct?,
  ) : Mutation.Data

  /**
   * Each On* field corresponds to one inline fragment in OPERATION_DOCUMENT, and all three are
   * nullable.
   */
  data class PurchaseInAppProduct(
    val __typename: String,
    val onPurchaseInAppProductSuccessResult: OnPurchaseInAppProductSuccessResult?,
    val onPurchaseInAppProductErrorDueToPaymentGatewayError: OnPurchaseInAppProductErrorDueToPaymentGatewayError?,
    val onError: OnError?,
  )

  data class OnPurchaseInAppProductSuccessResult(
    val purchase: Purchase,
  )

  data class Purchase(
    val confirmationUrl: String?,
    val id: String,
  )

  data class OnPurchaseInAppProductErrorDueToPaymentGatewayError(
    val message: String?,
  )

  data class OnError(
    val message: String?,
  )

  companion object {
    /**
     * This identifier is returned by id() and is sent alongside OPERATION_DOCUMENT, so the two
     * should stay paired.
     */
    const val OPERATION_ID: String = "d9cce80060d1f26c22ab114a148552d33e6f6f56238823143da30e99f43a2631"

    /**
     * ${'$'} produces a literal dollar sign, since a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PurchaseInAppProduct(${'$'}devicePlatform: DevicePlatform!, ${'$'}productId: ID!) { purchaseInAppProduct(devicePlatform: ${'$'}devicePlatform, productId: ${'$'}productId) { __typename ... on PurchaseInAppProductSuccessResult { purchase { confirmationUrl id } } ... on PurchaseInAppProductErrorDueToPaymentGatewayError { message } ... on Error { message } } }"

    /**
     * This name must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PurchaseInAppProduct"
  }
}
