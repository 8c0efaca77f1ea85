/*
 * Answers the session query by handing back the session data store's data flow unchanged, so
 * collectors receive whatever Session values that flow emits.
 */
package com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries

import com.obdelio.gamenever.aplication.core.query.QueryHandler
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.dataStore.SessionDataStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetSessionQueryHandler @Inject constructor(
    private val sessionDataStore: SessionDataStore
) : QueryHandler<GetSessionQuery, Session?> {

    /**
     * The query object carries no fields, so it is ignored; flowOn moves the upstream data store
     * reads onto the IO dispatcher while collection stays in the caller's context.
     */
    override fun handle(query: GetSessionQuery): Flow<Session?> =
        sessionDataStore
            .data
            .flowOn(Dispatchers.IO)

}
