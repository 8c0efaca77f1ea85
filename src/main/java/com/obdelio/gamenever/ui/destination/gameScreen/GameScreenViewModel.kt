/*
 * Runs one round of the game by loading topics and punishments, keeping the selected categories'
 * questions as a shuffled deck and showing its first two cards. Each call to onSwipe drops the top
 * card from the deck and from the shown pair, pulls the next unseen card, recolours the pair and
 * advances the question counter. When that counter lands on one of the randomly chosen action
 * indices, the first queued punishment is emitted as a navigation event, and
 * removeFirstPunishmentEvent moves the queue on. Swipes are also counted to prompt a store review,
 * and in-app product data is exposed alongside.
 */
package com.obdelio.gamenever.ui.destination.gameScreen

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher
import com.obdelio.gamenever.aplication.core.readModels.InAppProduct
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductsQuery
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository
import com.obdelio.gamenever.dataStore.RateTheAppDataStore
import com.obdelio.gamenever.repository.TopicsRepository
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.PunishmentPair
import com.obdelio.gamenever.ui.destination.mainScreen.CategoriesNavArgs
import com.obdelio.gamenever.ui.destinations.navArgs
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The selected categories and punishments come from the navigation arguments in savedStateHandle,
 * and both load jobs fill their flows independently.
 */
