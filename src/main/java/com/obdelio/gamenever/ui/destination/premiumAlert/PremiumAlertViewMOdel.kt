/*
 * Supplies a screen with the current session, card content for a named topic and store product
 * details for buying. The session is copied into Compose state by a collector that starts with the
 * ViewModel, so it stays null until the first value arrives. Product lookups read the purchase
 * repository's current product list once and return null until a matching ID is present.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher
import com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries.GetSessionQuery
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.repository.TopicsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumAlertViewMOdel @Inject constructor(
    private val topicRepository: TopicsRepository,
    private val purchasesRepository: PurchasesRepository,
    private val queryDispatcher: QueryDispatcher,
) : ViewModel() {


    /**
     * Compose state, so readers recompose whenever the collector replaces the session.
     */
    var session by mutableStateOf<Session?>(null)
        private set

    init {
        viewModelScope.launch {
            // collectLatest runs until viewModelScope is cancelled, and each new session
            // overwrites the last one.
            queryDispatcher.dispatch(GetSessionQuery).collectLatest {
                session = it
            }
        }
    }

    suspend fun getCardDetails(name: String): CardDetails? {
        val response = topicRepository.getTopics().getOrNull()
        // A failed fetch or no exact name match gives null, and the first match wins when names
        // repeat.
        val topic = response?.topics?.find { it.name == name }
        return topic?.let {
            // take(3) never fails on short lists, so a topic with two questions yields two
            // entries.
            CardDetails(
                image = it.image,
                storeID = it.storeID,
                cardDescription = it.description,
                firstThreeWords = it.questions.take(3),
            )
        }
    }

    // Purchases related

    fun getProductDetailsByStoreID(storeID: String): ProductDetails? {
        return purchasesRepository.availableProducts.value.find { it.productId == storeID }
    }

    fun getProductDetailsForAllCategories(): ProductDetails? {
        // Uses a fixed product ID instead of a topic's storeID.
        return purchasesRepository.availableProducts.value.find { it.productId == "all_categories" }
    }

    fun initiatePurchase(productDetails: ProductDetails, activity: Activity) {
        purchasesRepository.initiatePurchaseFlow(productDetails, activity)
    }

}
