/*
 * Asks the GraphQL server, through Apollo, whether an update exists for this build's application
 * id and version name, and turns the reply into a VersionStatusType. mapRight reshapes each
 * ApolloOperationResult. An operation failure is reported to Crashlytics and falls back to
 * UPDATE_NOT_AVAILABLE, as does a missing or unrecognised status. Work above flowOn runs on the IO
 * dispatcher.
 */
package com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.obdelio.gamenever.BuildConfig
import com.obdelio.gamenever.aplication.core.query.QueryHandler
import com.obdelio.gamenever.core.apollo.ApolloOperationFailed
import com.obdelio.gamenever.core.apollo.ApolloOperationResult
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.apollo.toFlowCatching
import com.obdelio.gamenever.core.utils.mapRight
import com.obdelio.gamenever.core.versionControl.VersionStatusType
import com.obdelio.gamenever.graphql.AppUpdateAvailabilityStatusQuery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetAppUpdateAvailabilityStatusQueryHandler @Inject constructor(
    private val apolloClient: ApolloClient
) : QueryHandler<GetAppUpdateAvailabilityStatusQuery, Either<TechnicalError, VersionStatusType>> {

    override fun handle(
        query: GetAppUpdateAvailabilityStatusQuery
    ): Flow<Either<TechnicalError, VersionStatusType>> =
        apolloClient
            .query(
                AppUpdateAvailabilityStatusQuery(
                    BuildConfig.APPLICATION_ID,
                    BuildConfig.VERSION_NAME
                )
            )
            .toFlowCatching()
            .mapRight { result ->
                when (result) {
                    is ApolloOperationResult.Failure -> {
                        // Wraps the failed result in an exception so Crashlytics records it as a
                        // non-fatal report.
                        FirebaseCrashlytics.getInstance().recordException(
                            ApolloOperationFailed(
                                result
                            )
                        )

                        // A failed operation is treated as "no update", so callers get this status
                        // value rather than a TechnicalError.
                        VersionStatusType.UPDATE_NOT_AVAILABLE
                    }

                    is ApolloOperationResult.Success -> {
                        try {
                            // valueOf matches by constant name, so the server enum's name must
                            // equal a VersionStatusType constant; a null status falls back to
                            // UPDATE_NOT_AVAILABLE's own name, which always matches.
                            VersionStatusType.valueOf(
                                result.data.androidAppUpdateAvailabilityStatus?.name
                                    ?: VersionStatusType.UPDATE_NOT_AVAILABLE.name
                            )
                        } catch (e: Exception) {
                            // valueOf throws IllegalArgumentException for a name with no matching
                            // constant, for example a server status the client enum lacks, and
                            // that case lands here.
                            VersionStatusType.UPDATE_NOT_AVAILABLE
                        }
                    }
                }
            }
            .flowOn(Dispatchers.IO)

}
