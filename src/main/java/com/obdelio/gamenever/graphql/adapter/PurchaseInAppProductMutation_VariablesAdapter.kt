/*
 * Writes the devicePlatform and productId variables of PurchaseInAppProductMutation into the
 * request JSON, in that order.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName"
)

package com.obdelio.gamenever.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.obdelio.gamenever.graphql.PurchaseInAppProductMutation
import com.obdelio.gamenever.graphql.type.adapter.DevicePlatform_ResponseAdapter

object PurchaseInAppProductMutation_VariablesAdapter {
  public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseInAppProductMutation,
  ) {
    writer.name("devicePlatform")
    // DevicePlatform is written by its own enum adapter rather than StringAdapter, while productId
    // below is a plain string.
    DevicePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.devicePlatform)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
