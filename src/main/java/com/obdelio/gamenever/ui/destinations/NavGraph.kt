/*
 * Defines a navigation graph whose route lookup is built from its own list of destinations.
 */
package com.obdelio.gamenever.ui.destinations

import com.obdelio.gamenever.ui.destinations.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {
    /**
     * Built once at construction; if two destinations share a route, associateBy keeps the later
     * one.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }
}
