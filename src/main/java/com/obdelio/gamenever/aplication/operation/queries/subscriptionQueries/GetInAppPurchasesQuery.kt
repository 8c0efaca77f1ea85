/*
 * Parameterless query object for in-app purchases, resolving to either a technical error or a list
 * of InAppPurchase.
 */
package com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries

import arrow.core.Either
import com.obdelio.gamenever.aplication.core.query.Query
import com.obdelio.gamenever.core.apollo.TechnicalError

object GetInAppPurchasesQuery : Query<Either<TechnicalError, List<InAppPurchase>>>
