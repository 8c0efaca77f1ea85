/*
 * Maps the server's AppUpdateAvailabilityStatus enum to Kotlin, with UNKNOWN__ as the fallback for
 * any value this client does not list.
 */
package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * App update availability status
 */
public enum class AppUpdateAvailabilityStatus(
  public val rawValue: String,
) {
  NON_REQUIRED_UPDATE_AVAILABLE("NON_REQUIRED_UPDATE_AVAILABLE"),
  REQUIRED_UPDATE_AVAILABLE("REQUIRED_UPDATE_AVAILABLE"),
  UPDATE_NOT_AVAILABLE("UPDATE_NOT_AVAILABLE"),
  /**
   * An enum value that is not supported by the current version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema values leave out UNKNOWN__, which exists only on the client side.
     */
    public val type: EnumType = EnumType(
      name = "AppUpdateAvailabilityStatus",
      values = listOf("NON_REQUIRED_UPDATE_AVAILABLE", "REQUIRED_UPDATE_AVAILABLE",
                    "UPDATE_NOT_AVAILABLE")
    )

    /**
     * Does a linear search by rawValue, so "REQUIRED_UPDATE_AVAILABLE" yields that constant, while
     * any unlisted string yields UNKNOWN__ rather than throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): AppUpdateAvailabilityStatus =
        AppUpdateAvailabilityStatus.values().find { it.rawValue == rawValue } ?:
            AppUpdateAvailabilityStatus.UNKNOWN__

    /**
     * Unlike values(), this leaves out UNKNOWN__.
     */
    public fun knownValues(): Array<AppUpdateAvailabilityStatus> = arrayOf(
      NON_REQUIRED_UPDATE_AVAILABLE,
      REQUIRED_UPDATE_AVAILABLE,
      UPDATE_NOT_AVAILABLE
    )
  }
}
