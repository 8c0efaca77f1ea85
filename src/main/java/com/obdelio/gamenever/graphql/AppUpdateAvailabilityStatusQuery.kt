/*
 * Describes one GraphQL query that asks for androidAppUpdateAvailabilityStatus, given a package
 * name and a version. The Apollo runtime reads the query's text, name and id from the companion
 * constants. It writes the two variables through the variables adapter and parses the reply with
 * the response adapter into Data. rootField links the "data" root of the schema's Query type to
 * the selections generated for this operation.
 */
package com.obdelio.gamenever.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obdelio.gamenever.graphql.adapter.AppUpdateAvailabilityStatusQuery_ResponseAdapter
import com.obdelio.gamenever.graphql.adapter.AppUpdateAvailabilityStatusQuery_VariablesAdapter
import com.obdelio.gamenever.graphql.selections.AppUpdateAvailabilityStatusQuerySelections
import com.obdelio.gamenever.graphql.type.AppUpdateAvailabilityStatus

/**
 * Each property fills the variable of the same name in OPERATION_DOCUMENT; version is typed Any
 * and maps to the custom Version scalar, not to a built-in type.
 */
data class AppUpdateAvailabilityStatusQuery(
  val packageName: String,
  val version: Any,
) : Query<AppUpdateAvailabilityStatusQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    AppUpdateAvailabilityStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      AppUpdateAvailabilityStatusQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.obdelio.gamenever.graphql.type.Query.type
    )
    .selections(AppUpdateAvailabilityStatusQuerySelections.__root)
    .build()
  }

  /**
   * The status field is nullable, so callers must handle a reply that carries no status.
   */
  data class Data(
    val androidAppUpdateAvailabilityStatus: AppUpdateAvailabilityStatus?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "8e9eeb1cea0f94230f55927cceb6f5ebf40b1bbfea3e08d5be9ea8d67c76d68a"

    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ before a name would start a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query appUpdateAvailabilityStatusQuery(${'$'}packageName: String!, ${'$'}version: Version!) { androidAppUpdateAvailabilityStatus(packageName: ${'$'}packageName, version: ${'$'}version) }"

    const val OPERATION_NAME: String = "appUpdateAvailabilityStatusQuery"
  }
}
