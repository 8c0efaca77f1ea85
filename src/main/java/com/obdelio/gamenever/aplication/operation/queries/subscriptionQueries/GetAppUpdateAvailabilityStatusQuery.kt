/*
 * Parameterless query object asking whether an app update is available, answered with a technical
 * error or a version status.
 */
package com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries

import arrow.core.Either
import com.obdelio.gamenever.aplication.core.query.Query
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.core.versionControl.VersionStatusType

object GetAppUpdateAvailabilityStatusQuery : Query<Either<TechnicalError, VersionStatusType>>
