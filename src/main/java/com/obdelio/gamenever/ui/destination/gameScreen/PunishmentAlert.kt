/*
 * Shows a punishment as a centered white card over a full-screen transparent layer, registered as
 * a navigation destination in the root graph. PunismentAlert builds the layer and card, and
 * PunismentAlertContent reads the current punishment from the view model and lays out its image, a
 * heading and its text. OKButton closes the alert by navigating back and handing the caller the
 * integer result 1.
 */
package com.obdelio.gamenever.ui.destination.gameScreen

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.PunishmentPair
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.result.ResultBackNavigator

@RootNavGraph
@Destination
@Composable
fun PunismentAlert(
    model: PunishmentAlertViewModel = hiltViewModel(),
    resultNavigator: ResultBackNavigator<Int>
) {
    // The outer box fills the whole screen with a transparent background, so the screen beneath
    // stays visible while the card is centered on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable(enabled = false, onClick = {})
    ) {
        // Padding is applied before clip and background, so the white rounded card sits 16dp
        // inside each screen edge.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
        ) {
            PunismentAlertContent(model) {
                // The caller receives 1 as this destination's result, and the same call closes the
                // alert.
                resultNavigator.navigateBack(1)
            }
        }
    }
}

@Composable
fun PunismentAlertContent(viewModel: PunishmentAlertViewModel, onOkClick: () -> Unit) {
    // Collecting the state flow recomposes the card whenever the view model emits a new value; the
    // value is null while there is no punishment.
    val currentPunishment: PunishmentPair? by viewModel.currentPunishment.collectAsState()

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(34.dp))
        // When the punishment is null, the image and both texts are skipped, but the spacers and
        // the OK button still render, so the alert can always be closed.
        currentPunishment?.also { punishment ->
            Image(
                painter = rememberAsyncImagePainter(Uri.parse(punishment.image)),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(120.dp)
            )
            Text(
                text = stringResource(R.string.punishment),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = INeverTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = INeverTheme.textStyles.boldButtonText
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = punishment.punishment,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = INeverTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = INeverTheme.textStyles.body
            )
        }
        // The equal 44dp spacers above and below the button keep it vertically separated from the
        // text and from the card's bottom edge.
        Spacer(modifier = Modifier.height(44.dp))
        OKButton(onOkClick)
        Spacer(modifier = Modifier.height(44.dp))
    }
}

@Composable
fun OKButton(onClick: () -> Unit) {
    // Clip comes before background so the fill takes the rounded corners. Clickable comes last, so
    // the touch area covers the whole box of at least 60dp height. ripple(false) makes the press
    // ripple unbounded.
    val modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(20.dp))
        .background(
            INeverTheme.colors.activeButton
        )
        .defaultMinSize(minHeight = 60.dp)
        .clickable(
            interactionSource = MutableInteractionSource(),
            indication = ripple(false),
            onClick = { onClick() }
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The label is drawn in white over the theme's active-button color.
        androidx.compose.material3.Text(
            text = stringResource(id = R.string.good),
            color = INeverTheme.colors.white,
            style = INeverTheme.textStyles.title
        )
    }
}
