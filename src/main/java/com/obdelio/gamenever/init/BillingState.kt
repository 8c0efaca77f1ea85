/*
 * Billing screen state holding the loading flag, store products and an optional snackbar string
 * resource.
 */
package com.obdelio.gamenever.init

import ru.rustore.sdk.billingclient.model.product.Product

data class BillingState(
    val isLoading: Boolean = false,
    val products: List<Product> = listOf(),
    val snackbarResId: Int? = null,
) {
    /**
     * Derived once per instance, so copy() recomputes it; true only for isLoading=false with no
     * products.
     */
    val isEmpty = products.isEmpty() && !isLoading
}
