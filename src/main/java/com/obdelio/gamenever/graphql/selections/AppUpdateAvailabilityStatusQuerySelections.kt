/*
 * Describes, as Apollo compiled selections, the one field the app update query reads: a nullable
 * status for the app, selected by two arguments.
 */
package com.obdelio.gamenever.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.obdelio.gamenever.graphql.type.AppUpdateAvailabilityStatus

object AppUpdateAvailabilityStatusQuerySelections {
  /**
   * Both arguments are bound to operation variables of the same names, so the status is resolved
   * and stored separately for each packageName and version pair.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "androidAppUpdateAvailabilityStatus",
        type = AppUpdateAvailabilityStatus.type
      )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "packageName",
              value = CompiledVariable("packageName")
            ).build(),
            CompiledArgument.Builder(
              name = "version",
              value = CompiledVariable("version")
            ).build()
          ))
          .build()
  )
}
