/*
 * Registers the pending-purchase screen as a navigation destination whose only argument is a
 * mandatory productID, carried as a path segment. Callers build a Direction through invoke. The
 * navigation graph matches that Direction against route and arguments. argsFrom rebuilds
 * PendingStatusPurchaseNavArgs from a Bundle or a SavedStateHandle and throws when productID is
 * missing.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen.PendingStatusPurchaseNavArgs
import com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen.PendingStatusPurchaseScreen
import com.obdelio.gamenever.ui.utils.transactions.UpDownTransaction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PendingStatusPurchaseScreenDestination: TypedDestination<PendingStatusPurchaseNavArgs> {

    @Composable
    override fun DestinationScope<PendingStatusPurchaseNavArgs>.Content() {
        // The screen gets only the RootNavigator from the dependency container; the productID is
        // not passed into it from this block.
        PendingStatusPurchaseScreen(
            rootNavigator = buildDependencies().require<RootNavigator>()
        )
    }

    operator fun invoke(
        productID: String,
    ): Direction {
        // For productID "abc" the result is "pending_status_purchase_screen/" followed by the
        // serialized "abc", which fills the {productID} slot of route.
        return Direction(
            baseRoute + "/" + DestinationsStringNavType.serializeValue("productID", productID)
        )
    }

    override operator fun invoke(
        navArgs: PendingStatusPurchaseNavArgs,
    ): Direction {
        // Delegating to the string overload means typed args and plain strings always produce the
        // same route.
        return invoke(
            productID = navArgs.productID
        )
    }

    override val baseRoute: String = "pending_status_purchase_screen"

    /**
     * The key "productID" must match the route placeholder and the keys read in both argsFrom
     * methods, or the value is never found.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productID") {
                type = DestinationsStringNavType
            },
        )

    override val route: String = "$baseRoute/{productID}"

    override val style: DestinationStyle = UpDownTransaction

    /**
     * A null bundle or a missing key ends in the mandatory-argument RuntimeException, never in an
     * args object with a missing ID.
     */
    override fun argsFrom(bundle: Bundle?): PendingStatusPurchaseNavArgs {
        return PendingStatusPurchaseNavArgs(
            productID = DestinationsStringNavType.safeGet(bundle, "productID") ?: throw RuntimeException("'productID' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle):
            PendingStatusPurchaseNavArgs = PendingStatusPurchaseNavArgs(
        productID = DestinationsStringNavType.get(savedStateHandle, "productID") ?: throw RuntimeException("'productID' argument is mandatory, but was not present!")
    )

}
