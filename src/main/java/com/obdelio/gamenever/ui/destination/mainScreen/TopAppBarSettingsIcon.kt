/*
 * Draws the settings icon shown in the top app bar. A tap triggers a vibration and then calls
 * navigateToSettingsScreen, in that order. The class is private, so it can only be used within
 * this file, and the caller supplies the interaction source, context and navigation callback.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obdelio.gamenever.R
import com.obdelio.gamenever.core.utils.triggerVibration

private class TopAppBarSettingsIcon(
    private val interactionSource: MutableInteractionSource,
    private val context: Context,
    private val navigateToSettingsScreen: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Tint Color.Unspecified keeps the drawable's own colours, the unbounded ripple can spread
        // past the icon's bounds, and the null contentDescription leaves the icon unlabelled for
        // accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_settings),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 18.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = {
                        triggerVibration(context)
                        navigateToSettingsScreen()
                    }
                ),
            tint = Color.Unspecified
        )
    }
}
