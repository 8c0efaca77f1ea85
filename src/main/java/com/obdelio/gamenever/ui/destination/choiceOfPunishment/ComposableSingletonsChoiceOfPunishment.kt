/*
 * Wraps the spacer and title lambdas as composable lambda instances under fixed keys with tracking
 * off. The casts turn them into plain functions taking a Composer and an Int, with the spacer's
 * grid scope as its first argument.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsChoiceOfPunishment {
    @JvmField
    internal var lambda_1 = composableLambdaInstance(-1843028833, false, ChoiceOfPunishmentSpacerLambda) as Function3<LazyGridItemScope, Composer, Int, Unit>

    @JvmField
    internal var lambda_2 = composableLambdaInstance(526614890, false, ChoiceOfPunishmentTitleLambda) as Function2<Composer, Int, Unit>
}
