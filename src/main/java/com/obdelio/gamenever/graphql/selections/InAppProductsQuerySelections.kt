/*
 * Describes the fields read for the product catalogue: a list of in-app products, each with its
 * id, its sku and a price. The price is made of a currency code and a decimal value. The lists
 * nest inward, with price under each product and each product under the root field. Each list must
 * be declared before the list that refers to it, because object properties initialize from top to
 * bottom.
 */
package com.obdelio.gamenever.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.obdelio.gamenever.graphql.type.Decimal
import com.obdelio.gamenever.graphql.type.GraphQLID
import com.obdelio.gamenever.graphql.type.GraphQLString
import com.obdelio.gamenever.graphql.type.InAppProduct
import com.obdelio.gamenever.graphql.type.MonetaryAmount

object InAppProductsQuerySelections {
  /**
   * Both parts of the price are non-null, so an amount always comes with its currency code.
   */
  private val __price: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "currencyCode",
        type = GraphQLString.type.notNull()
      )
          .build(),
      CompiledField.Builder(
        name = "value",
        type = Decimal.type.notNull()
      )
          .build()
  )

  /**
   * Each product must carry an id, a price and a sku, and none of the three may be null.
   */
  private val __inAppProducts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      )
          .build(),
      CompiledField.Builder(
        name = "price",
        type = MonetaryAmount.type.notNull()
      )
          .selections(__price)
          .build(),
      CompiledField.Builder(
        name = "sku",
        type = GraphQLString.type.notNull()
      )
          .build()
  )

  /**
   * The list itself may be null but its entries may not, because notNull() wraps the element type
   * before list() wraps the whole.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "inAppProducts",
        type = InAppProduct.type.notNull().list()
      )
          .selections(__inAppProducts)
          .build()
  )
}
