/*
 * Registers the premium alert as a dialog-styled navigation destination with six arguments. Five
 * of them (cardName, allCategoriesPrice, gameScreen, SBPId, SBPIdAll) are required path segments,
 * and price is an optional query parameter. invoke serializes the arguments into a route string in
 * template order. argsFrom rebuilds NavArgs from a Bundle or a SavedStateHandle, throwing for any
 * absent required value and leaving price null. Content destructures those args and hands them to
 * PremiumAlertDialog together with the RootNavigator from the dependency container.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.premiumAlert.PremiumAlertDialog
import com.obdelio.gamenever.ui.utils.DialogStyle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PremiumAlertDialogDestination: TypedDestination<PremiumAlertDialogDestination.NavArgs> {

    @Composable
    override fun DestinationScope<PremiumAlertDialogDestination.NavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        // Destructuring binds by NavArgs component order, not by name, so reordering NavArgs
        // fields would silently pass values to the wrong parameters here.
        val (cardName, price, allCategoriesPrice, gameScreen, SBPId, SBPIdAll) = navArgs
        // The gameScreen flag reaches the dialog under the name navigateToMain.
        PremiumAlertDialog(
            rootNavigator = dependenciesContainer.require<RootNavigator>(),
            cardName = cardName,
            price = price,
            allCategoriesPrice = allCategoriesPrice,
            navigateToMain = gameScreen,
            SBPId = SBPId,
            SBPIdAll = SBPIdAll
        )
    }

    /**
     * price is the only parameter with a default, and it is the only one that does not become a
     * path segment.
     */
    operator fun invoke(
        cardName: String,
        price: String? = null,
        allCategoriesPrice: String,
        gameScreen: Boolean,
        SBPId: String,
        SBPIdAll: String,
    ): Direction {
        // Segments must follow the order of the route template. For example, cardName "A",
        // allCategoriesPrice "5", gameScreen true, SBPId "x", SBPIdAll "y" and price "3" give
        // "premium_alert_dialog/A/5/true/x/y?price=3", with each value in its serialized form.
        return Direction(
            baseRoute + "/" +
                    DestinationsStringNavType.serializeValue("cardName", cardName) + "/" +
                    DestinationsStringNavType.serializeValue("allCategoriesPrice", allCategoriesPrice) + "/" +
                    DestinationsBooleanNavType.serializeValue(gameScreen) + "/" +
                    DestinationsStringNavType.serializeValue("SBPId", SBPId) + "/" +
                    DestinationsStringNavType.serializeValue("SBPIdAll", SBPIdAll) + "?price=" +
                    DestinationsStringNavType.serializeValue("price", price)
        )
    }

    /**
     * Every field, including a null price, is re-serialized through the explicit overload, so both
     * entry points build routes the same way.
     */
    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(
            cardName = navArgs.cardName,
            price = navArgs.price,
            allCategoriesPrice = navArgs.allCategoriesPrice,
            gameScreen = navArgs.gameScreen,
            SBPId = navArgs.SBPId,
            SBPIdAll = navArgs.SBPIdAll,
        )
    }

    override val baseRoute: String = "premium_alert_dialog"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("cardName") {
                type = DestinationsStringNavType
            },
            navArgument("price") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            },
            navArgument("allCategoriesPrice") {
                type = DestinationsStringNavType
            },
            navArgument("gameScreen") {
                type = DestinationsBooleanNavType
            },
            navArgument("SBPId") {
                type = DestinationsStringNavType
            },
            navArgument("SBPIdAll") {
                type = DestinationsStringNavType
            },
        )

    /**
     * The path placeholders and the query placeholder must use the same names as the navArgument
     * entries above.
     */
    override val route: String = "$baseRoute/{cardName}/{allCategoriesPrice}/{gameScreen}/{SBPId}/{SBPIdAll}?price={price}"

    override val style: DestinationStyle = DialogStyle

    /**
     * Each required argument throws when absent, while a missing price simply becomes null.
     */
    override fun argsFrom(bundle: Bundle?): PremiumAlertDialogDestination.NavArgs {
        return PremiumAlertDialogDestination.NavArgs(
            cardName = DestinationsStringNavType.safeGet(bundle, "cardName") ?: throw RuntimeException("'cardName' argument is mandatory, but was not present!"),
            price = DestinationsStringNavType.safeGet(bundle, "price"),
            allCategoriesPrice = DestinationsStringNavType.safeGet(bundle, "allCategoriesPrice") ?: throw RuntimeException("'allCategoriesPrice' argument is mandatory, but was not present!"),
            gameScreen = DestinationsBooleanNavType.safeGet(bundle, "gameScreen") ?: throw RuntimeException("'gameScreen' argument is mandatory, but was not present!"),
            SBPId = DestinationsStringNavType.safeGet(bundle, "SBPId") ?: throw RuntimeException("'SBPId' argument is mandatory, but was not present!"),
            SBPIdAll = DestinationsStringNavType.safeGet(bundle, "SBPIdAll") ?: throw RuntimeException("'SBPIdAll' argument is mandatory, but was not present!")
        )
    }

    /**
     * This mirrors the Bundle version for args restored from saved state, with the same required
     * and optional split.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle):
            PremiumAlertDialogDestination.NavArgs = PremiumAlertDialogDestination.NavArgs(
        cardName = DestinationsStringNavType.get(savedStateHandle, "cardName") ?: throw RuntimeException("'cardName' argument is mandatory, but was not present!"),
        price = DestinationsStringNavType.get(savedStateHandle, "price"),
        allCategoriesPrice = DestinationsStringNavType.get(savedStateHandle, "allCategoriesPrice") ?: throw RuntimeException("'allCategoriesPrice' argument is mandatory, but was not present!"),
        gameScreen = DestinationsBooleanNavType.get(savedStateHandle, "gameScreen") ?: throw RuntimeException("'gameScreen' argument is mandatory, but was not present!"),
        SBPId = DestinationsStringNavType.get(savedStateHandle, "SBPId") ?: throw RuntimeException("'SBPId' argument is mandatory, but was not present!"),
        SBPIdAll = DestinationsStringNavType.get(savedStateHandle, "SBPIdAll") ?: throw RuntimeException("'SBPIdAll' argument is mandatory, but was not present!")
    )

    /**
     * Field declaration order defines the component order that the destructuring in Content relies
     * on.
     */
    data class NavArgs(
        val cardName: String,
        val price: String? = null,
        val allCategoriesPrice: String,
        val gameScreen: Boolean,
        val SBPId: String,
        val SBPIdAll: String,
    )
}
