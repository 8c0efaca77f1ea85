/*
 * Registers a destination without arguments for the privacy policy screen, which opens with the
 * up-down transition style. Because it has no arguments, invoke returns the object itself as the
 * Direction, and route is the same as baseRoute.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.destination.premiumAlert.info.PrivatePolicyScreen
import com.obdelio.gamenever.ui.utils.transactions.UpDownTransaction
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PrivatePolicyScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "private_policy_screen"

    override val route = baseRoute

    override val style: DestinationStyle = UpDownTransaction

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screen's only parameter is resolved from the dependency container with require().
        PrivatePolicyScreen(buildDependencies().require())
    }
}
