/*
 * Shows an end-of-game dialog as a root navigation destination: a transparent full-screen layer
 * holds a centered white rounded card with a flag image, two texts and a full-width button. The
 * click handler is passed as a lambda from EndGameAlert through EndGameAlertContent to
 * GrateButton, where a tap pops the root back stack and closes the dialog. Colors and text styles
 * come from INeverTheme.
 */
package com.obdelio.gamenever.ui.destination.endGameAlert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.ramcosta.composedestinations.annotation.RootNavGraph

/**
 * RootNavGraph puts this composable in the root navigation graph, and rootNavigator is its only
 * way to leave.
 */
@RootNavGraph
@Composable
fun EndGameAlert(rootNavigator: RootNavigator) {
    // Full-screen transparent layer that swallows clicks behind the dialog
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable(false, onClick = {})
    ) {
        // Padding comes before clip and background, so the 16dp margin stays outside the white
        // card and the card sits 16dp in from each screen edge.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
        ) {
            // Popping the back stack removes this destination and returns to the screen that
            // opened it.
            EndGameAlertContent(
                onOkClick = { rootNavigator.popBackStack() }
            )
        }
    }
}

@Composable
fun EndGameAlertContent(onOkClick: () -> Unit) {
    // The column aligns to Start, but the image and both texts each center themselves with align,
    // and the button fills the full padded width.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(44.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_flag),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(120.dp)
        )
        Text(
            text = stringResource(id = R.string.grate),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = INeverTheme.colors.primary,
            style = INeverTheme.textStyles.boldButtonText
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = stringResource(id = R.string.grate_sub_google),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = INeverTheme.colors.primary,
            style = INeverTheme.textStyles.body,
            textAlign = TextAlign.Center
        )
        // The 44dp gaps above and below the button match the one at the top, giving the card even
        // vertical margins.
        Spacer(Modifier.height(44.dp))
        GrateButton(onOkClick)
        Spacer(Modifier.height(44.dp))
    }
}

@Composable
fun GrateButton(onOkClick: () -> Unit) {
    // remember keeps one interaction source across recompositions, so a ripple in progress is not
    // lost when the button redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // An unbounded ripple spreads as a circle from the touch point, and the earlier clip still
    // cuts it to the rounded shape.
    val ripple = ripple(bounded = false)

    // defaultMinSize makes the button at least 60dp tall but lets it grow if the label needs more
    // height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(INeverTheme.colors.activeSwitch)
            .defaultMinSize(minHeight = 60.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = { onOkClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The name is fully qualified because the imported Text is the material version, while
        // this label uses the material3 one.
        androidx.compose.material3.Text(
            text = stringResource(id = R.string.good2),
            color = INeverTheme.colors.white,
            style = INeverTheme.textStyles.title
        )
    }
}
