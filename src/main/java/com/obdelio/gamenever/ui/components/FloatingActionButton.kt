/*
 * Draws a clickable floating action button from a plain Box, so the caller can choose the shadow
 * colour. The elevation is read from the same interaction source that the click uses, so the
 * shadow depth can change while the button is pressed. That source also drives the current
 * indication.
 */
package com.obdelio.gamenever.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The default 50 percent corner size rounds each corner by half the shorter side, which gives a
 * circle when width equals height.
 */
@Composable
fun FloatingActionButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onClick: () -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(CornerSize(percent = 50)),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    shadowColor: Color = Color.Black,
    content: @Composable () -> Unit
) {

    // Order matters here. The unclipped shadow comes first so it can spread outside the shape.
    // Clipping follows the background, so the clickable indication stays inside the shape.
    Box(
        modifier = modifier
            .shadow(
                shape = shape,
                elevation = elevation.elevation(
                    interactionSource = interactionSource
                ).value,
                ambientColor = shadowColor,
                spotColor = shadowColor,
                clip = false
            )
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clip(shape = shape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = onClick,
                enabled = enabled
            ),
        contentAlignment = Alignment.Center
    ) {
        // The content is centred within the button.
        content()
    }
}
