/*
 * Declares the dialog destination for the current punishment, which it carries as a single
 * PunishmentPair argument. invoke serializes the pair through punishmentPairNavType into one path
 * segment. The same nav type is registered in arguments and used by both argsFrom overloads to
 * read the value back, so the encoding and the decoding must stay in step. Content passes only a
 * result-back navigator to the composable, which lets the dialog send a value back to the screen
 * that opened it.
 */
package com.obdelio.gamenever.ui.destinations.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.obdelio.gamenever.ui.destination.gameScreen.PunismentAlert
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.CurrentPunishmentNavArgs
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.PunishmentPair
import com.obdelio.gamenever.ui.destinations.navtype.punishmentPairNavType
import com.obdelio.gamenever.ui.utils.DialogStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object PunismentAlertDestination : TypedDestination<CurrentPunishmentNavArgs> {

    override fun invoke(navArgs: CurrentPunishmentNavArgs): Direction = invoke(navArgs.currentPunishment)

    operator fun invoke(
        currentPunishment: PunishmentPair
    ): Direction {
        // Builds baseRoute followed by the serialized pair, which fills the {currentPunishment}
        // placeholder.
        return Direction(
            baseRoute + "/" + punishmentPairNavType.serializeValue(currentPunishment)
        )
    }

    override val baseRoute = "punisment_alert"

    override val route = "$baseRoute/{currentPunishment}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("currentPunishment") {
                // This must be the same nav type that invoke and argsFrom use, so that a
                // serialized pair can be parsed back.
                type = punishmentPairNavType
            }
        )

    override val style: DestinationStyle = DialogStyle

    @Composable
    override fun DestinationScope<CurrentPunishmentNavArgs>.Content() {
        PunismentAlert(resultNavigator = resultBackNavigator())
    }

    /**
     * Throws if the key is absent, because the argument is mandatory.
     */
    override fun argsFrom(bundle: Bundle?): CurrentPunishmentNavArgs {
        val currentPunishment = punishmentPairNavType.safeGet(bundle, "currentPunishment")
            ?: throw RuntimeException("'currentPunishment' argument is mandatory, but was not present!")
        return CurrentPunishmentNavArgs(currentPunishment)
    }

    /**
     * Applies the same rule when the pair is read from a SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CurrentPunishmentNavArgs {
        val currentPunishment = punishmentPairNavType.get(savedStateHandle, "currentPunishment")
            ?: throw RuntimeException("'currentPunishment' argument is mandatory, but was not present!")
        return CurrentPunishmentNavArgs(currentPunishment)
    }
}
