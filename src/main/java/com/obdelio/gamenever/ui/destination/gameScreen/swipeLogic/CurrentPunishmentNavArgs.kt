/*
 * Wraps the PunishmentPair passed as a navigation argument.
 */
package com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic

data class CurrentPunishmentNavArgs(
    val currentPunishment: PunishmentPair
)
