/*
 * Reads and writes the data of an in-app products query: a nullable list of products, each with an
 * id, a sku and a nested price. Data walks the list through InAppProduct.obj().list().nullable(),
 * and each product reads its price through Price.obj(). Price takes its amount, as a BigDecimal,
 * from whichever adapter customScalarAdapters holds for the Decimal scalar. The same adapter chain
 * serves toJson, so the written JSON has the shape that fromJson expects.
 */
package com.obdelio.gamenever.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.InAppProductsQuery
import com.obdelio.gamenever.graphql.type.Decimal
import java.math.BigDecimal

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object InAppProductsQuery_ResponseAdapter {
  object Data : Adapter<InAppProductsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("inAppProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InAppProductsQuery.Data {
      var inAppProducts: List<InAppProductsQuery.InAppProduct>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the whole list be JSON null, but each element goes through obj() with
          // no nullable wrapper, so elements are read as objects with no null case.
          0 -> inAppProducts =
              InAppProduct.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return InAppProductsQuery.Data(
        inAppProducts = inAppProducts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InAppProductsQuery.Data
    ) {
      writer.name("inAppProducts")
      InAppProduct.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.inAppProducts)
    }
  }

  object InAppProduct : Adapter<InAppProductsQuery.InAppProduct> {
    val RESPONSE_NAMES: List<String> = listOf("id", "price", "sku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InAppProductsQuery.InAppProduct {
      var id: String? = null
      var price: InAppProductsQuery.Price? = null
      var sku: String? = null
      // Keys are matched by index, not by their position in the JSON. For example,
      // {"sku":…,"id":…,"price":…} yields indexes 2, 0 and 1 and fills all three variables
      // regardless of order.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = Price.obj().fromJson(reader, customScalarAdapters)
          2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field here is required: if the response leaves out id, price or sku, the matching !!
      // throws NullPointerException.
      return InAppProductsQuery.InAppProduct(
        id = id!!,
        price = price!!,
        sku = sku!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InAppProductsQuery.InAppProduct
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("price")
      // price is written as a nested object through obj(), which opens and closes it around
      // Price.toJson.
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
  }

  object Price : Adapter<InAppProductsQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("currencyCode", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InAppProductsQuery.Price {
      var currencyCode: String? = null
      var value: BigDecimal? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // The amount is not parsed here; the adapter registered for the Decimal type turns the
          // JSON value into a BigDecimal, so the accepted formats depend on how
          // customScalarAdapters was set up.
          1 -> value = customScalarAdapters.responseAdapterFor<BigDecimal>(Decimal.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InAppProductsQuery.Price(
        currencyCode = currencyCode!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InAppProductsQuery.Price
    ) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("value")
      // Writing uses the same Decimal adapter, so a value read by fromJson is written back in that
      // adapter's format.
      customScalarAdapters.responseAdapterFor<BigDecimal>(Decimal.type).toJson(writer, customScalarAdapters, value.value)
    }
  }
}
