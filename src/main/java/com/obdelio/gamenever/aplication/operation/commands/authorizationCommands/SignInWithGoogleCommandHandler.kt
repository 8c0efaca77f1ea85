/*
 * Turns a finished Google sign-in into a backend session. It takes the account's ID token, sends
 * it in the sign-in mutation and, on success, writes the returned tokens and the account email to
 * the session store. Calls on one handler run one at a time on the IO dispatcher. A missing token
 * or an error reported by the backend comes back as a Right UnknownError; only a failure to reach
 * the backend is a Left.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands

import android.content.Context
import arrow.core.Either
import arrow.core.right
import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.aplication.core.command.CommandHandler
import com.obdelio.gamenever.core.apollo.ApolloOperationFailed
import com.obdelio.gamenever.core.apollo.ApolloOperationResult
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.apollo.executeCatching
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.dataStore.SessionDataStore
import com.obdelio.gamenever.graphql.SignInWithGoogleMutation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SignInWithGoogleCommandHandler @Inject constructor(
    @ApplicationContext val context: Context,
    private val apolloClient: ApolloClient,
    private val sessionDataStore: SessionDataStore,
) : CommandHandler<SignInWithGoogleCommand, Either<TechnicalError, SignInWithGoogleCommandResult>> {

    /**
     * The lock belongs to this handler instance: withLock makes a second concurrent handle wait
     * until the first has stored or rejected its session.
     */
    private val mutex = Mutex()

    override suspend fun handle(
        command: SignInWithGoogleCommand,
    ): Either<TechnicalError, SignInWithGoogleCommandResult> =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                // A cancelled or failed Google sign-in carries no account, so no session is made.
                val account = command.task?.takeIf { it.isSuccessful }?.result
                // This return leaves only the withContext block, so its Right value becomes the
                // result of handle.
                val idToken = account?.idToken
                    ?: return@withContext SignInWithGoogleCommandResult.UnknownError("Google sign-in failed").right()
                // An account without an email stores an empty string in the session.
                signIn(idToken, account.email.orEmpty())
            }
        }

    private suspend fun signIn(idToken: String, email: String): Either<TechnicalError, SignInWithGoogleCommandResult> =
        apolloClient.mutation(SignInWithGoogleMutation(idToken))
            .executeCatching()
            .map { result ->
                when (result) {
                    is ApolloOperationResult.Failure -> {
                        // In the Failure case the error is logged to Crashlytics and mapped to an
                        // UnknownError whose message joins the GraphQL error messages, for example
                        // "A, B".
                        FirebaseCrashlytics.getInstance().recordException(ApolloOperationFailed(result))
                        SignInWithGoogleCommandResult.UnknownError(ApolloOperationFailed(result).message ?: "")
                    }

                    is ApolloOperationResult.Success -> {
                        val data = result.data.signInWithGoogle!!
                        // The payload is one of two fragments. With the success fragment, the
                        // tokens are saved before Success is returned; otherwise the error
                        // fragment's message, or "", goes into UnknownError.
                        data.onSignInWithGoogleSuccessResult?.let {
                            sessionDataStore.updateData { _ ->
                                Session(it.accessToken.toString(), it.refreshToken.toString(), email)
                            }
                            SignInWithGoogleCommandResult.Success
                        } ?: SignInWithGoogleCommandResult.UnknownError(data.onError?.message ?: "")
                    }
                }
            }
}
