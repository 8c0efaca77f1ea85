/*
 * Requests the viewer's full purchase records: the confirmation URL, creation time, id and status,
 * plus the product's id and sku. Unlike the plain purchases query, the viewer level reads
 * __typename and routes the purchase list through a fragment on Viewer. The list is therefore read
 * only when the returned type name is Viewer. Selection lists are declared innermost first, since
 * each is read by the property below it during object initialization.
 */
package com.obdelio.gamenever.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.obdelio.gamenever.graphql.type.DateTime
import com.obdelio.gamenever.graphql.type.GraphQLID
import com.obdelio.gamenever.graphql.type.GraphQLString
import com.obdelio.gamenever.graphql.type.InAppProduct
import com.obdelio.gamenever.graphql.type.InAppProductPurchase
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import com.obdelio.gamenever.graphql.type.Viewer

object InfoAboutUserSubscriptionQuerySelections {
  /**
   * The product is identified here by both id and sku.
   */
  private val __product: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      )
          .build(),
      CompiledField.Builder(
        name = "sku",
        type = GraphQLString.type.notNull()
      )
          .build()
  )

  /**
   * confirmationUrl is the only nullable field of a purchase in this list. Callers must handle its
   * absence, while the creation time, id, status and product are always present whenever the
   * purchase is.
   */
  private val __inAppProductPurchases: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "confirmationUrl",
        type = GraphQLString.type
      )
          .build(),
      CompiledField.Builder(
        name = "creationDateTime",
        type = DateTime.type.notNull()
      )
          .build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      )
          .build(),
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
   * This is the same list shape as in the purchases query: a non-null list of non-null purchases.
   */
  private val __onViewer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "inAppProductPurchases",
        type = InAppProductPurchase.type.notNull().list().notNull()
      )
          .selections(__inAppProductPurchases)
          .build()
  )

  /**
   * The fragment's only possible type is Viewer, so it applies whenever a viewer is returned.
   * __typename is the value checked against that list.
   */
  private val __viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
          .build(),
      CompiledFragment.Builder(
        typeCondition = "Viewer",
        possibleTypes = listOf("Viewer")
      )
          .selections(__onViewer)
          .build()
  )

  /**
   * If the viewer is null, neither the type name nor the fragment is read.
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
