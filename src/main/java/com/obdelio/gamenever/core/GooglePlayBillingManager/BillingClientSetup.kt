/*
 * Builds the Play Billing client and routes its purchase-update callbacks into a coroutine. Each
 * callback is handled in its own coroutine, which checks the response code, acknowledges every
 * purchase not yet acknowledged, and then emits the list on purchaseUpdates. Callers use
 * billingClient for their own requests and collect purchaseUpdates to learn of new purchases.
 */
package com.obdelio.gamenever.core.GooglePlayBillingManager

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BillingClientSetup @Inject constructor(
    context: Context
) {
    /**
     * SupervisorJob keeps one failed callback coroutine from cancelling the scope, so later
     * callbacks still run.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Exceptions thrown while handling a callback are only logged here; they are not rethrown or
     * emitted.
     */
    private val purchasesUpdatedListenerExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { coroutineContext: CoroutineContext, exception: Throwable ->
            Log.e(
                "Billing",
                "Exception handled in $coroutineContext",
                exception
            )
        }

    val billingClient: BillingClient =
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                coroutineScope.launch(purchasesUpdatedListenerExceptionHandler) {
                    onPurchasesUpdated(billingResult, purchases)
                }
            }.build()

    /**
     * With no replay or buffer, emit waits until current collectors take the list, and a list
     * emitted while nothing is collecting is lost.
     */
    private val _purchaseUpdates = MutableSharedFlow<List<Purchase>>()

    /**
     * The purchases the listener received and acknowledged; PurchasesRepository collects them.
     */
    val purchaseUpdates: SharedFlow<List<Purchase>> = _purchaseUpdates

    internal suspend fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        when {
            // This check must come before the generic non-OK branch, or a cancel would be logged
            // as an ordinary error code.
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d("Billing", "User has cancelled")
            }
            billingResult.responseCode != BillingClient.BillingResponseCode.OK -> {
                Log.d(
                    "Billing",
                    "Billing response code ${billingResult.responseCode}"
                )
            }
            // Reached only for an OK response, so an OK with a null or empty list emits nothing.
            purchases.isNullOrEmpty() -> {
                Log.d("Billing", "Purchases is empty")
            }
            else -> {
                // Acknowledgements run one after another and finish before the emit below.
                for (purchase in purchases) {
                    acknowledgePurchases(purchase)
                }
                // The whole list as received is emitted, whatever each acknowledgement returned
                // and whatever each purchase's state is.
                _purchaseUpdates.emit(purchases)
            }
        }
    }

    private suspend fun acknowledgePurchases(purchase: Purchase) {
        // Only the acknowledged flag is checked here, so pending purchases are also sent for
        // acknowledgement.
        if (purchase.isAcknowledged) return

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val result = billingClient.acknowledgePurchase(acknowledgePurchaseParams)

        // A non-OK result or a non-PURCHASED state is not treated as an error; it only means
        // nothing is logged.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.d("Billing", "Purchase acknowledged!")
        }
    }
}
