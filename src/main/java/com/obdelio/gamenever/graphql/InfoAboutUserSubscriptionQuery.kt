/*
 * Defines a GraphQL query with no parameters that reads the viewer's in-app product purchases,
 * with each purchase's confirmation URL, creation time, id and status, plus the product's id and
 * SKU. adapter() parses the JSON response into Data. Viewer wraps the purchase list in OnViewer to
 * mirror the inline fragment in the operation text. rootField() supplies the same selection tree
 * from the selections object, and the operation id, text and name come from the companion.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.InfoAboutUserSubscriptionQuery_ResponseAdapter
import com.obdelio.gamenever.graphql.selections.InfoAboutUserSubscriptionQuerySelections
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import org.intellij.lang.annotations.Language

import java.time.OffsetDateTime

class InfoAboutUserSubscriptionQuery : Query<InfoAboutUserSubscriptionQuery.Data> {
  /**
   * Every instance equals every other and shares one hash, which is sound only because the query
   * takes no variables.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = InfoAboutUserSubscriptionQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.obdelio.gamenever.graphql.type.Query.type)
      .selections(InfoAboutUserSubscriptionQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  /**
   * __typename is requested alongside the inline fragment, and onViewer is non-null, so a viewer
   * that is present always carries the purchase list.
   */
  data class Viewer(
    val __typename: String,
    val onViewer: OnViewer
  )

  data class OnViewer(
    val inAppProductPurchases: List<InAppProductPurchase>
  )

  /**
   * confirmationUrl may be null, while creationDateTime is held as an OffsetDateTime, which keeps
   * its zone offset.
   */
  data class InAppProductPurchase(
    val confirmationUrl: String?,
    val creationDateTime: OffsetDateTime,
    val id: String,
    val status: InAppProductPurchaseStatus,
    val product: Product
  )

  data class Product(
    val id: String,
    val sku: String
  )

  companion object {
    /**
     * The Operation Id needed to make a query / mutation
     */
    const val OPERATION_ID: String = "a5152808b68138e0b48199f11fe2e06bb944d8324f6a88c315f1ac33045847e7"

    /**
     * The raw source of the operation
     */
    @get:Language("GraphQL")
    val OPERATION_DOCUMENT: String
      get() = "query InfoAboutUserSubscriptionQuery { viewer { __typename ... on Viewer { inAppProductPurchases { confirmationUrl creationDateTime id status product { id sku } } } } }"

    /**
     * The operation name
     */
    const val OPERATION_NAME: String = "InfoAboutUserSubscriptionQuery"
  }
}
