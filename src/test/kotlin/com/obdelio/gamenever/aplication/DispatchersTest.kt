/*
 * Checks that each dispatcher sends a query or command to the handler registered for its class,
 * and throws IllegalStateException for a class with no handler.
 */
package com.obdelio.gamenever.aplication

import android.app.Application
import arrow.core.Either
import com.obdelio.gamenever.aplication.core.command.CommandDispatcher
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.RefreshAccessTokenCommand
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.RefreshAccessTokenCommandResult
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProducts
import com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries.GetSessionQuery
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppPurchasesQuery
import com.obdelio.gamenever.di.QueriesModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchersTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun queryIsAnsweredByItsOwnHandlerAndAnUnknownOneThrows(): Unit = runBlocking {
        Backend(folder.root).use { backend ->
            val dispatcher = QueryDispatcher(mapOf(GetSessionQuery::class.java to
                QueriesModule.provideGetSessionQueryHandler(backend.sessionDataStore)))

            // Before signIn the folder's store is empty, so the session flow's first value is
            // null. After signIn it equals what signIn stored.
            assertNull(dispatcher.dispatch(GetSessionQuery).first())
            val session = backend.signIn("anna")
            assertEquals(session, dispatcher.dispatch(GetSessionQuery).first())
            // The throw comes from dispatch itself, before any flow is collected, so no first() is
            // needed.
            assertThrows(IllegalStateException::class.java) { dispatcher.dispatch(GetInAppPurchasesQuery) }
        }
    }

    @Test
    fun commandIsRunByItsOwnHandlerAndAnUnknownOneThrows(): Unit = runBlocking {
        Backend(folder.root).use { backend ->
            val dispatcher: CommandDispatcher = backend.commandDispatcher

            // No one has signed in, so the refresh finds no session and answers
            // Right(SessionNotFound).
            assertEquals(Either.Right(RefreshAccessTokenCommandResult.SessionNotFound),
                dispatcher.dispatch(RefreshAccessTokenCommand("token")))
            // runCatching keeps the call inside the runBlocking body and returns the throw to
            // check. An empty map has no handler for any command.
            val result = runCatching { CommandDispatcher(emptyMap()).dispatch(PurchaseInAppProducts("product-all")) }
            assertTrue(result.exceptionOrNull() is IllegalStateException)
        }
    }
}
