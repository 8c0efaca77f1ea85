/*
 * Holds the main screen's state: fetched topics and their word counts, the user's card selection
 * and its summed word count, a switch value, a first-start flag, the session, and in-app products
 * and purchases. The init block starts collectors that copy values from data stores and query
 * dispatches into these flows. Topics are fetched again on every network status emission and on
 * demand through repeatLoadTopics. Each fetch replaces both the topic list and the word counts and
 * sets the network error flag. The selected word count is computed against whatever topic list is
 * loaded when a card is toggled.
 */
package com.obdelio.gamenever.ui.destionation.mainScreen

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher
import com.obdelio.gamenever.aplication.core.readModels.InAppProduct
import com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries.GetSessionQuery
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductsQuery
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppPurchasesQuery
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository
import com.obdelio.gamenever.core.NetworkStatus.NetworkStatusTracker
import com.obdelio.gamenever.dataStore.FirstStartDataStore
import com.obdelio.gamenever.dataStore.PurchaseDataStore
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.dataStore.SwitchDataStore
import com.obdelio.gamenever.network.TopicsResponse
import com.obdelio.gamenever.repository.TopicsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val topicRepository: TopicsRepository,
    private val switchDataStore: SwitchDataStore,
    private val firstStartDataStore: FirstStartDataStore,
    private val purchasesRepository: PurchasesRepository,
    private val purchaseDataStore: PurchaseDataStore,
    private val queryDispatcher: QueryDispatcher,
    private val networkStatusTracker: NetworkStatusTracker,
) : ViewModel() {


    /**
     * Separate from viewModelScope and runs on Dispatchers.IO; SupervisorJob keeps a failing child
     * from cancelling its siblings.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    /**
     * Null means no fetch has finished yet; an empty list means the last fetch failed or returned
     * no topics.
     */
    private val _topics = MutableStateFlow<List<TopicsResponse.Topic>?>(null)
    val topics = _topics.asStateFlow()

    /**
     * Holds no duplicates, because toggling a name that is already present removes it instead of
     * adding it again.
     */
    private val _selectedCardsNames = MutableStateFlow<List<String>>(emptyList())
    val selectedCardsNames: StateFlow<List<String>> = _selectedCardsNames.asStateFlow()

    private val _selectedCategoriesWordCount = MutableStateFlow(0)
    val selectedCategoriesWordCount: StateFlow<Int> = _selectedCategoriesWordCount.asStateFlow()

    /**
     * Counts for the full topic list as returned by countWordsInTopics; reset to empty when a
     * fetch fails.
     */
    private val _wordCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    val wordCounts: StateFlow<Map<String, Int>> = _wordCounts.asStateFlow()

    /**
     * Reads true until init copies in the first value from switchDataStore.
     */
    private val _switchValue = MutableStateFlow(true)
    val switchValue: StateFlow<Boolean> = _switchValue.asStateFlow()

    /**
     * Keeps the data store flow shared while subscribed and for 5 seconds after the last
     * subscriber leaves, reading false until its first emission.
     */
    val isFirstStart: StateFlow<Boolean> = firstStartDataStore.data.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    val productPrices = purchasesRepository.productPrices

    val purchasedProductIds = purchasesRepository.purchasedProductIds


    private val _inAppPurchases = MutableStateFlow<Set<String>>(emptySet())
    val inAppPurchases: StateFlow<Set<String>> = _inAppPurchases.asStateFlow()

    private val _inAppProducts = MutableStateFlow<List<InAppProduct>>(emptyList())
    val inAppProducts: StateFlow<List<InAppProduct>> = _inAppProducts.asStateFlow()


    /**
     * Written by fetchTopics after every fetch and from outside through
     * changeNetworkConnectionErrorState.
     */
    var isNetworkConnectionError by mutableStateOf(false)
        private set

    fun changeNetworkConnectionErrorState(isNetworkConnectionError: Boolean) {
        this.isNetworkConnectionError = isNetworkConnectionError
    }

    /**
     * Stays null until the GetSessionQuery flow emits.
     */
    var session: Session? by mutableStateOf(null)
        private set


    init {


        // An empty collect() runs the flow only for its side effects; nothing it emits is stored
        // here.
        coroutineScope.launch {
            queryDispatcher.dispatch(GetInAppPurchasesQuery).collect()
        }

        // observePurchasedProducts and loadTopics launch their own coroutines, so these outer
        // coroutines finish almost at once.
        viewModelScope.launch {
            observePurchasedProducts()
        }
        viewModelScope.launch {
            loadTopics()
        }

        viewModelScope.launch {
            queryDispatcher.dispatch(GetSessionQuery).collectLatest {
                session = it

            }
        }
        viewModelScope.launch {
            queryDispatcher.dispatch(GetInAppProductsQuery).collectLatest {
                // A Left only logs and keeps the previous product list; a Right replaces it.
                when (it) {
                    is Either.Left -> {
                        Log.d("TAG", "a =  ${inAppProducts.value}")
                    }

                    is Either.Right -> {
                        Log.d("TAG", "b ={ ${_inAppProducts}.value}")
                        _inAppProducts.value = it.value
                    }
                }


            }
        }
        viewModelScope.launch {
            switchDataStore.switchValue.collect { _switchValue.value = it }
        }
    }

    private fun observePurchasedProducts() {
        viewModelScope.launch {
            purchaseDataStore.purchasedProducts.collect {
                _inAppPurchases.value = it
            }
        }
    }

    private fun loadTopics() {
        viewModelScope.launch {
            // Any emitted status triggers a fetch, whatever its value; collectLatest cancels a
            // fetch still running when a newer status arrives.
            networkStatusTracker.networkStatus.collectLatest { status ->
                fetchTopics()
            }
        }
    }

    /**
     * Runs apart from the network-status collector, so two fetches can overlap and whichever
     * finishes last sets the state.
     */
    fun repeatLoadTopics() {
        viewModelScope.launch {
            fetchTopics()
        }
    }

    private suspend fun fetchTopics() {
        val result = topicRepository.getTopics()
        if (result.isSuccess) {
            // A successful result with a null body still yields an empty list instead of keeping
            // stale topics.
            val topics = result.getOrNull()?.topics ?: emptyList()
            _topics.value = topics
            _wordCounts.value = topicRepository.countWordsInTopics(topics)
        } else {
            _topics.value = emptyList() // Очистить данные в случае ошибки
            _wordCounts.value = emptyMap()
            result.exceptionOrNull()?.printStackTrace() // Обработка ошибки
        }
        // Set after both branches, so the flag always follows the latest fetch result.
        isNetworkConnectionError = result.isFailure
    }


    fun toggleCardSelection(cardName: String) {
        // Example: with ["A","B"], toggling "A" gives ["B"], then toggling "C" gives ["B","C"].
        _selectedCardsNames.value = _selectedCardsNames.value.let { selected ->
            if (selected.contains(cardName)) {
                selected.filterNot { it == cardName }
            } else {
                selected + cardName
            }
        }
        updateSelectedCategoriesWordCount()
    }


    private fun updateSelectedCategoriesWordCount() {
        // Selected names missing from the current topics add nothing, and a null topic list makes
        // the sum 0.
        val selectedCards = _topics.value?.filter { it.name in _selectedCardsNames.value } ?: emptyList()
        val wordCounts = topicRepository.countWordsInTopics(selectedCards)
        _selectedCategoriesWordCount.value = wordCounts.values.sum()
    }

}
