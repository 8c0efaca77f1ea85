/*
 * Converts the AppUpdateAvailabilityStatus enum to and from its JSON string: reading hands the
 * string to safeValueOf, and writing emits rawValue.
 */
package com.obdelio.gamenever.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.obdelio.gamenever.graphql.type.AppUpdateAvailabilityStatus

object AppUpdateAvailabilityStatus_ResponseAdapter : Adapter<AppUpdateAvailabilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppUpdateAvailabilityStatus {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return AppUpdateAvailabilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppUpdateAvailabilityStatus,
  ) {
    // Writes a bare JSON string, the same form that fromJson reads.
    writer.value(value.rawValue)
  }
}
