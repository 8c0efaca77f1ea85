/*
 * A Hilt-injected view model whose single action writes false into the first-start data store in
 * the background.
 */
package com.obdelio.gamenever.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdelio.gamenever.dataStore.FirstStartDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class INeverApplicationUIViewModel @Inject constructor(
    private val firstStartDataStore: FirstStartDataStore,
) : ViewModel() {

    fun completeFirstStartProcess() {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            firstStartDataStore.updateData { false }
        }
    }
}
