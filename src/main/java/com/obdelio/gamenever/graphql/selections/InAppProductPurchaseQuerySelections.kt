/*
 * Lays out the response of a lookup of one purchase by id as a tree of Apollo compiled selections.
 * The root node field takes the id variable. At the node level __typename is always read, and a
 * fragment adds the purchase status only when that type name is InAppProductPurchase. The private
 * lists must stay above __root, because object properties initialize in source order and a list
 * read before it is set would be null.
 */
package com.obdelio.gamenever.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.obdelio.gamenever.graphql.type.GraphQLString
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import com.obdelio.gamenever.graphql.type.Node

object InAppProductPurchaseQuerySelections {
  /**
   * Status is non-null here, so a matching node that comes back without it is an error rather than
   * a null status.
   */
  private val __onInAppProductPurchase: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "status",
        type = InAppProductPurchaseStatus.type.notNull()
      )
          .build()
  )

  /**
   * Any other __typename, for example a node of a different type, yields only the type name and no
   * status.
   */
  private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
          .build(),
      CompiledFragment.Builder(
        typeCondition = "InAppProductPurchase",
        possibleTypes = listOf("InAppProductPurchase")
      )
          .selections(__onInAppProductPurchase)
          .build()
  )

  /**
   * The node itself is nullable, so an id that matches nothing can come back as null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "node",
        type = Node.type
      )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "id",
              value = CompiledVariable("id")
            ).build()
          ))
          .selections(__node)
          .build()
  )
}
