/*
 * Defines the punishment-choice screen destination, which takes a required list of categories as a
 * path segment and an optional list of punishments as a query parameter. invoke serializes both
 * lists into the route, and argsFrom rebuilds CategoriesNavArgs from a Bundle or a
 * SavedStateHandle. Content shows ChoiseOfPunishment with the root navigator taken from the
 * scope's dependencies.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.obdelio.gamenever.ui.destination.choiceOfPunishment.ChoiseOfPunishment
import com.obdelio.gamenever.ui.destination.mainScreen.CategoriesNavArgs
import com.ramcosta.composedestinations.navargs.primitives.arraylist.DestinationsStringArrayListNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ChoiseOfPunishmentDestination : TypedDestination<CategoriesNavArgs> {
    override val baseRoute: String
        get() = "choise_of_punishment"
    /**
     * Categories sit in the path and so must always be present. Punishments is a query parameter,
     * so the route still matches when it is left out.
     */
    override val route: String
        get() = "choise_of_punishment/{categories}?punishments={punishments}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("categories") { type = DestinationsStringArrayListNavType },
            navArgument("punishments") {
                type = DestinationsStringArrayListNavType
                // Because the argument is nullable with a null default, navigating without
                // punishments yields null rather than an empty list.
                nullable = true
                defaultValue = null
            },
        )

    /**
     * Punishments defaults to null and is serialized even when null, so the built route always
     * includes ?punishments= and leaves the serializer to represent a missing value.
     */
    operator fun invoke(
        categories: ArrayList<String>, punishments: ArrayList<String>? = null
    ): Direction = Direction(
        route = baseRoute + "/" +
            DestinationsStringArrayListNavType.serializeValue(categories) + "?punishments=" +
            DestinationsStringArrayListNavType.serializeValue(punishments)
    )

    override operator fun invoke(
        navArgs: CategoriesNavArgs
    ): Direction = invoke(
        navArgs.categories, navArgs.punishments
    )

    @Composable
    override fun DestinationScope<CategoriesNavArgs>.Content() {
        ChoiseOfPunishment(rootNavigator = buildDependencies().require())
    }

    /**
     * Only categories throws when absent. Punishments is passed through as possibly null, matching
     * its nullable argument.
     */
    override fun argsFrom(bundle: Bundle?): CategoriesNavArgs {
        return CategoriesNavArgs(
            categories = DestinationsStringArrayListNavType.safeGet(bundle, "categories") ?: throw RuntimeException(
                "'categories' argument is mandatory, but was not present!"
            ),
            punishments = DestinationsStringArrayListNavType.safeGet(bundle, "punishments"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): CategoriesNavArgs {
        return CategoriesNavArgs(
            categories = DestinationsStringArrayListNavType.get(savedStateHandle, "categories")
                ?: throw RuntimeException("'categories' argument is mandatory, but was not present!"),
            punishments = DestinationsStringArrayListNavType.get(savedStateHandle, "punishments"),
        )
    }
}