@HiltViewModel
class GameScreenViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val topicsRepository: TopicsRepository,
    private val purchasesRepository: PurchasesRepository,
    private val rateTheAppDataStore: RateTheAppDataStore,
    private val queryDispatcher: QueryDispatcher,
) : ViewModel() {

    /**
     * Held only in memory, so it starts again from zero with each new ViewModel; once it reaches
     * 20, every further counted swipe asks for a review check.
     */
    private var rateTheAppCounter = 0

    private val categories = savedStateHandle.navArgs<CategoriesNavArgs>().categories
    /**
     * May be null; loadPunishments then treats it as an empty selection, so no punishments are
     * loaded.
     */
    private val punishments = savedStateHandle.navArgs<CategoriesNavArgs>().punishments

    /**
     * The remaining deck, which shrinks by the swiped card on every swipe while
     * initialQuestionCount keeps the starting size.
     */
    private val _allShuffledCards =
        MutableStateFlow<List<CardItem>>(emptyList())
    val allShuffledCards: StateFlow<List<CardItem>> = _allShuffledCards

    private val _allShuffledPunisments =
        MutableStateFlow<List<PunishmentPair>>(emptyList())
    val allShuffledPunisments: StateFlow<List<PunishmentPair>> = _allShuffledPunisments

    /**
     * Holds at most the two cards on screen, with the top card at index 0 and the card behind it
     * at index 1.
     */
    private val _displayedCards = MutableStateFlow<List<CardItem>>(emptyList())
    val displayedCards: StateFlow<List<CardItem>> = _displayedCards

    private val baseOffsets = listOf(0.dp, 40.dp)
    /**
     * One Compose state per shown position, starting at 0 dp and 40 dp.
     */
    val offsets: List<MutableState<Dp>> = baseOffsets.map { mutableStateOf(it) }

    private val _currentQuestionNumber = MutableStateFlow(1)
    val currentQuestionNumber: StateFlow<Int> = _currentQuestionNumber

    private val _initialQuestionCount = MutableStateFlow(0)
    val initialQuestionCount: StateFlow<Int> = _initialQuestionCount

    /**
     * Question numbers at which a punishment fires; setupActionIndices fills it once the deck has
     * loaded.
     */
    private val actionIndices = mutableSetOf<Int>()


    // for navigation
    private val _navigateToPunishmentEvent = MutableSharedFlow<PunishmentPair>()
    /**
     * Created with no replay or buffer, so an emit reaches only current collectors and is lost
     * when nothing is collecting.
     */
    val navigateToPunishmentEvent: SharedFlow<PunishmentPair> = _navigateToPunishmentEvent.asSharedFlow()

    var isLastCard by mutableStateOf(false)
        private set

    /**
     * Runs in textual order with the property initializers, so every field the load jobs read is
     * declared above it.
     */
    init {
        loadWordsByCategoryAndComplexity()
        loadPunishments()
    }

    /**
     * onSwipe reads the head with firstOrNull and does not remove it, so each action repeats the
     * same punishment until this is called. An empty queue is left as is.
     */
    fun removeFirstPunishmentEvent(){
        val current = _allShuffledPunisments.value
        if(current.isNotEmpty()) {
            _allShuffledPunisments.value = current.drop(1)
        }
    }

    private fun setupActionIndices() {
        val questionCount = _allShuffledCards.value.size
        // Integer division gives one pick per full block of eight cards, so 20 cards give 2 picks
        // and fewer than 8 cards give none.
        val numActions = questionCount / 8


        actionIndices.clear() // Clear existing indices
        for (i in 0 until numActions) {
            val start = i * 8
            val end = (i + 1) * 8
            // The ranges are inclusive and share their edges (2..8, 8..16), so neighbouring picks
            // can coincide and the set keeps one. With 20 cards there are 2 picks, one in 2..8 and
            // one in 8..16. The first starts at 2, the lowest question number after a swipe.
            val randomIndex = (maxOf(start, 2)..end).random()
            actionIndices.add(randomIndex)
        }
    }


    private fun actionTriggered(punishmentPair: PunishmentPair) {
        viewModelScope.launch {
            _navigateToPunishmentEvent.emit(punishmentPair)
        }
    }

    private fun loadWordsByCategoryAndComplexity() {
        viewModelScope.launch {
            val result = topicsRepository.getTopics()
            // On failure nothing is set, so the deck stays empty, initialQuestionCount stays 0 and
            // onSwipe finds no card to remove.
            if (result.isSuccess) {
                val topics =
                    result.getOrNull()?.topics?.filter {
                        it.name in categories // Filter by selected categories
                    }

                // Every question of each kept topic becomes one card tagged with its topic name,
                // and the whole deck is shuffled once.
                val allShuffledCards = topics?.flatMap { topicResponse ->
                    topicResponse.questions.map { question ->
                        CardItem(question, categoryName = topicResponse.name)
                    }
                }?.shuffled()?.toMutableList() ?: mutableListOf()

                if (allShuffledCards.isNotEmpty()) {
                    allShuffledCards[0] =
                        allShuffledCards[0].copy(color = Color.White) // Top card - white
                }

                if (allShuffledCards.size > 1) {
                    allShuffledCards[1] =
                        allShuffledCards[1].copy(color = Color(0xFFE1DEDF)) // Second card - grey
                }

                _allShuffledCards.value = allShuffledCards
                _displayedCards.value = allShuffledCards.take(2)
                _initialQuestionCount.value = allShuffledCards.size // Store initial question count
                // Must come after the deck is stored, because the number of picks is taken from
                // _allShuffledCards.
                setupActionIndices()
            }
        }

    }

    private fun loadPunishments() {
        viewModelScope.launch {
            // Fetches topics separately from the card load, and either of the two jobs may finish
            // first.
            val result = topicsRepository.getTopics()
            if (result.isSuccess) {
                // Each selected punishment group expands into one pair per punishment, and every
                // pair shares that group's image.
                val punishments =
                    result.getOrNull()?.punishments?.filter {
                        it.name in (this@GameScreenViewModel.punishments ?: emptyList()) // Filter by selected punishments
                    }?.flatMap { topicResponse ->
                        topicResponse.punishment.map { punishment ->
                            PunishmentPair(punishment, topicResponse.image)
                        }
                    } ?: emptyList()

                _allShuffledPunisments.value =
                    punishments.shuffled() // Store shuffled punishments
            }
        }
    }

    fun onSwipe(context: Context) {
        // With 20 cards the counter reaches 20 after 19 swipes, and the next swipe sets this flag
        // and leaves the deck unchanged. An empty deck never counts as the last card.
        isLastCard =
            _allShuffledCards.value.isNotEmpty() && _currentQuestionNumber.value >= _initialQuestionCount.value

        if (!isLastCard) {
            rateTheAppCounter++
            viewModelScope.launch {
                // From the 20th counted swipe on, every swipe starts a check, and reviewMutex
                // together with the stored flag keeps the prompt to a single launch.
                if (rateTheAppCounter >= 20) {
                    checkAndLaunchAppReview(context)
                }
            }
            val cards = _displayedCards.value.toMutableList()

            if (cards.isNotEmpty()) {
                val removedCard = cards.removeAt(0)
                // Cards are matched by question text, so any other card with the same text is
                // dropped as well.
                _allShuffledCards.value =
                    _allShuffledCards.value.filter { it.question != removedCard.question }

                // Runs before _displayedCards is updated, so both shown cards are excluded, and
                // the removed card is already gone from the deck.
                val nextCard = getNextCard()
                nextCard?.let { cards.add(it) }

                // We change colors based on the updated deck
                if (cards.isNotEmpty()) {
                    // Colours are set in place on the card objects, unlike the copy used at load
                    // time, and the appended card is a fresh item from getNextCard.
                    cards[0].color = Color.White // Top card - white
                }

                if (cards.size > 1) {
                    cards[1].color = Color(0xFFE1DEDF) // Second card - grey
                }


                _displayedCards.value = cards
                // Incremented before the action check, so the first number tested is 2.
                _currentQuestionNumber.value++

                // Show a punishment when the question number hits one of the action indices
                if (_currentQuestionNumber.value in actionIndices) {
                    val punishment = _allShuffledPunisments.value.firstOrNull()
                    if (punishment != null) {
                        actionTriggered(punishment)
                    }
                }

            }
        }
    }

    private fun getNextCard(): CardItem? {
        val currentQuestions = _displayedCards.value.map { it.question }
        // Returns the first deck card that is not already on screen, or null when the deck holds
        // nothing beyond the shown cards.
        val nextCardItem = _allShuffledCards.value.firstOrNull { it.question !in currentQuestions }

        // Create a new CardItem without explicit color assignment here:
        return nextCardItem?.let { CardItem(it.question, it.categoryName) }
    }

    /**
     * The context must be an Activity because it is cast for launchReviewFlow. The function
     * returns right after registering the listener, and the review flow starts only if the request
     * task succeeds.
     */
    fun launchAppReview(context: Context) {
        val manager = ReviewManagerFactory.create(context)

        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(context as Activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                }
            }
        }
    }

    // One check at a time, so a second swipe reads the flag only after the first has written it.
    private val reviewMutex = Mutex()

    /**
     * The flag is written as soon as launchAppReview returns, which is before its asynchronous
     * request completes.
     */
    suspend fun checkAndLaunchAppReview(context: Context) = reviewMutex.withLock {
        val isReviewCompleted = rateTheAppDataStore.reviewCompleted.first()
        if (!isReviewCompleted) {
            launchAppReview(context)
            rateTheAppDataStore.setReviewCompleted(true)
        }
    }


    // ------ In-app purchases ------
    private var _inAppProducts = MutableStateFlow<List<InAppProduct>>(emptyList())
    val inAppProducts: StateFlow<List<InAppProduct>> = _inAppProducts.asStateFlow()

    /**
     * Declared after _inAppProducts, so the flow exists when this block runs. Left results are
     * skipped, so the last list received stays in place.
     */
    init {
        viewModelScope.launch {
            queryDispatcher.dispatch(GetInAppProductsQuery).collectLatest {
                if (it is Either.Right) _inAppProducts.value = it.value
            }
        }
    }

    /**
     * Passed through from purchasesRepository as is, like purchasedProductIds below.
     */
    val productPrices = purchasesRepository.productPrices // Direct reference

    val purchasedProductIds = purchasesRepository.purchasedProductIds


}
