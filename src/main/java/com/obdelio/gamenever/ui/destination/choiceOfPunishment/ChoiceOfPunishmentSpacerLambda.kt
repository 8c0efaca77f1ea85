/*
 * Composable grid-item lambda that adds an empty spacer 90 dp tall. Its LazyGridItemScope receiver
 * lets it be passed where grid item content is expected.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ChoiceOfPunishmentSpacerLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(90.dp))
}
