/*
 * Wraps Apollo calls so that transport failures become a Left TechnicalError and every received
 * response becomes a Right Success or Failure.
 */
package com.obdelio.gamenever.core.apollo

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Only ApolloException is caught; any other exception still propagates to the caller.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.executeCatching(): Either<TechnicalError, ApolloOperationResult<D>> =
    try {
        execute().toResult().right()
    } catch (e: ApolloException) {
        e.toTechnicalError().left()
    }

/**
 * Each response becomes its own Right. An ApolloException ends the flow with one final Left, while
 * any other error is rethrown.
 */
fun <D : Operation.Data> ApolloCall<D>.toFlowCatching(): Flow<Either<TechnicalError, ApolloOperationResult<D>>> =
    toFlow()
        .map<ApolloResponse<D>, Either<TechnicalError, ApolloOperationResult<D>>> { it.toResult().right() }
        .catch { if (it is ApolloException) emit(it.toTechnicalError().left()) else throw it }

private fun <D : Operation.Data> ApolloResponse<D>.toResult(): ApolloOperationResult<D> {
    // The local copy lets the null check smart-cast the property.
    val data = data
    // Partial data that comes with errors counts as Failure. A response with no data and no errors
    // gives Failure with an empty list.
    return if (data != null && !hasErrors()) ApolloOperationResult.Success(data)
    else ApolloOperationResult.Failure(errors.orEmpty())
}

private fun ApolloException.toTechnicalError(): TechnicalError =
    if (this is ApolloNetworkException) TechnicalError.NetworkConnectionError
    else TechnicalError.UnknownError(this)
