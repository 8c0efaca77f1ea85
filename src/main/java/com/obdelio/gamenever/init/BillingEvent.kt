/*
 * One-off billing events that either show an info dialog or report a Throwable.
 */
package com.obdelio.gamenever.init

sealed class BillingEvent {
    data class ShowDialog(val dialogInfo: InfoDialogState) : BillingEvent()
    data class ShowError(val error: Throwable) : BillingEvent()
}
