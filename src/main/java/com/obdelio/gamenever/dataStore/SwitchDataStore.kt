/*
 * Persists one boolean under "switch_value" in preferences and exposes it as a flow.
 */
package com.obdelio.gamenever.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Punishments switch; off until the user turns it on.
 */
class SwitchDataStore(
    private val dataStore: DataStore<Preferences>
) {

    companion object {
        private val SWITCH_KEY = booleanPreferencesKey("switch_value")
    }

    /**
     * Emits on every change to the preference store, giving false while the key is unset, so
     * repeated equal values can appear.
     */
    val switchValue: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[SWITCH_KEY] ?: false
    }

    suspend fun setSwitchValue(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[SWITCH_KEY] = value
        }
    }
}
