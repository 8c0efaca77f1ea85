package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Device platform
 */
public enum class DevicePlatform(
  public val rawValue: String,
) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  /**
   * An enum value that is not supported by the current version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "DevicePlatform",
      values = listOf("ANDROID", "IOS")
    )

    /**
     * Unrecognized raw values resolve to UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): DevicePlatform = DevicePlatform.values().find {
        it.rawValue == rawValue } ?: DevicePlatform.UNKNOWN__

    /**
     * UNKNOWN__ is excluded because it is not in the schema's value list.
     */
    public fun knownValues(): Array<DevicePlatform> = arrayOf(
      ANDROID,
      IOS
    )
  }
}
