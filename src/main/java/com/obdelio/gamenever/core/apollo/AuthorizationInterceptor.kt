/*
 * Adds the stored access token to each Apollo request. When the first answer reports
 * UNAUTHENTICATED, it dispatches a token refresh and resends once with the new token. Without a
 * stored token the request goes out bare, and its answer is never retried.
 */
package com.obdelio.gamenever.core.apollo

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.obdelio.gamenever.aplication.core.command.CommandDispatcher
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.RefreshAccessTokenCommand
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.RefreshAccessTokenCommandResult
import com.obdelio.gamenever.dataStore.SessionDataStore
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Sends the session's access token; on an unauthenticated answer refreshes it and retries once.
 */
class AuthorizationInterceptor(
    private val sessionDataStore: SessionDataStore,
    private val commandDispatcher: Provider<CommandDispatcher>,
) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> = flow {
        val accessToken = sessionDataStore.data.first()?.accessToken
        // Only the first response is awaited here, so for a multi-response operation the remaining
        // responses of the first attempt are not emitted.
        val response = chain.proceed(request.withAccessToken(accessToken)).first()
        if (accessToken == null || !response.isUnauthenticated()) return@flow emit(response)

        // The dispatcher is fetched from its Provider only now, at refresh time. A Left from the
        // refresh becomes null here.
        val refreshed = commandDispatcher.get().dispatch(RefreshAccessTokenCommand(accessToken)).getOrNull()
        // Any refresh result other than Success hands back the original unauthenticated response.
        if (refreshed is RefreshAccessTokenCommandResult.Success) {
            // The retry's full response flow is forwarded without being checked again, so at most
            // one refresh happens per request.
            emitAll(chain.proceed(request.withAccessToken(refreshed.accessToken)))
        } else {
            emit(response)
        }
    }

    private fun <D : Operation.Data> ApolloRequest<D>.withAccessToken(accessToken: String?) =
        if (accessToken == null) this
        else newBuilder().addHttpHeader("Authorization", "Bearer $accessToken").build()

    /**
     * Matches any error whose extensions map has the code "UNAUTHENTICATED".
     */
    private fun ApolloResponse<*>.isUnauthenticated() =
        errors.orEmpty().any { it.extensions?.get("code") == "UNAUTHENTICATED" }
}
