/*
 * Wraps the close-icon lambda as a composable lambda instance under a fixed key, cast to a plain
 * function taking a Composer and an Int.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsPremiumPunishmentAlertDialog {
    @JvmField
    internal var lambda_1 = composableLambdaInstance(1607690450, false, PremiumPunishmentCloseIconLambda) as Function2<Composer, Int, Unit>
}
