/*
 * Fetches the in-app product catalogue through Apollo and converts each server product into the
 * app's InAppProduct read model; the query object carries no parameters. A failed GraphQL
 * operation is logged to Crashlytics and becomes an empty list, as does a null product list, so an
 * empty result may mean either. Upstream work runs on the IO dispatcher.
 */
package com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.aplication.core.query.QueryHandler
import com.obdelio.gamenever.aplication.core.readModels.InAppProduct
import com.obdelio.gamenever.core.apollo.ApolloOperationFailed
import com.obdelio.gamenever.core.apollo.ApolloOperationResult
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.apollo.toFlowCatching
import com.obdelio.gamenever.core.utils.mapRight
import com.obdelio.gamenever.graphql.InAppProductsQuery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetInAppProductQueryHandler @Inject constructor(
    private val apolloClient: ApolloClient
) : QueryHandler<GetInAppProductsQuery, Either<TechnicalError, List<InAppProduct>>> {

    override fun handle(
        query: GetInAppProductsQuery
    ): Flow<Either<TechnicalError, List<InAppProduct>>> =
        apolloClient
            .query(InAppProductsQuery())
            .toFlowCatching()
            .mapRight { result ->
                when (result) {
                    is ApolloOperationResult.Failure -> {
                        FirebaseCrashlytics.getInstance().recordException(ApolloOperationFailed(result))

                        // Returning an empty list keeps the element type non-null, so callers see
                        // a failure as simply having no products.
                        emptyList()
                    }

                    is ApolloOperationResult.Success -> {
                        // orEmpty turns a null inAppProducts field into an empty list; the mapping
                        // runs only when the field is present.
                        result.data.inAppProducts?.map {
                            // The product's sku is stored as subscriptionName, and the price
                            // object is split into its value and its currency code.
                            InAppProduct(
                                id = it.id,
                                price = it.price.value,
                                currencyCode = it.price.currencyCode,
                                subscriptionName = it.sku
                            )
                        }.orEmpty()
                    }
                }
            }
            .flowOn(Dispatchers.IO)

}
