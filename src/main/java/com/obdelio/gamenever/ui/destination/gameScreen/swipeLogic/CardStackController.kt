/*
 * Drives a swipeable card stack. rememberCardStackController builds a controller that knows the
 * screen width in pixels, draggableStack feeds drag deltas into the controller's offsets and
 * chooses on release whether to swipe or recentre, and moveTo places the card at those offsets.
 * The two Animatables are the shared state; gestures and animations both change them on the
 * controller's scope.
 */
package com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag state of the top card. Offsets are in pixels; a swipe flies the card out past the screen
 * edge, runs the matching callback, then puts the offsets back to zero for the next card.
 */
class CardStackController(
    val scope: CoroutineScope,
    val screenWidth: Float
) {
    val offsetX = Animatable(0f)
    val offsetY = Animatable(0f)

    var onSwipeLeft: () -> Unit = {}
    var onSwipeRight: () -> Unit = {}

    fun swipeLeft() = flyOut(-screenWidth) { onSwipeLeft() }

    fun swipeRight() = flyOut(screenWidth) { onSwipeRight() }

    /**
     * Each axis animates in its own coroutine, so both run at once; a snapTo from a new drag
     * interrupts them.
     */
    fun returnCenter() {
        scope.launch { offsetX.animateTo(0f) }
        scope.launch { offsetY.animateTo(0f) }
    }

    /**
     * The callback runs only after the card reaches targetX, and the reset follows it, so the next
     * card starts centred. If a new drag cancels animateTo, it throws, and neither the callback
     * nor the reset runs.
     */
    private fun flyOut(targetX: Float, onSwiped: () -> Unit) {
        scope.launch {
            offsetX.animateTo(targetX)
            onSwiped()
            offsetX.snapTo(0f)
            offsetY.snapTo(0f)
        }
    }
}

@Composable
fun rememberCardStackController(): CardStackController {
    val scope = rememberCoroutineScope()
    // Converts the width with the current density: 411 dp at density 2.625 gives about 1079 px.
    val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    // remember without keys keeps the first controller, so later width or scope changes are not
    // picked up.
    return remember { CardStackController(scope, screenWidth) }
}

/**
 * Lets the top card follow the finger. On release the card is swiped when it was dragged past the
 * threshold or flung faster than velocityThreshold, otherwise it returns to the centre.
 */
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.draggableStack(
    cardStackController: CardStackController,
    thresholdConfig: (Float, Float) -> ThresholdConfig,
    velocityThreshold: Dp = 125.dp
): Modifier = composed {
    val density = LocalDensity.current
    val velocityThresholdPx = with(density) { velocityThreshold.toPx() }
    // Asks the ThresholdConfig for the threshold between 0 and one screen width in pixels; a
    // FractionalThreshold(0.3f) on a 1080 px screen gives 324 px.
    val threshold = with(thresholdConfig(0f, cardStackController.screenWidth)) {
        density.computeThreshold(0f, cardStackController.screenWidth)
    }
    pointerInput(cardStackController) {
        val velocityTracker = VelocityTracker()
        detectDragGestures(
            onDragStart = { velocityTracker.resetTracking() },
            onDragEnd = {
                val offsetX = cardStackController.offsetX.value
                val velocityX = velocityTracker.calculateVelocity().x
                when {
                    // && binds tighter than ||, so a fling counts only on the matching side: a
                    // drag of 324 px or more right always swipes right, while a fast rightward
                    // fling swipes right only if offsetX is above 0.
                    offsetX >= threshold || velocityX >= velocityThresholdPx && offsetX > 0f ->
                        cardStackController.swipeRight()
                    offsetX <= -threshold || velocityX <= -velocityThresholdPx && offsetX < 0f ->
                        cardStackController.swipeLeft()
                    else -> cardStackController.returnCenter()
                }
            },
            onDragCancel = { cardStackController.returnCenter() },
            onDrag = { change, dragAmount ->
                change.consume()
                velocityTracker.addPointerInputChange(change)
                cardStackController.scope.launch {
                    // Each delta is added to the current value, so the offsets add up the whole
                    // drag since the last reset.
                    cardStackController.offsetX.snapTo(cardStackController.offsetX.value + dragAmount.x)
                    cardStackController.offsetY.snapTo(cardStackController.offsetY.value + dragAmount.y)
                }
            }
        )
    }
}

fun Modifier.moveTo(x: Float, y: Float): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        // Offsets are rounded to whole pixels (12.6f becomes 13), and placeRelative mirrors x in
        // right-to-left layouts.
        placeable.placeRelative(x.roundToInt(), y.roundToInt())
    }
}
