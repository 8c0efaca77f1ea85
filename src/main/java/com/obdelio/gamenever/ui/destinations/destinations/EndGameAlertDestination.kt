/*
 * Registers the end-game alert as a navigation destination shown in dialog style. Invoking the
 * object returns the object itself as the Direction to navigate to, and Content hands EndGameAlert
 * the RootNavigator required from the destination's dependencies.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.endGameAlert.EndGameAlert
import com.obdelio.gamenever.ui.utils.DialogStyle
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object EndGameAlertDestination : DirectionDestination {
    operator fun invoke(): Direction = this

    /**
     * baseRoute is a getter, not a stored field, so reading it here during object initialization
     * already yields end_game_alert.
     */
    override val route: String = this.baseRoute
    override val style: DestinationStyle = DialogStyle
    override val baseRoute: String
        get() = "end_game_alert"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        EndGameAlert(
            rootNavigator = buildDependencies().require<RootNavigator>(),
        )
    }
}
