/*
 * Refreshes the stored access token through a GraphQL mutation sent with the unauthenticated
 * Apollo client, one refresh at a time. handle takes the mutex and reads the current session on
 * the IO dispatcher. It then either returns a token that was already stored by another refresh or
 * calls refreshAccessToken with the stored refresh token. GraphQL failures and error payloads
 * become UnknownError, and a success payload rewrites both tokens in the session.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

import arrow.core.Either
import arrow.core.right

import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.aplication.core.command.CommandHandler
import com.obdelio.gamenever.core.apollo.ApolloOperationFailed
import com.obdelio.gamenever.core.apollo.ApolloOperationResult
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.apollo.UnauthenticatedApolloClient
import com.obdelio.gamenever.core.apollo.executeCatching
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.dataStore.SessionDataStore
import com.obdelio.gamenever.graphql.RefreshAccessTokenMutation
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RefreshAccessTokenCommandHandlerImpl @Inject constructor(
    @UnauthenticatedApolloClient
    private val apolloClient: ApolloClient,
    private val sessionDataStore: SessionDataStore
) : CommandHandler<RefreshAccessTokenCommand, Either<TechnicalError, RefreshAccessTokenCommandResult>> {

    /**
     * Shared by every call on this handler instance, so concurrent refreshes queue up. A caller
     * that waited then finds the new token in the store and skips the network call.
     */
    private val mutex = Mutex()

    override suspend fun handle(command: RefreshAccessTokenCommand): Either<TechnicalError, RefreshAccessTokenCommandResult> {
        mutex.withLock {
            return@handle withContext(Dispatchers.IO) {
                // Only the first emitted session is read. If the flow emits nothing, the result is
                // SessionNotFound and the server is never contacted.
                val session = sessionDataStore.data
                    .firstOrNull()
                    ?: return@withContext RefreshAccessTokenCommandResult.SessionNotFound.right()

                // The stored token differs from the caller's, so it has already been refreshed
                if (command.accessToken != session.accessToken) {
                    return@withContext RefreshAccessTokenCommandResult.Success(session.accessToken).right()
                }

                return@withContext refreshAccessToken(session)
            }
        }
    }

    private suspend fun refreshAccessToken(session: Session): Either<TechnicalError, RefreshAccessTokenCommandResult> =
        apolloClient.mutation(RefreshAccessTokenMutation(session.refreshToken))
            .executeCatching()
            .map {
                // Either.map only changes the Right side, so a TechnicalError from executeCatching
                // is passed through unchanged.
                when (it) {
                    is ApolloOperationResult.Failure -> {
                        failureResult(it)
                    }

                    is ApolloOperationResult.Success -> {
                        val data = it.data.refreshAccessToken!!
                        successResult(data, session)
                    }
                }
            }

    private fun failureResult(failure: ApolloOperationResult.Failure<RefreshAccessTokenMutation.Data>) =
        run {
            // The failure is sent to Crashlytics and also returned as an UnknownError value, so
            // the caller gets a result instead of an exception.
            FirebaseCrashlytics.getInstance().recordException(ApolloOperationFailed(failure))
            RefreshAccessTokenCommandResult.UnknownError(ApolloOperationFailed(failure).message ?: "")
        }

    /**
     * If the payload lacks the success variant, its error message becomes an UnknownError and the
     * stored session stays as it was.
     */
    private suspend fun successResult(
        data: RefreshAccessTokenMutation.RefreshAccessToken,
        session: Session
    ) = data.onRefreshAccessTokenSuccessResult
        ?.let {
            // Both tokens are replaced together with the payload's values. Later handle calls
            // compare the caller's token against this stored access token.
            sessionDataStore.updateData { _ ->
                session.copy(accessToken = it.accessToken.toString(), refreshToken = it.refreshToken.toString())
            }
            RefreshAccessTokenCommandResult.Success(it.accessToken.toString())
        }
        ?: RefreshAccessTokenCommandResult.UnknownError(data.onError?.message ?: "")
}
