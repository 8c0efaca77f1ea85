/*
 * Converts the JSON response of InAppPurchasesQuery into its Kotlin data classes and back. Parsing
 * starts at Data, which hands the optional viewer object to Viewer. Viewer reads a list of
 * purchases through InAppProductPurchase, and each purchase reads its product through Product.
 * Every fromJson collects named fields into locals, in whatever order they arrive, and builds the
 * result after the loop, while every toJson writes the fields in a fixed order.
 */
package com.obdelio.gamenever.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.obdelio.gamenever.graphql.InAppPurchasesQuery
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import com.obdelio.gamenever.graphql.type.adapter.InAppProductPurchaseStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object InAppPurchasesQuery_ResponseAdapter {
  /**
   * Top-level adapter; because viewer is wrapped in nullable(), both a JSON null and an absent
   * viewer key yield Data(viewer = null).
   */
  object Data : Adapter<InAppPurchasesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppPurchasesQuery.Data {
      var viewer: InAppPurchasesQuery.Viewer? = null
      // Each selectName result picks the local to fill, and any result other than a listed index
      // ends the loop, so key order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InAppPurchasesQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppPurchasesQuery.Data) {
      writer.name("viewer")
      // obj() supplies the surrounding object for the viewer, since Viewer.toJson itself writes
      // only a name and a value.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object InAppProductPurchase : Adapter<InAppPurchasesQuery.InAppProductPurchase> {
    val RESPONSE_NAMES: List<String> = listOf("status", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppPurchasesQuery.InAppProductPurchase {
      var status: InAppProductPurchaseStatus? = null
      var product: InAppPurchasesQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is read without nullable(), so a JSON null here is not accepted as a missing
          // value.
          0 -> status = InAppProductPurchaseStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never appeared, its local is still null and !!
      // throws NullPointerException, which aborts the whole parse.
      return InAppPurchasesQuery.InAppProductPurchase(
        status = status!!,
        product = product!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppPurchasesQuery.InAppProductPurchase) {
      writer.name("status")
      InAppProductPurchaseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<InAppPurchasesQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("sku")

    /**
     * Example: for {"sku": "abc"}, selectName returns 0 and sku becomes "abc"; the next call
     * returns something other than 0, the loop ends, and Product(sku = "abc") is returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppPurchasesQuery.Product {
      var sku: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InAppPurchasesQuery.Product(
        sku = sku!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppPurchasesQuery.Product) {
      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
  }

  object Viewer : Adapter<InAppPurchasesQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("inAppProductPurchases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppPurchasesQuery.Viewer {
      var inAppProductPurchases: List<InAppPurchasesQuery.InAppProductPurchase>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped purchase adapter to each
          // element, so an empty array gives an empty list, while an absent key leaves the local
          // null and makes the !! below throw.
          0 -> inAppProductPurchases = InAppProductPurchase.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InAppPurchasesQuery.Viewer(
        inAppProductPurchases = inAppProductPurchases!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppPurchasesQuery.Viewer) {
      writer.name("inAppProductPurchases")
      // Serialization mirrors parsing: each purchase is written as its own object inside the
      // array, with status before product.
      InAppProductPurchase.obj().list().toJson(writer, customScalarAdapters, value.inAppProductPurchases)
    }
  }
}
