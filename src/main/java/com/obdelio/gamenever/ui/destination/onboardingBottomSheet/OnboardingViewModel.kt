/*
 * Holds two onboarding writes to data stores, each launched in viewModelScope so it runs
 * asynchronously and is cancelled if the view model is cleared first.
 */
package com.obdelio.gamenever.ui.destination.onboardingBottomSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdelio.gamenever.dataStore.FirstStartDataStore
import com.obdelio.gamenever.dataStore.SwitchDataStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val firstStartDataStore: FirstStartDataStore,
    private val switchDataStore: SwitchDataStore
) : ViewModel() {

    fun completeFirstStartProcess() {
        viewModelScope.launch {
            // Stores false whatever the current value is, marking first start as done.
            firstStartDataStore.updateData {
                false
            }
        }
    }

    fun setPointSwitchState(newValue: Boolean) {
        viewModelScope.launch {
            switchDataStore.setSwitchValue(newValue)
        }
    }
}
