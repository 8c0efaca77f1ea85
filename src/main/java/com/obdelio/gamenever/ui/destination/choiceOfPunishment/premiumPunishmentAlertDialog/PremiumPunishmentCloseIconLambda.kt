/*
 * Composable lambda that draws the filled close icon with no content description. The dialog's
 * close button uses it as its content.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val PremiumPunishmentCloseIconLambda: @Composable () -> Unit = {
    Icon(Icons.Default.Close, null)
}
