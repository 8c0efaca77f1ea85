/*
 * Wraps the navigation library's destination helpers so callers get this module's TypedDestination
 * instead of the library's general type. Each wrapper casts the library's result, so a destination
 * that is not a TypedDestination surfaces as a ClassCastException at the call. The deprecated
 * members only forward to the current ones.
 */
package com.obdelio.gamenever.ui.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.obdelio.gamenever.ui.destinations.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination as libraryStartDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Route.startAppDestination: TypedDestination<*>
    get() = libraryStartDestination as TypedDestination<*>

fun NavBackStackEntry.appDestination(): TypedDestination<*> = destination() as TypedDestination<*>

/**
 * The cast runs on each emission, so the flow fails when a non-TypedDestination becomes current.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow.map { it as TypedDestination<*> }

@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    // Starts as null until the flow's first emission, which is why the state type is nullable.
    return appCurrentDestinationFlow.collectAsState(null)
}

@Deprecated(
    message = "Api will be removed! Use `startAppDestination` instead.",
    replaceWith = ReplaceWith("startAppDestination"),
)
val Route.startDestination: TypedDestination<*>
    get() = startAppDestination

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination()"),
)
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination"),
)
fun NavBackStackEntry.navDestination(
    navGraph: NavGraph = NavGraphs.root,
) = appDestination(navGraph)

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination"),
)
/**
 * Looks the entry's destination up in navGraph, which is NavGraphs.root unless another graph is
 * passed.
 */
fun NavBackStackEntry.appDestination(
    navGraph: NavGraph = NavGraphs.root,
) = destination(navGraph) as TypedDestination<*>
