/*
 * Stores the session as three string preferences and reads it back as a Session, or as null when
 * no access token is stored. updateData hands the current session to transform inside a
 * preferences edit and writes or clears all three keys from its result.
 */
package com.obdelio.gamenever.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in session, or null when signed out; updateData { null } signs out.
 */
class SessionDataStore(
    private val preferencesDataStore: DataStore<Preferences>
) : DataStore<Session?> {

    companion object {
        val accessTokenKey = stringPreferencesKey("accessToken")
        val refreshTokenKey = stringPreferencesKey("refreshToken")
        val emailKey = stringPreferencesKey("email")
    }

    override val data: Flow<Session?>
        get() = preferencesDataStore.data.map { it.toSession() }

    /**
     * The returned value is rebuilt from the preferences the edit left behind.
     */
    override suspend fun updateData(transform: suspend (Session?) -> Session?): Session? =
        preferencesDataStore.edit { preferences ->
            val session = transform(preferences.toSession())
            if (session == null) {
                preferences.remove(accessTokenKey)
                preferences.remove(refreshTokenKey)
                preferences.remove(emailKey)
            } else {
                preferences[accessTokenKey] = session.accessToken
                preferences[refreshTokenKey] = session.refreshToken
                preferences[emailKey] = session.email
            }
        }.toSession()

    private fun Preferences.toSession(): Session? {
        // A missing access token means signed out, while a missing refresh token or email becomes
        // "". For example, storing only an access token "a" gives Session("a", "", "").
        val accessToken = this[accessTokenKey] ?: return null
        return Session(accessToken, this[refreshTokenKey].orEmpty(), this[emailKey].orEmpty())
    }
}
