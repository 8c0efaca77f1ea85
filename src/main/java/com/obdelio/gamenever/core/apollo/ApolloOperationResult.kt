/*
 * Success holds the data and Failure holds the GraphQL errors. ApolloOperationFailed turns a
 * Failure into an exception whose message joins those errors, for example "A, B".
 */
package com.obdelio.gamenever.core.apollo

import com.apollographql.apollo3.api.Error

sealed class ApolloOperationResult<out D> {
    data class Success<D>(val data: D) : ApolloOperationResult<D>()
    data class Failure<D>(val errors: List<Error>) : ApolloOperationResult<D>()
}

class ApolloOperationFailed(failure: ApolloOperationResult.Failure<*>) :
    Exception(failure.errors.joinToString { it.message })
