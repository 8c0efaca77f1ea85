/*
 * Defines the SBP authorization sheet destination, which carries two string arguments, productID
 * and name, as path segments. Callers build a Direction through invoke, which serializes both
 * values into the route. When the sheet opens, argsFrom rebuilds AuthorizationSBPNavArgs from
 * either a Bundle or a SavedStateHandle. Content then shows the sheet with the root navigator
 * taken from the scope's dependencies.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import androidx.compose.runtime.Composable
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.obdelio.gamenever.ui.destination.authorization.AuthorizationSBPBottomSheet
import com.obdelio.gamenever.ui.destination.authorization.AuthorizationSBPNavArgs
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.Direction

object AuthorizationSBPBottomSheetDestination : TypedDestination<AuthorizationSBPNavArgs> {
    override val baseRoute: String
        get() = "authorization_s_b_p_bottom_sheet"
    override val route: String
        get() = "authorization_s_b_p_bottom_sheet/{productID}/{name}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productID") { type = DestinationsStringNavType },
            navArgument("name") { type = DestinationsStringNavType }
        )
    override val style: DestinationStyle = DestinationStyleBottomSheet

    /**
     * Segments are joined in the same order as the route template. For plain values, productID
     * "42" and name "Pro" give authorization_s_b_p_bottom_sheet/42/Pro, with each value first
     * passed through serializeValue.
     */
    operator fun invoke(
        productID: String, name: String
    ): Direction = Direction(
        route = baseRoute + "/" +
            DestinationsStringNavType.serializeValue("productID", productID) + "/" +
            DestinationsStringNavType.serializeValue("name", name)
    )

    override operator fun invoke(
        navArgs: AuthorizationSBPNavArgs
    ): Direction = invoke(
        navArgs.productID, navArgs.name
    )

    @Composable
    override fun DestinationScope<AuthorizationSBPNavArgs>.Content() {
        // require() fails if no root navigator is available among the built dependencies.
        AuthorizationSBPBottomSheet(rootNavigator = buildDependencies().require())
    }

    /**
     * Both arguments are mandatory, so a missing key throws a RuntimeException instead of
     * producing args with a null field. The Bundle itself may also be null.
     */
    override fun argsFrom(bundle: Bundle?): AuthorizationSBPNavArgs {
        return AuthorizationSBPNavArgs(
            productID = DestinationsStringNavType.safeGet(bundle, "productID") ?: throw RuntimeException(
                "'productID' argument is mandatory, but was not present!"
            ),
            name = DestinationsStringNavType.safeGet(bundle, "name") ?: throw RuntimeException(
                "'name' argument is mandatory, but was not present!"
            ),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AuthorizationSBPNavArgs {
        return AuthorizationSBPNavArgs(
            productID = DestinationsStringNavType.get(savedStateHandle, "productID")
                ?: throw RuntimeException("'productID' argument is mandatory, but was not present!"),
            name = DestinationsStringNavType.get(savedStateHandle, "name") ?: throw RuntimeException(
                "'name' argument is mandatory, but was not present!"
            ),
        )
    }
}
