/*
 * Declares the terms-of-use route as a destination with no arguments. It opens with the
 * UpDownTransaction style and renders TermOfUseScreen with the RootNavigator taken from the
 * navigation dependencies.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.premiumAlert.info.TermOfUseScreen
import com.obdelio.gamenever.ui.utils.transactions.UpDownTransaction
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object TermOfUseScreenDestination : DirectionDestination {
    override val route = "term_of_use_screen"
    override val baseRoute: String
        get() = route
    /**
     * SettingsScreenDestination keeps the default style, but this one overrides it, so its
     * transitions come from UpDownTransaction.
     */
    override val style: DestinationStyle = UpDownTransaction
    operator fun invoke(): Direction = this
    @Composable
    override fun DestinationScope<Unit>.Content() {
        TermOfUseScreen(
            rootNavigator = buildDependencies().require<RootNavigator>()
        )
    }
}
