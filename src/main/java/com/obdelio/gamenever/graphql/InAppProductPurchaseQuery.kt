/*
 * Describes a GraphQL query that looks up one node by its ID and reads its status when that node
 * is an InAppProductPurchase. The response adapter parses the reply into Data, then Node, then
 * OnInAppProductPurchase, in the same nesting as the query's inline fragment. The id is written as
 * the $id variable through the variables adapter, and rootField binds the "data" root to the
 * generated selections.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.InAppProductPurchaseQuery_ResponseAdapter
import com.obdelio.gamenever.graphql.adapter.InAppProductPurchaseQuery_VariablesAdapter
import com.obdelio.gamenever.graphql.selections.InAppProductPurchaseQuerySelections
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus

/**
 * id fills the $id variable, which OPERATION_DOCUMENT declares as ID!.
 */
data class InAppProductPurchaseQuery(
  val id: String,
) : Query<InAppProductPurchaseQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    InAppProductPurchaseQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      InAppProductPurchaseQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.obdelio.gamenever.graphql.type.Query.type
    )
    .selections(InAppProductPurchaseQuerySelections.__root)
    .build()
  }

  /**
   * @param node Fetches an object given its ID.
   */
  data class Data(
    val node: Node?,
  ) : Query.Data

  /**
   * Fetches an object given its ID.
   */
  data class Node(
    val __typename: String,
    val onInAppProductPurchase: OnInAppProductPurchase?,
  )

  /**
   * Holds the fields selected under "... on InAppProductPurchase". Node.onInAppProductPurchase is
   * nullable because GraphQL applies these fields only to nodes of that type, and Node.__typename
   * tells which type came back.
   */
  data class OnInAppProductPurchase(
    /**
     * The status of the purchase.
     */
    val status: InAppProductPurchaseStatus,
  )

  companion object {
    const val OPERATION_ID: String =
        "c584ec6234083c40492266b2651e3e966af9e18c717dbd5422b01d5b4c6d0dbd"

    /**
     * Selecting __typename next to the fragment makes the reply name the node's concrete type.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InAppProductPurchaseQuery(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ... on InAppProductPurchase { status } } }"

    const val OPERATION_NAME: String = "InAppProductPurchaseQuery"
  }
}
