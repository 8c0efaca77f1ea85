/*
 * Turns a navigation-arguments class into that destination's parsed arguments, read either from a
 * SavedStateHandle or from a NavBackStackEntry. The reified extensions capture the class at the
 * call site and pass it to one of two non-inline lookups. Each lookup is a when over the same six
 * argument classes that calls the matching destination's argsFrom and casts the result back to the
 * caller's type. Both lookups must list the same class-to-destination pairs, or a class would
 * resolve from one container and fail from the other.
 */
package com.obdelio.gamenever.ui.destinations

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.obdelio.gamenever.ui.destination.authorization.AuthorizationSBPNavArgs
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.CurrentPunishmentNavArgs
import com.obdelio.gamenever.ui.destination.mainScreen.CategoriesNavArgs
import com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen.PendingStatusPurchaseNavArgs
import com.obdelio.gamenever.ui.destinations.destinations.AuthorizationSBPBottomSheetDestination
import com.obdelio.gamenever.ui.destinations.destinations.GameScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.PendingStatusPurchaseScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.PremiumAlertDialogDestination
import com.obdelio.gamenever.ui.destinations.destinations.PremiumPunishmentAlertDialogDestination
import com.obdelio.gamenever.ui.destinations.destinations.PunismentAlertDestination

/**
 * Use this method to get the navigation arguments for current destination spec of
 * this [SavedStateHandle]
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    // T is reified, so T::class.java is the concrete class the caller asked for; for example,
    // handle.navArgs<CategoriesNavArgs>() passes CategoriesNavArgs::class.java.
    return navArgs(T::class.java, this)
}

/**
 * Use this method to get the navigation arguments for current destination spec of
 * this [NavBackStackEntry]
 */
inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * Matches by Class equality, so only an exactly listed class is found; a subclass or unlisted
 * class reaches else, which throws IllegalStateException. The trailing cast to T is unchecked at
 * runtime because of erasure.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    return when (argsClass) {
        AuthorizationSBPNavArgs::class.java -> AuthorizationSBPBottomSheetDestination.argsFrom(
            argsContainer
        )

        // The names differ here: CategoriesNavArgs is read by GameScreenDestination.
        CategoriesNavArgs::class.java -> GameScreenDestination.argsFrom(
            argsContainer
        )

        PremiumPunishmentAlertDialogDestination.NavArgs::class.java -> PremiumPunishmentAlertDialogDestination.argsFrom(
            argsContainer
        )

        PendingStatusPurchaseNavArgs::class.java -> PendingStatusPurchaseScreenDestination.argsFrom(
            argsContainer
        )

        PremiumAlertDialogDestination.NavArgs::class.java -> PremiumAlertDialogDestination.argsFrom(
            argsContainer
        )

        // CurrentPunishmentNavArgs is read by PunismentAlertDestination.
        CurrentPunishmentNavArgs::class.java -> PunismentAlertDestination.argsFrom(
            argsContainer
        )

        else -> error("Class $argsClass is not a navigation arguments class!")
    } as T
}

/**
 * Same mapping as the SavedStateHandle overload; a new destination with arguments needs its branch
 * added to both.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    return when (argsClass) {
        AuthorizationSBPNavArgs::class.java -> AuthorizationSBPBottomSheetDestination.argsFrom(
            argsContainer
        )

        CategoriesNavArgs::class.java -> GameScreenDestination.argsFrom(
            argsContainer
        )

        PremiumPunishmentAlertDialogDestination.NavArgs::class.java -> PremiumPunishmentAlertDialogDestination.argsFrom(
            argsContainer
        )

        PendingStatusPurchaseNavArgs::class.java -> PendingStatusPurchaseScreenDestination.argsFrom(
            argsContainer
        )

        PremiumAlertDialogDestination.NavArgs::class.java -> PremiumAlertDialogDestination.argsFrom(
            argsContainer
        )

        CurrentPunishmentNavArgs::class.java -> PunismentAlertDestination.argsFrom(
            argsContainer
        )

        else -> error("Class $argsClass is not a navigation arguments class!")
    } as T
}
