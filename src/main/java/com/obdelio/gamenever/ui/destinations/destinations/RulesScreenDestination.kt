/*
 * Defines a destination without arguments for the rules screen, which is shown in the library's
 * bottom-sheet style. invoke returns the object itself as its Direction.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.destination.rulesScreen.RulesScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.Direction

object RulesScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "rules_screen"

    override val route = baseRoute

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screen's single parameter is resolved from the dependency container with require().
        RulesScreen(buildDependencies().require())
    }
}
