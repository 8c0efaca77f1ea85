/*
 * Draws the game's current cards as a layered stack of ProfileCards inside one draggable Box.
 * Cards come from the view model's displayedCards flow, so every change to that list recomposes
 * the stack. The draggableStack modifier sends drag gestures to the CardStackController, whose
 * offsetX and offsetY move only the front card. The swipe callbacks are set on that controller
 * here to vibrate and then call onSwipe. Each card's vertical offset, taken from offsets by its
 * position, and its scale are animated toward new targets whenever its position changes.
 */
package com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.obdelio.gamenever.core.utils.triggerVibration
import com.obdelio.gamenever.ui.destination.gameScreen.CardItem
import com.obdelio.gamenever.ui.destination.gameScreen.GameScreenViewModel
import com.obdelio.gamenever.ui.destination.gameScreen.ProfileCard

/**
 * Swipeable card stack that renders the [CardItem]s displayed by the [GameScreenViewModel]
 *
 * @param modifier Modifier
 * @param thresholdConfig Returns the [ThresholdConfig] that should be used during the swipe
 * @param velocityThreshold The threshold at which a velocity based fling action will be executed
 * @param onSwipe Executed after a vibration when swiping in either direction
 * @param offsets Vertical offsets of the cards, by position in the stack
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardStack(
    modifier: Modifier = Modifier,
    thresholdConfig: (Float, Float) -> ThresholdConfig = { _, _ -> FractionalThreshold(0.2f) },
    velocityThreshold: Dp = 125.dp,
    cardStackController: CardStackController,
    viewModel: GameScreenViewModel,
    onSwipe: () -> Unit,
    offsets: List<MutableState<Dp>>
) {
    val cardItems by viewModel.displayedCards.collectAsState()
    val context = LocalContext.current
    // These are reassigned on every recomposition, so they always capture the current context and
    // onSwipe; left and right swipes behave the same.
    cardStackController.onSwipeLeft = {
        triggerVibration(context = context)
        onSwipe()
    }
    cardStackController.onSwipeRight = {
        triggerVibration(context = context)
        onSwipe()
    }

    ConstraintLayout(modifier = modifier.fillMaxSize().padding(0.dp)) {
        // The gesture is attached to the whole stack, not to a single card, and the controller's
        // offsets are then applied only to the front card below.
        Box(
            modifier = modifier
                .draggableStack(
                    cardStackController = cardStackController,
                    thresholdConfig = thresholdConfig,
                    velocityThreshold = velocityThreshold
                )
                .fillMaxHeight()
        ) {
            // Reversing the list draws the last card first, so index 0 is composed last and sits
            // on top; with three cards the draw order is 2, 1, 0.
            for (card in cardItems.asReversed()) {
                // Keying by question keeps each card's remembered animation state with that card
                // when cards ahead of it leave and its index drops.
                key(card.question) {
                    // This is the position in the unreversed list, where 0 is the front card;
                    // offsets must have at least as many entries as cardItems, or the lookup below
                    // throws.
                    val currentIndex = cardItems.indexOf(card)
                    // When a card moves from index 1 to 0, its target becomes offsets[0] and the
                    // offset animates there rather than jumping.
                    val offsetY by animateDpAsState(
                        targetValue = offsets[currentIndex].value,
                        label = "offsetYAnimation"
                    )
                    // Only the second card shrinks, to 0.9; a card moving from 1 to 0 grows back
                    // to 1f, and cards from index 2 on stay full size.
                    val scale by animateFloatAsState(
                        targetValue = when (currentIndex) {
                            0 -> 1f
                            1 -> 0.9f
                            else -> 1f
                        },
                        label = "scaleAnimation"
                    )
                    // Because the transition state is remembered per keyed card, the enter
                    // animation runs once, when the card first shows, rather than on every
                    // recomposition.
                    AnimatedVisibility(
                        modifier = Modifier.align(Alignment.Center),
                        // Starts hidden, so a card entering the stack slides in.
                        visibleState = remember { MutableTransitionState(false) }
                            .apply { targetState = cardItems.contains(card) },
                        enter = fadeIn() + slideInVertically(),
                        exit = fadeOut(),
                    ) {
                        // Only the front card gets the controller's offsetX and offsetY; every
                        // other card gets 0f, so it stays at its stack offset while the front card
                        // is dragged.
                        ProfileCard(
                            modifier = Modifier
                                .offset(
                                    0.dp,
                                    offsetY
                                )
                                .scale(scale)
                                .moveTo(
                                    x = if (currentIndex == 0) cardStackController.offsetX.value else 0f,
                                    y = if (currentIndex == 0) cardStackController.offsetY.value else 0f
                                ),
                            question = card.question,
                            categoryName = card.categoryName,
                            color = card.color
                        )
                    }
                }
            }
        }
    }
}
