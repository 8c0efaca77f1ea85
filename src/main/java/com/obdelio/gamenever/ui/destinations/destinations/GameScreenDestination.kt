/*
 * Describes the game screen destination, which takes a mandatory list of category strings and an
 * optional list of punishments. Navigating serializes both lists into a route, the declared
 * arguments tell the navigation library how to parse them back, and argsFrom rebuilds
 * CategoriesNavArgs from a SavedStateHandle or a Bundle. Content gives GameScreen the
 * RootNavigator and a recipient for Int results coming back from PunismentAlertDestination.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.gameScreen.GameScreen
import com.obdelio.gamenever.ui.destination.mainScreen.CategoriesNavArgs
import com.ramcosta.composedestinations.navargs.primitives.arraylist.DestinationsStringArrayListNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction

object GameScreenDestination : TypedDestination<CategoriesNavArgs> {
    override val baseRoute: String = "game_screen"
    /**
     * Must stay below baseRoute: object properties initialize top to bottom, so reading baseRoute
     * before it is set would put null into this route.
     */
    override val route: String = "$baseRoute/{categories}?punishments={punishments}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("categories") {
                type = DestinationsStringArrayListNavType
            },
            navArgument("punishments") {
                type = DestinationsStringArrayListNavType
                // Nullable with a null default, so a route may omit punishments and the argument
                // then arrives as null.
                nullable = true
                defaultValue = null
            }
        )

    /**
     * Throws when categories is absent, matching its required path position; a missing punishments
     * list simply becomes null.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CategoriesNavArgs {
        return CategoriesNavArgs(
            categories = DestinationsStringArrayListNavType.get(savedStateHandle, "categories")
                ?: throw RuntimeException("'categories' argument is mandatory, but was not present!"),
            punishments = DestinationsStringArrayListNavType.get(savedStateHandle, "punishments")
        )
    }

    /**
     * Same rule as the SavedStateHandle overload, read from a Bundle that may itself be null.
     */
    override fun argsFrom(bundle: Bundle?): CategoriesNavArgs {
        return CategoriesNavArgs(
            categories = DestinationsStringArrayListNavType.safeGet(bundle, "categories")
                ?: throw RuntimeException("'categories' argument is mandatory, but was not present!"),
            punishments = DestinationsStringArrayListNavType.safeGet(bundle, "punishments"),
        )
    }

    operator fun invoke(
        categories: ArrayList<String>,
        punishments: ArrayList<String>? = null,
    ): Direction = Direction(
        route = "$baseRoute/${DestinationsStringArrayListNavType.serializeValue(categories)}" +
                "?punishments=${DestinationsStringArrayListNavType.serializeValue(punishments)}"
    )

    /**
     * Routes a CategoriesNavArgs instance through the two-list overload, so both paths build
     * identical routes.
     */
    override operator fun invoke(navArgs: CategoriesNavArgs): Direction = invoke(
        navArgs.categories,
        navArgs.punishments,
    )

    @Composable
    override fun DestinationScope<CategoriesNavArgs>.Content() {
        GameScreen(
            rootNavigator = buildDependencies().require<RootNavigator>(),
            punismentAlertResultRecipient = resultRecipient<PunismentAlertDestination, Int>(),
        )
    }
}
