/*
 * Holds the list of purchased product ids stored by ProductDataStore.
 */
package com.obdelio.gamenever.dataStore

data class Products(
    val productIds: List<String>
)
