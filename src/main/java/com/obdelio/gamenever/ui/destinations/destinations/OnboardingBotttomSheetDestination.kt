/*
 * Registers the onboarding bottom sheet as a navigation destination at a fixed route, with no
 * arguments. Invoking the object returns the object itself as the Direction to navigate to, and
 * Content hands OnboardingBotttomSheet the RootNavigator required from the destination's
 * dependencies.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.onboardingBottomSheet.OnboardingBotttomSheet
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.Direction

object OnboardingBotttomSheetDestination : DirectionDestination {
    operator fun invoke(): Direction = this

    override val route: String = this.baseRoute
    /**
     * Bottom sheet style makes the navigation host present this content as a sheet instead of a
     * full screen.
     */
    override val style: DestinationStyle = DestinationStyleBottomSheet
    override val baseRoute: String
        get() = "onboarding_botttom_sheet"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        OnboardingBotttomSheet(
            rootNavigator = buildDependencies().require<RootNavigator>(),
        )
    }
}
