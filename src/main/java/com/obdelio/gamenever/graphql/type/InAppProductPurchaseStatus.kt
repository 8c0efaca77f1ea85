package com.obdelio.gamenever.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of an in-app product purchase
 */
public enum class InAppProductPurchaseStatus(
  public val rawValue: String,
) {
  CANCELED("CANCELED"),
  CONFIRMED("CONFIRMED"),
  PENDING("PENDING"),
  /**
   * An enum value that is not supported by the current version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "InAppProductPurchaseStatus",
      values = listOf("CANCELED", "CONFIRMED", "PENDING")
    )

    /**
     * Unknown raw strings map to UNKNOWN__, so a status this client does not list never fails
     * parsing.
     */
    public fun safeValueOf(rawValue: String): InAppProductPurchaseStatus =
        InAppProductPurchaseStatus.values().find { it.rawValue == rawValue } ?:
            InAppProductPurchaseStatus.UNKNOWN__

    /**
     * Only schema statuses are returned; UNKNOWN__ is not included.
     */
    public fun knownValues(): Array<InAppProductPurchaseStatus> = arrayOf(
      CANCELED,
      CONFIRMED,
      PENDING
    )
  }
}
