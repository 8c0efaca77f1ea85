/*
 * Keeps the set of purchased product IDs in the "purchases" Preferences DataStore. Reads come
 * through a flow, and each save adds one ID inside a transactional edit.
 */
package com.obdelio.gamenever.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val PURCHASED_PRODUCT_KEY = stringSetPreferencesKey("purchasedProducts")

private val Context.purchaseDataStore: DataStore<Preferences> by preferencesDataStore(name = "purchases")

private fun Context.getDataStore(): DataStore<Preferences> = purchaseDataStore

class PurchaseDataStore(
    private val context: Context,
) {
    /**
     * Emits an empty set until anything is saved, then emits again after each successful
     * savePurchase.
     */
    val purchasedProducts: Flow<Set<String>> = context.getDataStore().data
        .map { prefs -> prefs[PURCHASED_PRODUCT_KEY] ?: emptySet() }

    suspend fun savePurchase(productId: String) {
        context.getDataStore().edit { prefs ->
            val existing = prefs[PURCHASED_PRODUCT_KEY] ?: emptySet()
            // This is a set union, so saving an ID that is already present leaves the stored set
            // unchanged.
            prefs[PURCHASED_PRODUCT_KEY] = existing + productId
        }
    }
}
