/*
 * Starts an in-app purchase for the product ID from the navigation arguments, then polls that
 * purchase's status until it ends. The init block dispatches the purchase command; on success it
 * stores the returned purchase ID and confirmation URL, and on failure it raises one of two error
 * flags. A snapshotFlow watches the purchase ID and, once it is non-empty, queries the status
 * every three seconds until it is Confirmed or Canceled. All exposed values are Compose state with
 * private setters, so the screen reads them and can change the error flags only through the two
 * change methods.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.obdelio.gamenever.aplication.core.command.CommandDispatcher
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProducts
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProductsResult
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductPurchaseQuery
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductsQuery
import com.obdelio.gamenever.core.apollo.TechnicalError
import com.obdelio.gamenever.dataStore.PurchaseDataStore
import com.obdelio.gamenever.ui.destinations.navArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class PendingStatusPurchaseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val queryDispatcher: QueryDispatcher,
    private val commandDispatcher: CommandDispatcher,
    private val purchasedProductsDataStore: PurchaseDataStore
) : ViewModel() {

    /**
     * Read once at construction; both the purchase command and the lookup of the confirmed product
     * use this value.
     */
    val productID = navArgs(PendingStatusPurchaseNavArgs::class.java, savedStateHandle).productID

    /**
     * Stays empty until the purchase command returns Success.
     */
    var confirmationUrl by mutableStateOf("")
        private set

    /**
     * Null until the first successful poll reports a status.
     */
    var purchaseStatus: PurchaseStatus? by mutableStateOf(null)
        private set

    /**
     * An empty string means no purchase exists yet, and the polling flow ignores empty values.
     */
    var inAppSubscriptionPurchaseId by mutableStateOf("")
        private set

    var isNetworkConnectionError by mutableStateOf(false)
        private set

    var isServerError by mutableStateOf(false)
        private set


    /**
     * The purchase request and the polling collector start side by side; polling does nothing
     * until the request sets the purchase ID.
     */
    init {
        viewModelScope.launch {
            commandDispatcher.dispatch(PurchaseInAppProducts(productID))
                .onLeft { technicalError ->
                    when (technicalError) {
                        is TechnicalError.NetworkConnectionError -> {
                            changeNetworkConnectionErrorState(true)
                        }
                        else -> {
                            changeServerErrorState(true)
                        }
                    }
                }.onRight {
                    when (it) {
                        is PurchaseInAppProductsResult.Success -> {
                            inAppSubscriptionPurchaseId = it.id
                            confirmationUrl = it.confirmationUrl
                        }
                        is PurchaseInAppProductsResult.UnknownError -> {
                            Log.e("PendingStatusPurchase.Purchase", "unknownError = ${it.message}")
                            changeServerErrorState(true)
                        }
                    }
                }
        }

        // Local flag shared by every run of the loop; once it is false, a later emission of the ID
        // runs no loop at all.
        var continuePolling = true

        // snapshotFlow first emits the initial empty string, which is skipped, then the ID once
        // Success sets it.
        snapshotFlow { inAppSubscriptionPurchaseId }
            .onEach { id ->
                if (id.isEmpty()) return@onEach
                // poll the purchase status until it is confirmed or canceled
                val purchaseId = id
                while (continuePolling) {
                    // The wait comes before each query, so the first check happens three seconds
                    // after the ID is set.
                    delay(3000)
                    when (val either =
                        queryDispatcher.dispatch(GetInAppProductPurchaseQuery(purchaseId)).first()) {
                        is Either.Left<TechnicalError> -> {
                            // Technical errors are only logged, so the loop retries after the next
                            // delay.
                            Log.e(
                                "pendingStatusPurchaseViewModel.status",
                                "technicalError = ${either.value}"
                            )
                        }
                        is Either.Right<PurchaseStatus?> -> {
                            // A null status is treated as Canceled, which ends polling.
                            val status = either.value ?: PurchaseStatus.Canceled
                            when (status) {
                                PurchaseStatus.Pending -> {
                                    purchaseStatus = PurchaseStatus.Pending
                                }
                                // The save runs before purchaseStatus becomes Confirmed, so it has
                                // finished by the time the screen sees Confirmed; if the products
                                // query fails or no product matches productID, nothing is saved
                                // but the status is still set.
                                PurchaseStatus.Confirmed -> {
                                    // save the product's sku, which the topics check, and stop polling
                                    queryDispatcher.dispatch(GetInAppProductsQuery).first().onRight { products ->
                                        products.find { it.id == productID }?.let { purchasedProductsDataStore.savePurchase(it.subscriptionName) }
                                    }
                                    continuePolling = false
                                    purchaseStatus = PurchaseStatus.Confirmed
                                    // Leaves both the loop and this emission's handler.
                                    return@onEach
                                }
                                PurchaseStatus.Canceled -> {
                                    continuePolling = false
                                    purchaseStatus = PurchaseStatus.Canceled
                                    return@onEach
                                }
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Public so the screen can also clear the flag, for example by passing false.
     */
    fun changeNetworkConnectionErrorState(isNetworkConnectionError: Boolean) {
        this.isNetworkConnectionError = isNetworkConnectionError
    }

    fun changeServerErrorState(isServerError: Boolean) {
        this.isServerError = isServerError
    }
}
