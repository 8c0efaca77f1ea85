/*
 * Declares the settings route as a fixed destination with no arguments. Rendering it takes the
 * RootNavigator from the navigation dependencies and passes it to SettingsScreen.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.settingsScreen.SettingsScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SettingsScreenDestination : DirectionDestination {
    override val route = "settings_screen"
    override val baseRoute: String
        get() = route
    /**
     * Returns the object itself, because a route with no arguments needs nothing built.
     */
    operator fun invoke(): Direction = this
    @Composable
    override fun DestinationScope<Unit>.Content() {
        SettingsScreen(
            navigator = buildDependencies().require<RootNavigator>()
        )
    }
}
