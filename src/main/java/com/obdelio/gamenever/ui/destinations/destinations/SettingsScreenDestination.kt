package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.settingsScreen.SettingsScreen
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Destination without arguments, so the route is fixed and the destination object itself serves as
 * its Direction.
 */
object SettingsScreenDestination : DirectionDestination {
    override val route = "settings_screen"
    override val baseRoute: String
        get() = route
    operator fun invoke(): Direction = this
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The cast gives access to require; it fails at runtime if the container is another
        // implementation.
        val dependencyContainer = buildDependencies() as DestinationDependenciesContainerImpl
        SettingsScreen(
            rootNavigator = dependencyContainer.require(RootNavigator::class, false)
        )
    }
}
