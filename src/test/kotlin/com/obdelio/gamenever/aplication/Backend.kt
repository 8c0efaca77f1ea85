/*
 * Builds the app's GraphQL stack against a freshly started BackendServer. It holds a session store
 * on a file in the given folder, the authenticated Apollo client, and command and query
 * dispatchers wired with the handlers from CommandsModule, QueriesModule and
 * RefreshAccessTokenCommandHandlerImpl. signIn seeds a session from the server, and close shuts
 * the client and the server.
 */
package com.obdelio.gamenever.aplication

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.aplication.core.command.CommandDispatcher
import com.obdelio.gamenever.aplication.core.query.Query
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher
import com.obdelio.gamenever.aplication.core.query.QueryHandler
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.RefreshAccessTokenCommand
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.RefreshAccessTokenCommandHandlerImpl
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProducts
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetAppUpdateAvailabilityStatusQuery
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductsQuery
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppPurchasesQuery
import com.obdelio.gamenever.dataStore.PurchaseDataStore
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.dataStore.SessionDataStore
import com.obdelio.gamenever.di.ApolloModule
import com.obdelio.gamenever.di.CommandsModule
import com.obdelio.gamenever.di.QueriesModule
import java.io.File
import javax.inject.Provider
import stubs.servers.BackendServer

/** The backend stand-in and the app's GraphQL layer, joined as ApolloModule, CommandsModule and QueriesModule join them. */
class Backend(dir: File, purchaseDataStore: PurchaseDataStore? = null) : AutoCloseable {
    val server = BackendServer().start()
    /**
     * Each folder holds one session file. Tests pass a TemporaryFolder root, so each Backend
     * starts with no session. DataStore allows one active instance per file in a process, so two
     * live Backends must not share a folder.
     */
    val sessionDataStore = SessionDataStore(PreferenceDataStoreFactory.create(produceFile = { File(dir, "session.preferences_pb") }))
    val apolloClient: ApolloClient
    val commandDispatcher: CommandDispatcher
    val queryDispatcher: QueryDispatcher

    init {
        // This is a JVM-wide property, set before any client below is built. It replaces whatever
        // value an earlier test left.
        System.setProperty("gamenever.backend.url", server.url)
        val unauthenticatedApolloClient = ApolloModule.provideUnauthenticatedApolloClient()
        // The client takes a dispatcher Provider, and the dispatcher needs the client for the
        // purchase handler. The Provider lambda reads this lateinit var only when invoked, so the
        // client can be built first. Invoking it before the assignment below would throw
        // UninitializedPropertyAccessException.
        lateinit var dispatcher: CommandDispatcher
        apolloClient = ApolloModule.provideApolloClient(unauthenticatedApolloClient, sessionDataStore, Provider { dispatcher })
        // The refresh handler gets the unauthenticated client and the session store, not
        // apolloClient.
        dispatcher = CommandDispatcher(mapOf(
            RefreshAccessTokenCommand::class.java to RefreshAccessTokenCommandHandlerImpl(unauthenticatedApolloClient, sessionDataStore),
            PurchaseInAppProducts::class.java to CommandsModule.providePurchaseInAppProductsCommandHandler(apolloClient),
        ))
        commandDispatcher = dispatcher
        // Explicit pair types let a null entry sit in the list, and listOfNotNull drops it.
        // Without a purchaseDataStore, this dispatcher has no handler for GetInAppPurchasesQuery.
        queryDispatcher = QueryDispatcher(listOfNotNull<Pair<Class<out Query<*>>, QueryHandler<*, *>>>(
            GetInAppProductsQuery::class.java to QueriesModule.provideGetInAppProductQueryHandler(apolloClient),
            GetAppUpdateAvailabilityStatusQuery::class.java to QueriesModule.provideGetAppUpdateAvailabilityStatusQueryHandler(apolloClient),
            purchaseDataStore?.let { GetInAppPurchasesQuery::class.java to QueriesModule.provideGetInAppPurchasesQueryHandler(apolloClient, it) },
        ).toMap())
    }

    /**
     * Gets a token pair from the server and stores it with an email built from the user name.
     * Returns the stored session so callers can compare it with later reads.
     */
    suspend fun signIn(user: String): Session {
        val (accessToken, refreshToken) = server.issueSession(user)
        return sessionDataStore.updateData { Session(accessToken, refreshToken, "$user@example.com") }!!
    }

    /**
     * Closes the authenticated client before stopping the server.
     */
    override fun close() {
        apolloClient.close()
        server.stop()
    }
}
