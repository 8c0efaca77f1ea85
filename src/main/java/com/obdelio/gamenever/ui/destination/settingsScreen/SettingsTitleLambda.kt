/*
 * Builds the settings title as a composable lambda that shows the localized settings string in the
 * theme's title style.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.theme.INeverTheme

internal val SettingsTitleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.settings),
        style = INeverTheme.textStyles.title,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
