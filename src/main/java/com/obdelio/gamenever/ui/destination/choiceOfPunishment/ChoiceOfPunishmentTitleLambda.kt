/*
 * Composable lambda that shows the choice-of-punishment title from a string resource in the
 * theme's title style, cut to one line with an ellipsis when it is too long.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.theme.INeverTheme

internal val ChoiceOfPunishmentTitleLambda: @Composable () -> Unit = {
    Text(
        stringResource(R.string.choise_punishment),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = INeverTheme.textStyles.title
    )
}
