/*
 * Singleton query object requesting the stored Session, whose result type allows null.
 */
package com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries

import com.obdelio.gamenever.aplication.core.query.Query
import com.obdelio.gamenever.dataStore.Session

object GetSessionQuery : Query<Session?>
