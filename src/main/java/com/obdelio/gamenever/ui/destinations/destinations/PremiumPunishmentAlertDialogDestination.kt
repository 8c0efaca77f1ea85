/*
 * Defines the navigation destination for a dialog that takes two string arguments, a card name and
 * a price. A caller builds a Direction with invoke, which appends both serialized values to the
 * base route in the same order as the placeholders in route. When the destination opens, argsFrom
 * rebuilds NavArgs from either a Bundle or a SavedStateHandle and throws if either value is
 * missing. Content destructures those arguments and passes them to the dialog composable, together
 * with a navigator it takes from the dependency container.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog.PremiumPunishmentAlertDialog
import com.obdelio.gamenever.ui.utils.DialogStyle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PremiumPunishmentAlertDialogDestination :
    TypedDestination<PremiumPunishmentAlertDialogDestination.NavArgs> {

    /**
     * Delegates to the two-string overload, so both entry points build the same route.
     */
    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.cardName, navArgs.price)

    operator fun invoke(
        cardName: String,
        price: String
    ): Direction {
        // Segment order must match route: cardName "Gold" with price "5" yields
        // premium_punishment_alert_dialog/Gold/5, plus any encoding that serializeValue applies.
        return Direction(
            baseRoute + "/" +
                DestinationsStringNavType.serializeValue("cardName", cardName) + "/" +
                DestinationsStringNavType.serializeValue("price", price)
        )
    }

    override val baseRoute = "premium_punishment_alert_dialog"

    /**
     * The placeholder names must equal the keys used in arguments and argsFrom, or the values will
     * not be found when the route is matched.
     */
    override val route = "$baseRoute/{cardName}/{price}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("cardName") {
                type = DestinationsStringNavType
            },
            navArgument("price") {
                type = DestinationsStringNavType
            }
        )

    override val style: DestinationStyle = DialogStyle

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        // The destructuring depends on the property order in NavArgs, which is cardName first and
        // price second.
        val (cardName, price) = navArgs
        PremiumPunishmentAlertDialog(
            rootNavigator = dependenciesContainer.require(),
            cardName = cardName,
            price = price
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing key leads to a RuntimeException instead of a default value, so both arguments
        // are mandatory.
        val cardName = DestinationsStringNavType.safeGet(bundle, "cardName")
            ?: throw RuntimeException("'cardName' argument is mandatory, but was not present!")
        val price = DestinationsStringNavType.safeGet(bundle, "price")
            ?: throw RuntimeException("'price' argument is mandatory, but was not present!")
        return NavArgs(cardName, price)
    }

    /**
     * Follows the same rules as the Bundle overload but reads from a SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val cardName = DestinationsStringNavType.get(savedStateHandle, "cardName")
            ?: throw RuntimeException("'cardName' argument is mandatory, but was not present!")
        val price = DestinationsStringNavType.get(savedStateHandle, "price")
            ?: throw RuntimeException("'price' argument is mandatory, but was not present!")
        return NavArgs(cardName, price)
    }

    data class NavArgs(
        val cardName: String,
        val price: String
    )
}
