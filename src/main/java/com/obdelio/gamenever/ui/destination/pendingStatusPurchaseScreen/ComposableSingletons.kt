/*
 * Holds composable lambdas kept as top-level values for the pending purchase screen: one draws a
 * violet, semibold cancel label, and three accept a Modifier and draw nothing.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.theme.INeverTheme

/**
 * The padding is set on the Text itself, so it widens the label's own bounds.
 */
internal val lambda1: @Composable () -> Unit = { Text(
	text = stringResource(R.string.cancel),
	modifier = Modifier.padding(horizontal = 38.dp, vertical = 18.dp),
	color = INeverTheme.colors.violet,
	style = INeverTheme.textStyles.bodySemiBold
) }

/**
 * Ignores the Modifier passed in and emits no UI.
 */
internal val lambda2: @Composable (Modifier) -> Unit = {  }

internal val lambda3: @Composable (Modifier) -> Unit = {  }

internal val lambda4: @Composable (Modifier) -> Unit = {  }
