/*
 * Signs the user out of Google on the device, then out of the backend through a GraphQL mutation,
 * and clears the stored session only when the server reports success. handle runs each call under
 * a mutex on the IO dispatcher and delegates to signOut. Transport errors return as Left, while
 * server failures and error payloads return as Right(UnknownError).
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

import android.content.Context
import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.aplication.core.command.CommandHandler
import com.obdelio.gamenever.core.apollo.ApolloOperationFailed
import com.obdelio.gamenever.core.apollo.ApolloOperationResult
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.apollo.executeCatching
import com.obdelio.gamenever.dataStore.SessionDataStore
import com.obdelio.gamenever.graphql.SignOutMutation
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SignOutCommandHandlerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val apolloClient: ApolloClient,
    private val sessionDataStore: SessionDataStore,
) :
    CommandHandler<SignOutCommand, Either<TechnicalError, SignOutCommandResult>> {
    /**
     * Per-instance lock, so overlapping sign-outs run one after another.
     */
    private val mutex = Mutex()
    override suspend fun handle(
        command: SignOutCommand,
    ): Either<TechnicalError, SignOutCommandResult> =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val options = GoogleSignInOptions.Builder().build()
                val client = GoogleSignIn.getClient(context, options)
                // The returned task is not awaited, so the mutation below starts whatever its
                // outcome.
                client.signOut()
                signOut()
            }
        }

    private suspend fun signOut(): Either<TechnicalError, SignOutCommandResult> {
        val operationResult = apolloClient
            .mutation(SignOutMutation())
            .executeCatching()
            .getOrElse { error -> return error.left() }
        val result = when (operationResult) {
            is ApolloOperationResult.Failure -> {
                // Failures are logged to Crashlytics, then mapped to UnknownError with the
                // exception message, or an empty string if it has none.
                FirebaseCrashlytics.getInstance().recordException(
                    ApolloOperationFailed(
                        operationResult
                    )
                )
                getUnknownError(ApolloOperationFailed(operationResult).message ?: "")
            }
            is ApolloOperationResult.Success -> {
                val signOut = operationResult.data.signOut!!
                // A payload without the success variant becomes UnknownError with the onError
                // message, or an empty string if there is none.
                if (signOut.onSignOutSuccessResult == null) {
                    getUnknownError(
                        signOut.onError?.message ?: ""
                    )
                } else {
                    // Only this branch clears the session, so every error path keeps it.
                    sessionDataStore.updateData { null }
                    SignOutCommandResult.Success
                }
            }
        }

        // Server-side errors are still wrapped as Right.
        return Either.Right(result)
    }

    private fun getUnknownError(message: String): SignOutCommandResult.UnknownError =
        SignOutCommandResult.UnknownError(message)
}
