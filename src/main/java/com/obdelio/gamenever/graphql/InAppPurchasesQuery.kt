/*
 * Defines a GraphQL query with no parameters that fetches the viewer's in-app product purchases,
 * each with its status and product SKU. The companion supplies the operation id, text and name.
 * adapter() parses a JSON response into the nested Data, Viewer, InAppProductPurchase and Product
 * classes, and rootField() exposes the same selection tree.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.InAppPurchasesQuery_ResponseAdapter
import com.obdelio.gamenever.graphql.selections.InAppPurchasesQuerySelections
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import org.intellij.lang.annotations.Language

class InAppPurchasesQuery : Query<InAppPurchasesQuery.Data> {
  /**
   * Equality by class alone holds because the query carries no variables, so any two instances
   * send the same request; hashCode below matches this by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = InAppPurchasesQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.obdelio.gamenever.graphql.type.Query.type)
      .selections(InAppPurchasesQuerySelections.__root)
      .build()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * viewer is nullable, so a response with a null viewer still parses, and callers must check for
   * null before reading purchases.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val inAppProductPurchases: List<InAppProductPurchase>
  )

  data class InAppProductPurchase(
    val status: InAppProductPurchaseStatus,
    val product: Product
  )

  data class Product(
    val sku: String
  )

  companion object {
    /**
     * The Operation Id needed to make a query / mutation
     */
    const val OPERATION_ID: String = "f0a717307f0720c7c3b6a33b7193b126841bb19a4718ab676d261ef463159bcb"

    /**
     * The raw source of the operation
     */
    @get:Language("GraphQL")
    val OPERATION_DOCUMENT: String
      get() = "query InAppPurchases { viewer { inAppProductPurchases { status product { sku } } } }"

    /**
     * The operation name
     */
    const val OPERATION_NAME: String = "InAppPurchases"
  }
}
