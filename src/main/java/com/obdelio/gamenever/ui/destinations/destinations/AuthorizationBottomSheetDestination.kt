/*
 * Registers the authorization sheet as a navigation destination with no arguments, so its route
 * equals its base route. The bottom-sheet style makes the navigation host show it as a sheet
 * rather than a full screen, and its content only draws AuthorizationBottomSheet.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.destination.settingsScreen.authorization.AuthorizationBottomSheet
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.Direction

object AuthorizationBottomSheetDestination : DirectionDestination {
    override val baseRoute: String
        get() = "authorization_bottom_sheet"
    /**
     * This is the same string as baseRoute because there are no argument placeholders to append.
     */
    override val route: String
        get() = "authorization_bottom_sheet"

    override val style: DestinationStyle = DestinationStyleBottomSheet

    /**
     * Returns this destination as the [Direction] to navigate to it.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        AuthorizationBottomSheet()
    }
}
