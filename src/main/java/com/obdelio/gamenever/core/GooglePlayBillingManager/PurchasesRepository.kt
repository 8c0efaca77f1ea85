/*
 * Tracks the app's Google Play in-app products as StateFlows: which are on sale, their display
 * prices and which the user owns. The constructor starts collecting purchase updates and opens the
 * billing connection. Once setup answers OK, a single coroutine queries product details and then
 * existing purchases. Owned IDs come from both that query and the update flow, and they only ever
 * grow. initiatePurchaseFlow opens Play's purchase screen for one product.
 */
package com.obdelio.gamenever.core.GooglePlayBillingManager

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.obdelio.gamenever.repository.TopicsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Play products are the storeIDs of the paid topics and punishment packs, plus "all_categories".
 * Nothing is listed or unlocked until the client's connection answers OK.
 */
class PurchasesRepository(
    private val billingClient: BillingClient,
    private val topicsRepository: TopicsRepository,
    purchaseUpdates: Flow<List<Purchase>>
) {
    /**
     * SupervisorJob keeps the scope alive when one launched child fails, so a failing query does
     * not stop the purchase-update collector.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val _availableProducts = MutableStateFlow<List<ProductDetails>>(emptyList())
    val availableProducts: StateFlow<List<ProductDetails>> = _availableProducts.asStateFlow()

    /**
     * Maps each productId to its formatted one-time price, which is null when a product has no
     * one-time offer.
     */
    private val _productPrices = MutableStateFlow<Map<String, String?>>(emptyMap())
    val productPrices: StateFlow<Map<String, String?>> = _productPrices.asStateFlow()

    private val _purchasedProductIds = MutableStateFlow<Set<String>>(emptySet())
    val purchasedProductIds: StateFlow<Set<String>> = _purchasedProductIds.asStateFlow()

    init {
        // Each emitted batch is merged into the owned set as it arrives.
        coroutineScope.launch {
            purchaseUpdates.collect { addPurchased(it) }
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    coroutineScope.launch {
                        queryProducts()
                        // Both queries run in sequence in one coroutine: purchases are queried
                        // only after the product query returns, even when that query stopped on a
                        // non-OK code.
                        queryPurchases()
                    }
                } else {
                    Log.d("Billing", "Billing setup response code ${billingResult.responseCode}")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("Billing", "Billing service disconnected")
            }
        })
    }

    private suspend fun queryProducts() {
        // A failed topics fetch gives null, which leaves only "all_categories" to query. For
        // example, a free topic "a", a paid topic "b" and a paid punishment "p" give ["b", "p",
        // "all_categories"].
        val topics = topicsRepository.getTopics().getOrNull()
        val storeIDs = topics?.topics.orEmpty().filterNot { it.freeTopic }.map { it.storeID } +
            topics?.punishments.orEmpty().filterNot { it.freeTopic }.map { it.storeID } +
            "all_categories"
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(storeIDs.distinct().map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            })
            .build()
        val result = billingClient.queryProductDetails(params)
        // On a non-OK answer the earlier lists and prices stay as they were, which is empty if
        // none have arrived yet.
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val products = result.productDetailsList.orEmpty()
        _availableProducts.value = products
        _productPrices.value = products.associate {
            it.productId to it.oneTimePurchaseOfferDetails?.formattedPrice
        }
    }

    private suspend fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val result = billingClient.queryPurchasesAsync(params)
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Purchases from a non-OK query are ignored, and the owned IDs already held are kept.
            addPurchased(result.purchasesList)
        }
    }

    /**
     * Only PURCHASED purchases count, so a PENDING one unlocks nothing. A purchase may list
     * several products, hence flatMap. update applies the union atomically against concurrent
     * callers, and because the state is a Set, an ID already present is not duplicated.
     */
    private fun addPurchased(purchases: List<Purchase>) {
        val productIds = purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .flatMap { it.products }
        _purchasedProductIds.update { it + productIds }
    }

    fun initiatePurchaseFlow(productDetails: ProductDetails, activity: Activity) {
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()
        // The returned code only tells whether the purchase screen opened, and it is just logged.
        // The purchase itself is not recorded here.
        val result = billingClient.launchBillingFlow(activity, params)
        Log.d("Billing", "Billing flow response code ${result.responseCode}")
    }
}
