/*
 * Checks the Apollo call wrappers. executeCatching gives Right(Success) for an answer and
 * Right(Failure) for GraphQL errors. Both wrappers give Left(NetworkConnectionError) when nothing
 * listens. The session client refreshes an expired access token and retries the call.
 */
package com.obdelio.gamenever.aplication

import android.app.Application
import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.core.apollo.ApolloOperationResult
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.apollo.executeCatching
import com.obdelio.gamenever.core.apollo.toFlowCatching
import com.obdelio.gamenever.graphql.InAppProductsQuery
import com.obdelio.gamenever.graphql.InAppPurchasesQuery
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the manifest's own application class, and its startup, out of these
 * tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApolloCallsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun executeCatchingMapsAnswersErrorsAndNetworkFailures(): Unit = runBlocking {
        Backend(folder.root).use { backend ->
            val success = backend.apolloClient.query(InAppProductsQuery()).executeCatching()
            assertTrue((success as Either.Right).value is ApolloOperationResult.Success)

            // This client is built without ApolloModule and carries a stale token. The server's
            // refusal comes back as data: a Right holding a Failure with one Unauthenticated
            // error, not a Left.
            val refused = ApolloClient.Builder().serverUrl(backend.server.url).addHttpHeader("Authorization", "Bearer stale").build()
                .query(InAppPurchasesQuery()).executeCatching()
            val failure = (refused as Either.Right).value as ApolloOperationResult.Failure
            assertEquals("Unauthenticated", failure.errors.single().message)

            // Binds port 0 to get a free port and closes it at once, leaving a port that nothing
            // in this test listens on.
            val closedPort = ServerSocket(0).use { it.localPort }
            val call = ApolloClient.Builder().serverUrl("http://127.0.0.1:$closedPort/graphql").build()
                .query(InAppProductsQuery())
            // The same call object gives the same Left from both wrappers; for the flow wrapper it
            // is the first emission.
            assertEquals(Either.Left(TechnicalError.NetworkConnectionError), call.executeCatching())
            assertEquals(Either.Left(TechnicalError.NetworkConnectionError), call.toFlowCatching().first())
        }
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried(): Unit = runBlocking {
        Backend(folder.root).use { backend ->
            val session = backend.signIn("anna")
            // The tokens issued by signIn are expired on the server, so the next call succeeds
            // only if a refresh happens first.
            backend.server.expireAccessTokens()

            val result = backend.apolloClient.query(InAppPurchasesQuery()).executeCatching()

            val data = ((result as Either.Right).value as ApolloOperationResult.Success).data
            assertEquals(emptyList<Any>(), data.viewer!!.inAppProductPurchases)
            // The refresh wrote its result through sessionDataStore. The access token changed
            // there, while the email from signIn stayed.
            val refreshed = backend.sessionDataStore.data.first()!!
            assertNotEquals(session.accessToken, refreshed.accessToken)
            assertEquals(session.email, refreshed.email)
        }
    }
}
