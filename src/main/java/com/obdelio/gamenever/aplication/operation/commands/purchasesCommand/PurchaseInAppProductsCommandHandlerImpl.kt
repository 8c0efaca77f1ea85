/*
 * Runs an in-app purchase as a GraphQL mutation and maps the response to a purchase result. The
 * command becomes a mutation through toMutation and runs through executeCatching on the IO
 * dispatcher. Only the Right side of that Either is mapped, so a TechnicalError reaches the caller
 * unchanged. Operation failures and responses without the success branch both become UnknownError.
 */
package com.obdelio.gamenever.aplication.operation.commands.purchasesCommand

import arrow.core.Either

import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.aplication.core.command.CommandHandler
import com.obdelio.gamenever.core.apollo.ApolloOperationFailed
import com.obdelio.gamenever.core.apollo.ApolloOperationResult
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.apollo.executeCatching
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PurchaseInAppProductsCommandHandlerImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : CommandHandler<PurchaseInAppProducts, Either<TechnicalError, PurchaseInAppProductsResult>> {
    // Serializes purchase requests so only one runs at a time
    private val mutex = Mutex()

    override suspend fun handle(command: PurchaseInAppProducts): Either<TechnicalError, PurchaseInAppProductsResult> {
        // The lock is held across the whole network call, so a second handle on this instance
        // waits until the first response is mapped.
        mutex.withLock {
            return withContext(Dispatchers.IO) {
                apolloClient.mutation(command.toMutation())
                    .executeCatching()
                    .map { result ->
                        when (result) {
                            is ApolloOperationResult.Failure -> {
                                // A Failure is recorded as a non-fatal exception and also returned
                                // as UnknownError, with the exception's message or an empty one
                                // when it has none.
                                FirebaseCrashlytics.getInstance().recordException(ApolloOperationFailed(result))
                                PurchaseInAppProductsResult.UnknownError(
                                    message = ApolloOperationFailed(result).message.orEmpty()
                                )
                            }
                            is ApolloOperationResult.Success -> {
                                // A null payload falls through to UnknownError below.
                                val payload = result.data.purchaseInAppProduct
                                // Once the success branch is non-null, payload is known to be
                                // non-null too, so the reads below need no further null checks.
                                if (payload?.onPurchaseInAppProductSuccessResult != null) {
                                    // A null confirmation URL becomes an empty string, while the
                                    // purchase id is passed through as returned.
                                    PurchaseInAppProductsResult.Success(
                                        confirmationUrl = payload.onPurchaseInAppProductSuccessResult.purchase.confirmationUrl
                                            .orEmpty(),
                                        id = payload.onPurchaseInAppProductSuccessResult.purchase.id
                                    )
                                } else {
                                    // Any payload without the success branch ends up here, with an
                                    // empty message when there is no payload or error branch.
                                    PurchaseInAppProductsResult.UnknownError(
                                        message = payload?.onError?.message.orEmpty()
                                    )
                                }
                            }
                        }
                    }
            }
        }
    }
}
