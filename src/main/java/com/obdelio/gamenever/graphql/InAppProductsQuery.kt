/*
 * Describes a GraphQL query without variables that fetches every in-app product with its id, sku
 * and price. The response adapter parses the reply into Data, which holds a nullable list of
 * InAppProduct, and each product has a required Price. The class has no properties, so it defines
 * equality by class alone, and any two instances compare equal and hash alike.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.InAppProductsQuery_ResponseAdapter
import com.obdelio.gamenever.graphql.selections.InAppProductsQuerySelections
import java.math.BigDecimal

class InAppProductsQuery : Query<InAppProductsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // This query has no variables to write.
  }

  public override fun adapter(): Adapter<Data> = InAppProductsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.obdelio.gamenever.graphql.type.Query.type
    )
    .selections(InAppProductsQuerySelections.__root)
    .build()
  }

  /**
   * There is no state to compare, so a matching class is enough; null or an object of any other
   * class gives false.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals, because every instance returns the
   * same value.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val inAppProducts: List<InAppProduct>?,
  ) : Query.Data

  /**
   * Price.value is a BigDecimal, so a price such as 0.99 keeps its exact decimal digits instead of
   * a binary floating-point approximation.
   */
  data class InAppProduct(
    val id: String,
    /**
     * The price of the product.
     */
    val price: Price,
    val sku: String,
  )

  /**
   * The price of the product.
   */
  data class Price(
    val currencyCode: String,
    val `value`: BigDecimal,
  )

  companion object {
    const val OPERATION_ID: String =
        "d320290e709cac2deb127cbf2538c5864dd432a3e92b876b5fffb0fa439703aa"

    val OPERATION_DOCUMENT: String
      get() = "query InAppProductsQuery { inAppProducts { id price { currencyCode value } sku } }"

    const val OPERATION_NAME: String = "InAppProductsQuery"
  }
}
