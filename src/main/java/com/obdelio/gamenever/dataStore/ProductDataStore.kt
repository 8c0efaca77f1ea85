/*
 * Adapts a Preferences DataStore into a DataStore of Products by storing purchased ids as one
 * comma-joined string under a single key. Reads split that string on commas and drop blank pieces.
 * Updates run the caller's transform inside an edit, join its result back and return it parsed
 * again. A mutex runs updates one at a time, and an exception during an update is reported to
 * Crashlytics and answered with the stored products.
 */
package com.obdelio.gamenever.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProductDataStore(
    private val preferencesDataStore: DataStore<Preferences>
) : DataStore<Products> {

    companion object {
        // Purchased product ids, stored as one comma-separated string
        val purchasedProductIdsKey = stringPreferencesKey("purchasedProductIds")
    }

    private val mutex = Mutex()

    override val data: Flow<Products>
        get() = preferencesDataStore.data.map {
            // A missing key gives an empty string, whose single blank piece is filtered out, so
            // the list is empty; "a,,b" gives [a, b].
            val productIds = it[purchasedProductIdsKey].orEmpty()
                .split(",")
                .filter { productId -> productId.isNotBlank() }

            Products(productIds)
        }

    override suspend fun updateData(
        transform: suspend (Products) -> Products
    ): Products = mutex.withLock {
        withContext(Dispatchers.IO) {
            try {
                // An empty list is stored as an empty string, which reads back as an empty list.
                val updated = preferencesDataStore.edit { preferences ->
                    val productIds = preferences[purchasedProductIdsKey].orEmpty()
                        .split(",")
                        .filter { productId -> productId.isNotBlank() }

                    val currentSettings = Products(productIds)
                    val updatedSettings = transform(currentSettings)

                    val productIdsText = updatedSettings.productIds.joinToString(",")
                    preferences[purchasedProductIdsKey] = productIdsText
                }

                // The result comes from the preferences that edit returns, so it reflects this
                // write.
                val productIds = updated[purchasedProductIdsKey]
                    ?.split(",")
                    ?.filter { productId -> productId.isNotBlank() }
                    ?: emptyList()

                Products(productIds)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                // The fallback is the stored products as read now, not the transform's output.
                data.first()
            }
        }
    }

}
