/*
 * Writes the sign-in mutation's variables as JSON: the one idToken field goes out as a name
 * followed by its string value through StringAdapter.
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
import com.obdelio.gamenever.graphql.SignInWithGoogleMutation

object SignInWithGoogleMutation_VariablesAdapter {
  public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInWithGoogleMutation,
  ) {
    // The enclosing JSON object must already be open, because only the name and the value are
    // written here.
    writer.name("idToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
  }
}
