/*
 * Declares the root navigation graph: fifteen destinations registered under the route "root", with
 * MainScreenDestination as the one it starts at. NavGraph indexes destinations by route, so a
 * destination left out of this list cannot be found through root's route lookup.
 */
package com.obdelio.gamenever.ui.destinations

import com.obdelio.gamenever.ui.destinations.destinations.AuthorizationBottomSheetDestination
import com.obdelio.gamenever.ui.destinations.destinations.AuthorizationSBPBottomSheetDestination
import com.obdelio.gamenever.ui.destinations.destinations.ChoiseOfPunishmentDestination
import com.obdelio.gamenever.ui.destinations.destinations.EndGameAlertDestination
import com.obdelio.gamenever.ui.destinations.destinations.GameScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.MainScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.OnboardingBotttomSheetDestination
import com.obdelio.gamenever.ui.destinations.destinations.PendingStatusPurchaseScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.PremiumAlertDialogDestination
import com.obdelio.gamenever.ui.destinations.destinations.PremiumPunishmentAlertDialogDestination
import com.obdelio.gamenever.ui.destinations.destinations.PrivatePolicyScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.PunismentAlertDestination
import com.obdelio.gamenever.ui.destinations.destinations.RulesScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.SettingsScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.TermOfUseScreenDestination

/**
 * Holds the graph as a singleton; SingleModuleExtensions uses root as the default graph for its
 * deprecated destination lookups.
 */
object NavGraphs {

    /**
     * No nestedNavGraphs are passed, so the default empty list applies and every destination sits
     * directly in this graph. The start destination is also in the list, so its route is present
     * in destinationsByRoute. List order matters only if two entries share a route.
     */
    val root = NavGraph(
        route = "root",
        startRoute = MainScreenDestination,
        destinations = listOf(
            AuthorizationSBPBottomSheetDestination,
            ChoiseOfPunishmentDestination,
            PremiumPunishmentAlertDialogDestination,
            EndGameAlertDestination,
            GameScreenDestination,
            MainScreenDestination,
            PendingStatusPurchaseScreenDestination,
            PremiumAlertDialogDestination,
            SettingsScreenDestination,
            AuthorizationBottomSheetDestination,
            PunismentAlertDestination,
            OnboardingBotttomSheetDestination,
            PrivatePolicyScreenDestination,
            TermOfUseScreenDestination,
            RulesScreenDestination
        )
    )
}
