/*
 * Tests PurchasesRepository with a BillingClient fake and a topics repository fed fixed topics.
 * With billing connected, it checks the price map, the product order and which ids count as
 * bought. With billing unavailable, it checks that nothing is queried or unlocked. ProductDetails
 * and Purchase objects are built from JSON strings.
 */
package com.obdelio.gamenever.core.GooglePlayBillingManager

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obdelio.gamenever.network.CardsRequest
import com.obdelio.gamenever.network.TopicsResponse
import com.obdelio.gamenever.repository.TopicsRepository
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class PurchasesRepositoryTest {

    /**
     * Answers each call at once, on the calling thread, with a fixed setup code and fixed lists.
     * The repository gets the connection result inside its own startConnection call.
     */
    private class FakeBillingClient(
        private val setupCode: Int,
        private val products: List<ProductDetails> = emptyList(),
        private val purchases: List<Purchase> = emptyList()
    ) : BillingClient() {
        /**
         * Counts queryProductDetailsAsync calls, so a test can tell whether products were asked
         * for at all.
         */
        var productQueries = 0

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

        /**
         * Reports setup with the code given to the constructor. OK lets the repository go on to
         * query; BILLING_UNAVAILABLE drives the second test.
         */
        override fun startConnection(listener: BillingClientStateListener) =
            listener.onBillingSetupFinished(result(setupCode))

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            productQueries++
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), products)
        }

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases)

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = result(BillingResponseCode.OK)
        /**
         * isReady follows the setup code, while getConnectionState always answers DISCONNECTED.
         */
        override fun isReady() = setupCode == BillingResponseCode.OK
        override fun getConnectionState() = ConnectionState.DISCONNECTED
        override fun isFeatureSupported(feature: String) = result(BillingResponseCode.OK)
        override fun endConnection() = Unit
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = TODO()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = TODO()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = TODO()
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = TODO()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = TODO()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = TODO()
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = TODO()
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = TODO()
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = TODO()
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = TODO()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
    }

    /**
     * Fixed topics, whatever the url. Friends has no id strings, Travel carries topic_travel, and
     * the Spicy punishment carries punishment_spicy.
     */
    private val topicsRepository = TopicsRepository(object : CardsRequest {
        override suspend fun infoGet(url: String): Response<TopicsResponse> = Response.success(
            TopicsResponse(
                topics = listOf(
                    TopicsResponse.Topic("Friends", "#000000", "", true, "", "", emptyList()),
                    TopicsResponse.Topic("Travel", "#000000", "", false, "", "topic_travel", emptyList())
                ),
                punishments = listOf(
                    TopicsResponse.Punishments("Spicy", "#000000", "", false, "punishment_spicy", "", emptyList())
                )
            )
        )
    })

    /**
     * Builds ProductDetails from JSON through its non-public String constructor, reached by
     * reflection. A price adds a one-time offer, so product("topic_travel", "149 ₽") has
     * formattedPrice 149 ₽. A null price leaves the offer out entirely.
     */
    private fun product(id: String, price: String?): ProductDetails {
        val offer = price?.let {
            ""","oneTimePurchaseOfferDetails":{"formattedPrice":"$it","priceAmountMicros":1,"priceCurrencyCode":"RUB"}"""
        }.orEmpty()
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        return constructor.newInstance("""{"productId":"$id","type":"inapp","title":"$id","name":"$id"$offer}""")
    }

    /**
     * Builds a Purchase from JSON with an empty signature. The token comes from the id, for
     * example token_topic_travel, and state goes into purchaseState as given.
     */
    private fun purchase(id: String, state: Int) =
        Purchase("""{"productIds":["$id"],"purchaseState":$state,"purchaseToken":"token_$id"}""", "")

    @Test
    fun connectedClientMapsPricesAndPurchasedIds() = runBlocking {
        val client = FakeBillingClient(
            BillingClient.BillingResponseCode.OK,
            products = listOf(product("topic_travel", "149 ₽"), product("punishment_spicy", null), product("all_categories", "799 ₽")),
            purchases = listOf(purchase("topic_travel", 0), purchase("punishment_spicy", 4))
        )
        // The third argument is a further flow of purchases. Here it brings all_categories, which
        // queryPurchasesAsync does not return.
        val repository = PurchasesRepository(client, topicsRepository, flowOf(listOf(purchase("all_categories", 0))))

        // Waits up to 5 s for the prices to arrive and then for two bought ids. Without this wait,
        // the values could still be empty when read.
        withTimeout(5000) {
            repository.productPrices.first { it.isNotEmpty() }
            repository.purchasedProductIds.first { it.size == 2 }
        }
        // The product without an offer stays in the map with a null price; it is not dropped.
        assertEquals(
            mapOf("topic_travel" to "149 ₽", "punishment_spicy" to null, "all_categories" to "799 ₽"),
            repository.productPrices.value
        )
        // availableProducts keeps the order in which the billing client returned the products.
        assertEquals(listOf("topic_travel", "punishment_spicy", "all_categories"), repository.availableProducts.value.map { it.productId })
        // topic_travel comes from the query with state 0, and all_categories comes from the flow.
        // punishment_spicy, with state 4, is not counted as bought.
        assertEquals(setOf("topic_travel", "all_categories"), repository.purchasedProductIds.value)
    }

    @Test
    fun billingUnavailableQueriesAndUnlocksNothing() {
        val client = FakeBillingClient(
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            products = listOf(product("topic_travel", "149 ₽")),
            purchases = listOf(purchase("topic_travel", 0))
        )
        // emptyFlow means no further purchases arrive, so any unlock could only come from the
        // client.
        val repository = PurchasesRepository(client, topicsRepository, emptyFlow())
        // Gives any background work 300 ms to run before checking that it did nothing.
        Thread.sleep(300)

        // Zero product queries: with BILLING_UNAVAILABLE the repository never reaches
        // queryProductDetailsAsync, even though the fake would answer it.
        assertEquals(0, client.productQueries)
        assertTrue(repository.availableProducts.value.isEmpty())
        assertTrue(repository.productPrices.value.isEmpty())
        assertTrue(repository.purchasedProductIds.value.isEmpty())
    }
}
