/*
 * Converts InAppProductPurchaseStatus to and from a JSON string: reading passes the string through
 * safeValueOf, and writing emits rawValue.
 */
package com.obdelio.gamenever.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus

object InAppProductPurchaseStatus_ResponseAdapter : Adapter<InAppProductPurchaseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppProductPurchaseStatus {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return InAppProductPurchaseStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InAppProductPurchaseStatus,
  ) {
    // Writes a bare JSON string, the same form that fromJson parses.
    writer.value(value.rawValue)
  }
}
