/*
 * Exposes settings-screen state: a boolean switch stream taken directly from the switch data
 * store, and the current session, filled from a session query started in init.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdelio.gamenever.aplication.core.query.QueryDispatcher
import com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries.GetSessionQuery
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.dataStore.SwitchDataStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel
@Inject
constructor(
    private val switchDataStore: SwitchDataStore,
    private val queryDispatcher: QueryDispatcher
) : ViewModel() {

    val pointSwitchState: Flow<Boolean> = switchDataStore.switchValue
    // Null until the session query emits; only this class assigns it, and Compose readers
    // recompose on each change.
    var session by mutableStateOf<Session?>(null)
        private set

    init {
        // Runs in viewModelScope, so collection ends when the view model is cleared.
        viewModelScope.launch {
            queryDispatcher.dispatch(GetSessionQuery)
                .collectLatest {
                    session = it
                }
        }
    }

    fun setPointSwitchState(newValue: Boolean) {
        // The write is launched and not awaited, so callers return before it finishes.
        viewModelScope.launch {
            switchDataStore.setSwitchValue(newValue)
        }
    }
}
