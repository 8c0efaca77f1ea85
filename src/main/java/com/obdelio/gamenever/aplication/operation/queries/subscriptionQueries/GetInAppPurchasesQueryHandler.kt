/*
 * Fetches the viewer's in-app purchases with an Apollo GraphQL query and turns them into a flow of
 * InAppPurchase lists. Each operation result is mapped to a list, and every confirmed product SKU
 * is saved in PurchaseDataStore along the way. A failed operation is reported to Crashlytics and
 * yields an empty list, as does a missing viewer or purchase list, so callers cannot tell these
 * apart from having no purchases.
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
import com.obdelio.gamenever.dataStore.PurchaseDataStore
import com.obdelio.gamenever.graphql.InAppPurchasesQuery
import com.obdelio.gamenever.graphql.type.InAppProductPurchaseStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetInAppPurchasesQueryHandler @Inject constructor(
    private val apolloClient: ApolloClient,
    private val purchaseDataStore: PurchaseDataStore
) : QueryHandler<GetInAppPurchasesQuery, Either<TechnicalError, List<InAppPurchase>>> {
    override fun handle(query: GetInAppPurchasesQuery): Flow<Either<TechnicalError, List<InAppPurchase>>> {
        return apolloClient.query(InAppPurchasesQuery())
            .toFlowCatching()
            .mapRight { result ->
                when (result) {
                    is ApolloOperationResult.Failure -> {
                        FirebaseCrashlytics.getInstance()
                            .recordException(ApolloOperationFailed(result))
                        listOf()
                    }
                    is ApolloOperationResult.Success -> {
                        (result.data.viewer
                            ?: return@mapRight listOf()).inAppProductPurchases?.filter { inApp ->
                            inApp.status == InAppProductPurchaseStatus.CONFIRMED
                        }?.map {
                            // The save runs inside the map, so it repeats on every emission and
                            // runs on the IO dispatcher that flowOn sets for the upstream.
                            this.purchaseDataStore.savePurchase(it.product.sku)

                            // Example: one CONFIRMED purchase of sku "a" and one purchase of "b"
                            // with another status give [InAppPurchase(CONFIRMED, "a")], and only
                            // "a" is saved.
                            InAppPurchase(it.status, it.product.sku)
                        } ?: listOf()
                    }
                }
            }.flowOn(Dispatchers.IO)
    }
}
