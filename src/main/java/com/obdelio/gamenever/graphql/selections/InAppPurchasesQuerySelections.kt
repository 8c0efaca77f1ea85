/*
 * Selects the signed-in viewer's purchases, each with its status and the sku of the product
 * bought. Selection runs from the nullable viewer field at the root, through its purchase list,
 * down to the product of each purchase. No arguments or variables are passed. The inner lists are
 * declared first so they are already set when the outer ones read them.
 */
package com.obdelio.gamenever.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.obdelio.gamenever.graphql.type.GraphQLString
import com.obdelio.gamenever.graphql.type.InAppProduct
import com.obdelio.gamenever.graphql.type.InAppProductPurchase
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import com.obdelio.gamenever.graphql.type.Viewer

object InAppPurchasesQuerySelections {
  private val __product: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "sku",
        type = GraphQLString.type.notNull()
      )
          .build()
  )

  /**
   * From this query a purchase can be tied to its product only by sku, since the product's id is
   * not selected.
   */
  private val __inAppProductPurchases: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "status",
        type = InAppProductPurchaseStatus.type.notNull()
      )
          .build(),
      CompiledField.Builder(
        name = "product",
        type = InAppProduct.type.notNull()
      )
          .selections(__product)
          .build()
  )

  /**
   * With notNull().list().notNull(), both the list and each of its entries are non-null, so a
   * viewer with no purchases must come back as an empty list, never null.
   */
  private val __viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "inAppProductPurchases",
        type = InAppProductPurchase.type.notNull().list().notNull()
      )
          .selections(__inAppProductPurchases)
          .build()
  )

  /**
   * Viewer is nullable, so this root field may hold null, and then nothing below it is read.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "viewer",
        type = Viewer.type
      )
          .selections(__viewer)
          .build()
  )
}
