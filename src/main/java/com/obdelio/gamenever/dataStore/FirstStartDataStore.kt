package com.obdelio.gamenever.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Класс для хранения информации о том,
 * является ли это первым стартом приложения
 *
 * @property[preferencesDataStore] - контейнер для хранения данных в предпочтениях
 * */
class FirstStartDataStore(
    private val preferencesDataStore: DataStore<Preferences>
) : DataStore<Boolean> {
    /**Читает данные из предпочтений**/
    override val data: Flow<Boolean>
        get() = preferencesDataStore.data.map { preferences -> preferences[firstStartKey] ?: true }

    /**Меняет значение переменной в предпочтениях*/
    override suspend fun updateData(transform: suspend (t: Boolean) -> Boolean): Boolean =
        withContext(Dispatchers.IO) {
            // A missing key counts as true, so transform receives true before any value is
            // written.
            preferencesDataStore.edit { preferences ->
                preferences[firstStartKey] = transform(preferences[firstStartKey] ?: true)
            }

            // Re-reads after the edit to return the stored value, again defaulting to true.
            preferencesDataStore.data.first()[firstStartKey] ?: true
        }

    /**Объект для хранения констант класса*/
    companion object {
        /**
         * Renaming this key orphans stored values, so existing installs read true again.
         */
        val firstStartKey = booleanPreferencesKey("firstStart")
    }
}
