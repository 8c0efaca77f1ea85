/*
 * Renders one grid cell of the main screen: the topic at the given index, wrapped in a padded box
 * and drawn by MainCard. Each State holder is read through .value inside the composable, so the
 * cell recomposes whenever the selection, prices, word counts, purchases or product list change.
 * Selection is checked by topic name, and the price is looked up by the topic's storeID.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obdelio.gamenever.aplication.core.readModels.InAppProduct
import com.obdelio.gamenever.network.TopicsResponse
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destionation.mainScreen.MainViewModel

class MainScreenItemContent(
    private val items: List<TopicsResponse.Topic>,
    private val rootNavigator: RootNavigator,
    private val allCategoriesPrice: String,
    private val selectedCardsNames: State<List<String>>,
    private val productPrices: State<Map<String, String?>>,
    private val wordCounts: State<Map<String, Int>>,
    private val purchasedProductIds: State<Set<String>>,
    private val purchasedProductIdsSbp: State<Set<String>>,
    private val inAppProducts: State<List<InAppProduct?>>,
    private val viewModel: MainViewModel
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be below items.size, otherwise items[index] throws IndexOutOfBoundsException.
        val item = items[index]
        Box(
            modifier = Modifier.padding(9.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // isActive matches on name, so two topics with the same name would both show as
            // selected; the click action is built from the view model and this item on each
            // composition.
            MainCard(
                card = item,
                isActive = selectedCardsNames.value.contains(item.name),
                rootNavigator = rootNavigator,
                questionsCount = wordCounts.value,
                onCardClick = ToggleCardSelectionAction(viewModel, item),
                // Fallback price while the store price for this topic is unknown
                price = productPrices.value[item.storeID] ?: "199 ₽",
                allCategoriesPrice = allCategoriesPrice,
                purchasedProductIds = purchasedProductIds.value,
                purchasedProductIdsSbp = purchasedProductIdsSbp.value,
                inAppProducts = inAppProducts.value
            )
        }
    }
}
