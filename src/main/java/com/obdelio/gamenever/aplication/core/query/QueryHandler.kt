/*
 * Produces a Flow of results for one query type.
 */
package com.obdelio.gamenever.aplication.core.query

import kotlinx.coroutines.flow.Flow

interface QueryHandler<QUERY : Query<RESULT>, RESULT> {
    fun handle(query: QUERY): Flow<RESULT>
}
