/*
 * Reads categories from navigation arguments, loads punishments through TopicsRepository along
 * with a count map built from them, tracks the names of the selected cards, and passes through
 * product prices and purchased IDs from PurchasesRepository. loadPunishments runs once from init,
 * so punishments is null only until that request finishes.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository
import com.obdelio.gamenever.network.TopicsResponse
import com.obdelio.gamenever.repository.TopicsRepository
import com.obdelio.gamenever.ui.destination.mainScreen.CategoriesNavArgs
import com.obdelio.gamenever.ui.destinations.navArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChoiceOfPunishmentViewModel @Inject constructor(
	private val topicRepository: TopicsRepository,
	private val savedStateHandle: SavedStateHandle,
	private val purchasesRepository: PurchasesRepository
) : ViewModel() {

	val categories = savedStateHandle.navArgs<CategoriesNavArgs>().categories

	private val _punishments = MutableStateFlow<List<TopicsResponse.Punishments>?>(null)
	val punishments = _punishments.asStateFlow()

	private val _selectedCardsNames = MutableStateFlow<List<String>>(emptyList())
	val selectedCardsNames = _selectedCardsNames.asStateFlow()

	private val _punishmentCount = MutableStateFlow<Map<String, Int?>>(emptyMap())
	val punishmentCount: StateFlow<Map<String, Int?>> = _punishmentCount.asStateFlow()

	val productPrices: StateFlow<Map<String, String?>> = purchasesRepository.productPrices
	val purchasedProductIds: StateFlow<Set<String>> = purchasesRepository.purchasedProductIds

	init {
		loadPunishments()
	}

	private fun loadPunishments() {
		viewModelScope.launch {
			val response = topicRepository.getTopics()
			if (response.isSuccess) {
				// A successful result with a null value or null punishments is treated as an empty
				// list.
				val loadedPunishments = response.getOrNull()?.punishments ?: emptyList()
				_punishments.value = loadedPunishments
				// The count is built from the same list that was just published, so both flows
				// describe the same data.
				_punishmentCount.value = topicRepository.countPunishmentInPunishments(loadedPunishments)
			} else {
				// On failure both flows get empty values rather than staying null, so null still
				// means not yet loaded.
				_punishments.value = emptyList()
				_punishmentCount.value = emptyMap()
				response.exceptionOrNull()?.printStackTrace()
			}
		}
	}

	fun toggleCardSelection(cardName: String) {
		val currentNames = _selectedCardsNames.value
		// For example, ["A","B"] toggled with "A" becomes ["B"], and toggling "A" again gives
		// ["B","A"], because a name is added back at the end of the list.
		_selectedCardsNames.value = if (currentNames.contains(cardName)) {
			currentNames.filter { it != cardName }
		} else {
			currentNames + cardName
		}
	}
}
