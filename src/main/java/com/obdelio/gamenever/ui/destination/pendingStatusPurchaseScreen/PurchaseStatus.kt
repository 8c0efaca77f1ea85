/*
 * The three purchase outcomes that the status polling handles.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen

enum class PurchaseStatus {
    Canceled, Confirmed, Pending
}
