/*
 * Parameterless query object requesting all in-app products, answered with either a technical
 * error or a list of InAppProduct.
 */
package com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries

import arrow.core.Either
import com.obdelio.gamenever.aplication.core.query.Query
import com.obdelio.gamenever.aplication.core.readModels.InAppProduct
import com.obdelio.gamenever.core.apollo.TechnicalError

object GetInAppProductsQuery : Query<Either<TechnicalError, List<InAppProduct>>>
