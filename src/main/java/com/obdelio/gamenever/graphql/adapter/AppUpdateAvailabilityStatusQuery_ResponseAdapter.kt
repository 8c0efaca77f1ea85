/*
 * Converts the JSON data of an app update availability query into its Data value and back, using
 * Apollo's Adapter contract. fromJson reads the single field through the status enum's own
 * response adapter wrapped as nullable. toJson writes it through that same wrapped adapter, so the
 * two directions stay symmetric.
 */
package com.obdelio.gamenever.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.obdelio.gamenever.graphql.AppUpdateAvailabilityStatusQuery
import com.obdelio.gamenever.graphql.type.AppUpdateAvailabilityStatus
import com.obdelio.gamenever.graphql.type.adapter.AppUpdateAvailabilityStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object AppUpdateAvailabilityStatusQuery_ResponseAdapter {
  object Data : Adapter<AppUpdateAvailabilityStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("androidAppUpdateAvailabilityStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppUpdateAvailabilityStatusQuery.Data {
      var androidAppUpdateAvailabilityStatus: AppUpdateAvailabilityStatus? = null
      // The loop dispatches on the index that selectName returns for the listed names, and any
      // other result ends it; a repeated key simply overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> androidAppUpdateAvailabilityStatus =
              AppUpdateAvailabilityStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If the field never appeared or was JSON null, the status stays null here rather than
      // failing.
      return AppUpdateAvailabilityStatusQuery.Data(
        androidAppUpdateAvailabilityStatus = androidAppUpdateAvailabilityStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AppUpdateAvailabilityStatusQuery.Data
    ) {
      // Only the field name and its value are written; opening and closing the enclosing object is
      // left to the caller.
      writer.name("androidAppUpdateAvailabilityStatus")
      AppUpdateAvailabilityStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.androidAppUpdateAvailabilityStatus)
    }
  }
}
