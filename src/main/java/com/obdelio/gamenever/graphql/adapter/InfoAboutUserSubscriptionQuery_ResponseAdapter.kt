/*
 * Converts the JSON response of InfoAboutUserSubscriptionQuery into its Kotlin data classes and
 * back. Data holds an optional Viewer. Viewer first reads its __typename, then rewinds the reader
 * so that OnViewer can read the same object again for the inline fragment's purchase list. Each
 * purchase is read by InAppProductPurchase, which handles a custom DateTime scalar and nests a
 * Product. On output, Viewer writes __typename and OnViewer's fields into a single object, so the
 * fragment does not appear as a separate level in the JSON.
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
import com.obdelio.gamenever.graphql.InfoAboutUserSubscriptionQuery
import com.obdelio.gamenever.graphql.type.DateTime
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import com.obdelio.gamenever.graphql.type.adapter.InAppProductPurchaseStatus_ResponseAdapter
import java.time.OffsetDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object InfoAboutUserSubscriptionQuery_ResponseAdapter {
  object Data : Adapter<InfoAboutUserSubscriptionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoAboutUserSubscriptionQuery.Data {
      var viewer: InfoAboutUserSubscriptionQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the viewer object, unlike the plain obj() used elsewhere; that
          // buffering is what allows Viewer.fromJson to call reader.rewind() and read the object a
          // second time.
          0 -> viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InfoAboutUserSubscriptionQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoAboutUserSubscriptionQuery.Data) {
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object InAppProductPurchase : Adapter<InfoAboutUserSubscriptionQuery.InAppProductPurchase> {
    /**
     * confirmationUrl is the only optional field here, read through NullableStringAdapter; the
     * other four are forced with !! below and must be present.
     */
    val RESPONSE_NAMES: List<String> = listOf("confirmationUrl", "creationDateTime", "id", "status", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoAboutUserSubscriptionQuery.InAppProductPurchase {
      var confirmationUrl: String? = null
      var creationDateTime: OffsetDateTime? = null
      var id: String? = null
      var status: InAppProductPurchaseStatus? = null
      var product: InfoAboutUserSubscriptionQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> confirmationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The OffsetDateTime adapter is taken from customScalarAdapters by the DateTime schema
          // type, so it must be registered there for creationDateTime to parse.
          1 -> creationDateTime = customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = InAppProductPurchaseStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing confirmationUrl simply stays null, but a missing creationDateTime, id, status or
      // product throws NullPointerException at its !!.
      return InfoAboutUserSubscriptionQuery.InAppProductPurchase(
        confirmationUrl = confirmationUrl,
        creationDateTime = creationDateTime!!,
        id = id!!,
        status = status!!,
        product = product!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoAboutUserSubscriptionQuery.InAppProductPurchase) {
      writer.name("confirmationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmationUrl)

      writer.name("creationDateTime")
      // The same registered DateTime adapter converts the OffsetDateTime back to JSON, which keeps
      // the output consistent with what fromJson accepts.
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.creationDateTime)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      InAppProductPurchaseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Holds the fields of the inline fragment on Viewer. It reads from the rewound viewer object, so
   * it sees the same keys that the Viewer pass went through.
   */
  object OnViewer : Adapter<InfoAboutUserSubscriptionQuery.OnViewer> {
    val RESPONSE_NAMES: List<String> = listOf("inAppProductPurchases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoAboutUserSubscriptionQuery.OnViewer {
      var inAppProductPurchases: List<InfoAboutUserSubscriptionQuery.InAppProductPurchase>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inAppProductPurchases = InAppProductPurchase.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // inAppProductPurchases is required, so a viewer object without that key fails at this !!
      // even though __typename was read successfully.
      return InfoAboutUserSubscriptionQuery.OnViewer(
        inAppProductPurchases = inAppProductPurchases!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoAboutUserSubscriptionQuery.OnViewer) {
      writer.name("inAppProductPurchases")
      InAppProductPurchase.obj().list().toJson(writer, customScalarAdapters, value.inAppProductPurchases)
    }
  }

  /**
   * Example: for {"sku": "s", "id": "p"}, the first selectName returns 1 and the second returns 0,
   * so key order does not matter and the result is Product(id = "p", sku = "s").
   */
  object Product : Adapter<InfoAboutUserSubscriptionQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id", "sku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoAboutUserSubscriptionQuery.Product {
      var id: String? = null
      var sku: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InfoAboutUserSubscriptionQuery.Product(
        id = id!!,
        sku = sku!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoAboutUserSubscriptionQuery.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
  }

  /**
   * Reads __typename itself and delegates the fragment fields to OnViewer; this is the only
   * adapter in the file that reads the same object twice.
   */
  object Viewer : Adapter<InfoAboutUserSubscriptionQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoAboutUserSubscriptionQuery.Viewer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment fields
      reader.rewind()
      // OnViewer is parsed regardless of the __typename value, so onViewer is always built and is
      // never null in the result.
      val onViewer = OnViewer.fromJson(reader, customScalarAdapters)
      return InfoAboutUserSubscriptionQuery.Viewer(
        __typename = __typename!!,
        onViewer = onViewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoAboutUserSubscriptionQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OnViewer.toJson is called without obj(), so inAppProductPurchases is written into the same
      // object as __typename, which matches the flat shape that fromJson reads.
      OnViewer.toJson(writer, customScalarAdapters, value.onViewer)
    }
  }
}
