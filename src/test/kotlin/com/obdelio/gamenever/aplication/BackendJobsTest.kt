/*
 * Runs the app's query and command jobs against BackendServer through Backend. It covers product
 * listing, restoring confirmed purchases, a purchase answered with a null payload, and the app
 * update status.
 */
package com.obdelio.gamenever.aplication

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.aplication.core.readModels.InAppProduct
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProducts
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProductsCommandHandlerImpl
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProductsResult
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetAppUpdateAvailabilityStatusQuery
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductsQuery
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppPurchasesQuery
import com.obdelio.gamenever.core.versionControl.VersionStatusType
import com.obdelio.gamenever.dataStore.PurchaseDataStore
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendJobsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun productsComeFromTheBackend(): Unit = runBlocking {
        Backend(folder.root).use { backend ->
            val products = backend.queryDispatcher.dispatch(GetInAppProductsQuery).first()

            // BigDecimal equality counts scale, so the price must be written as 299.00, not 299.
            // subscriptionName carries each server product's sku, in the server's order.
            assertEquals(InAppProduct("product-all", BigDecimal("299.00"), "RUB", "all_categories"),
                (products as Either.Right).value.first())
            assertEquals(backend.server.products.map { it.sku }, products.value.map { it.subscriptionName })
        }
    }

    @Test
    fun confirmedPurchasesAreRestoredIntoThePurchaseStore(): Unit = runBlocking {
        // Built on the Robolectric application context, not on the test folder, so this store
        // lives outside the TemporaryFolder.
        val purchaseDataStore = PurchaseDataStore(ApplicationProvider.getApplicationContext())
        Backend(folder.root, purchaseDataStore).use { backend ->
            backend.signIn("anna")
            val paid = backend.commandDispatcher.dispatch(PurchaseInAppProducts("product-secret"))
            backend.commandDispatcher.dispatch(PurchaseInAppProducts("product-spicy"))
            // Both purchases reach the server under the signed-in session. Only the first is
            // confirmed, by the id its Success result carries.
            backend.server.confirm(((paid as Either.Right).value as PurchaseInAppProductsResult.Success).id)

            // The result is not checked. The test relies on this dispatch writing the confirmed
            // purchases into purchaseDataStore.
            backend.queryDispatcher.dispatch(GetInAppPurchasesQuery).first()

            // The store is one per process, so other tests' purchases may stand beside these.
            val restored = purchaseDataStore.purchasedProducts.first()
            // The confirmed product-secret shows up as topic_secret. The unconfirmed
            // product-spicy, which would be punishment_spicy, stays out.
            assertTrue("topic_secret" in restored && "punishment_spicy" !in restored)
        }
    }

    @Test
    fun purchaseAnsweredWithNoPayloadIsAnUnknownError(): Unit = runBlocking {
        // A raw JDK HttpServer on port 0, so the system picks a free loopback port. A backlog of 0
        // means the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers every request on /graphql with status 200 and a data object whose
        // purchaseInAppProduct is null. The declared length equals the byte count.
        server.createContext("/graphql") { exchange ->
            val body = """{"data":{"purchaseInAppProduct":null}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val apolloClient = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
            // The handler is called directly, with no dispatcher or session. A null payload maps
            // to Right(UnknownError) with an empty message, not to a Left.
            assertEquals(Either.Right(PurchaseInAppProductsResult.UnknownError("")),
                PurchaseInAppProductsCommandHandlerImpl(apolloClient).handle(PurchaseInAppProducts("product-secret")))
        } finally {
            // Sits in finally so the port is released even when the assertion fails. A delay of 0
            // stops without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun appUpdateStatusComesFromTheBackend(): Unit = runBlocking {
        Backend(folder.root).use { backend ->
            backend.server.latestVersion = "1.4.0"

            assertEquals(Either.Right(VersionStatusType.NON_REQUIRED_UPDATE_AVAILABLE),
                backend.queryDispatcher.dispatch(GetAppUpdateAvailabilityStatusQuery).first())
        }
    }
}
