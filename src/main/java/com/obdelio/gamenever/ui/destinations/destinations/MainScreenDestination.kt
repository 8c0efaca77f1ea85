/*
 * Registers the main screen as a navigation destination at the fixed route main_screen, with no
 * style override. Invoking the object returns the object itself as the Direction, and Content
 * hands MainScreen the RootNavigator required from the destination's dependencies.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.mainScreen.MainScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object MainScreenDestination : DirectionDestination {
    operator fun invoke(): Direction = this

    override val route: String = this.baseRoute
    override val baseRoute: String
        get() = "main_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MainScreen(
            rootNavigator = buildDependencies().require<RootNavigator>(),
        )
    }
}
