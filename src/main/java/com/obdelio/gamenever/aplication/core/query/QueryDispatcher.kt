/*
 * Looks up a query's handler by the query's exact runtime class and returns that handler's result
 * flow.
 */
package com.obdelio.gamenever.aplication.core.query

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class QueryDispatcher @Inject constructor(
    private val queryHandlers: Map<Class<out Query<*>>, @JvmSuppressWildcards QueryHandler<*, *>>,
) {
    fun <QUERY : Query<RESULT>, RESULT> dispatch(query: QUERY): Flow<RESULT> {
        // The lookup ignores supertypes, and a missing handler throws IllegalStateException.
        @Suppress("UNCHECKED_CAST")
        val handler = queryHandlers[query::class.java] as? QueryHandler<QUERY, RESULT>
            ?: error("Query handler for $query is not provided")
        return handler.handle(query)
    }
}
