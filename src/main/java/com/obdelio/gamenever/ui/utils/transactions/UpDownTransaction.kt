/*
 * Destination animation that slides a screen in from below and slides it back down when it is
 * popped.
 */
package com.obdelio.gamenever.ui.utils.transactions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object UpDownTransaction : DestinationStyle.Animated {
    /**
     * The offset lambda receives the content height and returns it, so the screen starts one full
     * height below its place and slides up to offset zero.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
        slideInVertically { it }

    /**
     * Pop exit uses the same offset, so the screen leaves by sliding down by its own height.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition =
        slideOutVertically { it }
}
