/*
 * Parses and writes the data of an in-app product purchase query, whose node field may hold an
 * object of several GraphQL types. Data hands the node to Node through obj(true), which buffers
 * the whole object so that Node can read __typename first and then rewind. When __typename passes
 * the InAppProductPurchase type condition, OnInAppProductPurchase reads status from that same
 * object; otherwise the fragment stays null. On output, Node writes __typename and then the
 * fragment's fields flat into the same object.
 */
package com.obdelio.gamenever.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.obdelio.gamenever.graphql.InAppProductPurchaseQuery
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import com.obdelio.gamenever.graphql.type.adapter.InAppProductPurchaseStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
object InAppProductPurchaseQuery_ResponseAdapter {
  object Data : Adapter<InAppProductPurchaseQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InAppProductPurchaseQuery.Data {
      var node: InAppProductPurchaseQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) must stay buffered, because Node.fromJson calls reader.rewind, and that
          // depends on the node object having been read into memory.
          0 -> node =
              Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InAppProductPurchaseQuery.Data(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InAppProductPurchaseQuery.Data
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<InAppProductPurchaseQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InAppProductPurchaseQuery.Node {
      var __typename: String? = null
      var onInAppProductPurchase: InAppProductPurchaseQuery.OnInAppProductPurchase? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A node without __typename fails here with IllegalStateException, since the type check
      // below cannot run without it.
      check(__typename != null) { "__typename was not found" }

      // The fragment fields are read again from the start of the object when the type matches
      if (possibleTypes("InAppProductPurchase").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInAppProductPurchase = OnInAppProductPurchase.fromJson(reader, customScalarAdapters)
      }

      return InAppProductPurchaseQuery.Node(
        __typename = __typename,
        onInAppProductPurchase = onInAppProductPurchase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InAppProductPurchaseQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds no key of its own: its status field is written straight after
      // __typename, matching how fromJson reads both from one object.
      value.onInAppProductPurchase?.let {
        OnInAppProductPurchase.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnInAppProductPurchase : Adapter<InAppProductPurchaseQuery.OnInAppProductPurchase> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InAppProductPurchaseQuery.OnInAppProductPurchase {
      var status: InAppProductPurchaseStatus? = null
      // This loop runs after the rewind, so it sees the node's keys from the start and picks out
      // status.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = InAppProductPurchaseStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status is non-null in the fragment, so a matching node whose status key is missing fails
      // here with NullPointerException.
      return InAppProductPurchaseQuery.OnInAppProductPurchase(
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InAppProductPurchaseQuery.OnInAppProductPurchase
    ) {
      writer.name("status")
      InAppProductPurchaseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
