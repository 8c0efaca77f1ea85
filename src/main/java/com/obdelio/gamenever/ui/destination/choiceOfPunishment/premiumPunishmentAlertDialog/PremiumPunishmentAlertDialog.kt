package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository
import com.obdelio.gamenever.network.TopicsResponse
import com.obdelio.gamenever.repository.TopicsRepository
import com.obdelio.gamenever.ui.destination.premiumAlert.CardDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PremiumPunishmentAlertDialog @Inject constructor(
    private val topicRepository: TopicsRepository,
    private val purchasesRepository: PurchasesRepository
) : ViewModel() {

    /**
     * Returns null if topics fail to load, there are no punishments, or none matches name. A null
     * name matches only a punishment whose name is null.
     */
    suspend fun getCardDetails(name: String?): CardDetails? {
        val result: Result<TopicsResponse?> = topicRepository.getTopics()

        if (result.isSuccess) {
            val punishments = result.getOrNull()?.punishments
            val monetizablePunishments = punishments
                ?.firstOrNull { it.name == name }

            if (monetizablePunishments == null) return null

            // The card keeps at most the first three punishments, or fewer if the list is shorter.
            return CardDetails(
                imageUrl = monetizablePunishments.image,
                storeID = monetizablePunishments.storeID,
                description = monetizablePunishments.description,
                punishments = monetizablePunishments
                    .punishment
                    .take(3),
            )
        }
        return null
    }

    fun initiatePurchase(
        productDetails: ProductDetails,
        activity: Activity
    ) {
        purchasesRepository.initiatePurchaseFlow(productDetails, activity)
    }

    fun getProductDetailsByStoreID(storeID: String): ProductDetails? {
        // Searches the current list of available products, so any storeID not in it yet gives
        // null.
        return purchasesRepository.availableProducts.value.find { it.productId == storeID }
    }

}
