package com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries

import arrow.core.Either
import com.obdelio.gamenever.aplication.core.query.Query
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen.PurchaseStatus

/**
 * id is the purchase's node id; Right holds null when the backend has no such purchase.
 */
data class GetInAppProductPurchaseQuery(
    val id: String
) : Query<Either<TechnicalError, PurchaseStatus?>>
