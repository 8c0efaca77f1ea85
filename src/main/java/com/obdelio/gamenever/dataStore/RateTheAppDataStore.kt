/*
 * Tracks whether the user has finished rating the app as one boolean in a caller-supplied
 * DataStore, read through a flow and written by a suspending edit.
 */
package com.obdelio.gamenever.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RateTheAppDataStore(
    private val dataStore: DataStore<Preferences>
) {

    companion object {
        private val REVIEW_COMPLETED_KEY = booleanPreferencesKey("review_completed")
    }

    /**
     * Reads as false while the key has never been written.
     */
    val reviewCompleted: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[REVIEW_COMPLETED_KEY] ?: false
    }

    suspend fun setReviewCompleted(completed: Boolean) {
        dataStore.edit { preferences ->
            preferences[REVIEW_COMPLETED_KEY] = completed
        }
    }
}
