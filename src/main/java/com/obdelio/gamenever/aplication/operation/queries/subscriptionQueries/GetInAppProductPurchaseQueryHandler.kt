/*
 * Looks up one in-app product purchase by the id carried in the query and maps its server status
 * to a PurchaseStatus. mapRight reshapes each ApolloOperationResult. A failed operation is logged
 * to Crashlytics and yields null, and so does a node that is not an in-app product purchase.
 * Upstream work runs on the IO dispatcher.
 */
package com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.aplication.core.query.QueryHandler
import com.obdelio.gamenever.core.apollo.ApolloOperationFailed
import com.obdelio.gamenever.core.apollo.ApolloOperationResult
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.apollo.toFlowCatching
import com.obdelio.gamenever.core.utils.mapRight
import com.obdelio.gamenever.graphql.InAppProductPurchaseQuery
import com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen.PurchaseStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetInAppProductPurchaseQueryHandler @Inject constructor(
    private val apolloClient: ApolloClient
) : QueryHandler<GetInAppProductPurchaseQuery, Either<TechnicalError, PurchaseStatus?>> {

    override fun handle(
        query: GetInAppProductPurchaseQuery
    ): Flow<Either<TechnicalError, PurchaseStatus?>> =
        apolloClient
            .query(InAppProductPurchaseQuery(query.id))
            .toFlowCatching()
            .mapRight { result ->
                when (result) {
                    is ApolloOperationResult.Failure -> {
                        FirebaseCrashlytics.getInstance().recordException(ApolloOperationFailed(result))

                        // Null here is the same value returned when no purchase is found, so
                        // callers cannot tell a failed request from a missing purchase.
                        null
                    }

                    is ApolloOperationResult.Success -> {
                        // node is a generic lookup; the onInAppProductPurchase fragment is null
                        // when the node is absent or has another type.
                        val purchase = result.data.node?.onInAppProductPurchase

                        // The match is on the enum's name string; any name besides the three
                        // listed maps to Canceled.
                        if (purchase == null) null
                        else when (purchase.status.name) {
                            "PENDING" -> PurchaseStatus.Pending
                            "CANCELED" -> PurchaseStatus.Canceled
                            "CONFIRMED" -> PurchaseStatus.Confirmed
                            else -> PurchaseStatus.Canceled
                        }
                    }
                }
            }
            .flowOn(Dispatchers.IO)

}
