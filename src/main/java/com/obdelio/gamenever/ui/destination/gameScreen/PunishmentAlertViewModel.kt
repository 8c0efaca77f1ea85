/*
 * Exposes the punishment carried in this destination's navigation arguments as a read-only
 * StateFlow. It starts as null and is set once in init from the SavedStateHandle. Only this class
 * can write the private mutable flow, and no other write to it is shown.
 */
package com.obdelio.gamenever.ui.destination.gameScreen

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.CurrentPunishmentNavArgs
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.PunishmentPair
import com.obdelio.gamenever.ui.destinations.navArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PunishmentAlertViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _currentPunishment: MutableStateFlow<PunishmentPair?> = MutableStateFlow(null)
    val currentPunishment: StateFlow<PunishmentPair?> = _currentPunishment.asStateFlow()

    init {
        // Reads the CurrentPunishmentNavArgs bundle out of savedStateHandle; the flow's type still
        // admits null, so collectors must handle a missing punishment.
        _currentPunishment.value = navArgs(CurrentPunishmentNavArgs::class.java, savedStateHandle).currentPunishment
        Log.e("gerwpokt", _currentPunishment.value.toString())
    }
}
