/*
 * Carries one product ID string as the screen's navigation argument.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen

data class PendingStatusPurchaseNavArgs(
	val productID: String
)
