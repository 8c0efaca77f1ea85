/*
 * Shows a one-time onboarding sheet that offers to turn on the point switch, with a gradient
 * button to accept and a text link to decline. The navigation entry connects the root navigator
 * and a Hilt view model to a stateless content composable through three lambdas, so the content
 * needs neither directly. Both choices pop the sheet off the back stack and mark the first start
 * as complete. Only the accept path also sets the point switch to true. Leaving composition by any
 * route, such as a swipe or back press, also marks the first start as complete.
 */
package com.obdelio.gamenever.ui.destination.onboardingBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.ui.utils.linearGradient
import com.ramcosta.composedestinations.annotation.RootNavGraph

/**
 * Destination on the root navigation graph; it only turns the navigator and view model calls into
 * the callbacks the content expects.
 */
@RootNavGraph
@Composable
fun OnboardingBotttomSheet(
    rootNavigator: RootNavigator,
    model: OnboardingViewModel = hiltViewModel(),
) {
    OnboardingBotttomSheetContent(
        popBackStack = { rootNavigator.popBackStack() },
        completeFirstStartProcess = { model.completeFirstStartProcess() },
        setPointSwitchState = { model.setPointSwitchState(it) },
    )
}

@Composable
fun OnboardingBotttomSheetContent(
    popBackStack: () -> Unit,
    completeFirstStartProcess: () -> Unit,
    setPointSwitchState: (Boolean) -> Unit,
) {
    // Read so the sheet height can depend on the current screen width.
    val configuration = LocalConfiguration.current

    // The first start is marked as completed whenever the sheet leaves composition
    DisposableEffect(key1 = Unit,) {
        onDispose {
            completeFirstStartProcess()
        }
    }

    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .height(if (configuration.screenWidthDp < 375) 600.dp else 550.dp)
            .background(INeverTheme.colors.white),
        contentAlignment = Alignment.TopStart,
    ) {
        // Uses a transparent background so the white themed Box behind it shows through around the
        // column.
        Scaffold(
            modifier = Modifier.background(Color.Transparent),
            backgroundColor = Color.Transparent,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 0.dp)
                    .background(Color.White)
                    .padding(it),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {

                // Has a null contentDescription, so the illustration is treated as decorative by
                // accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.img_backup),
                    contentDescription = null,
                    modifier = Modifier.size(
                        width = 240.dp,
                        height = 256.dp,
                    )
                )

                Spacer(modifier = Modifier.height(30.dp))

                Text(
                    text = stringResource(id = R.string.onboarding_title),
                    color = INeverTheme.colors.primary,
                    textAlign = TextAlign.Center,
                    style = INeverTheme.textStyles.onboardingtext,
                )

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = stringResource(id = R.string.onboarding_subtitle),
                    color = INeverTheme.colors.primary,
                    textAlign = TextAlign.Center,
                    style = INeverTheme.textStyles.rulesText,
                )

                Spacer(modifier = Modifier.height(10.dp))

                ButtonEnablePunishments(
                    popBackStack = popBackStack,
                    completeFirstStartProcess = completeFirstStartProcess,
                    setPointSwitchState = setPointSwitchState,
                )
                
                Spacer(modifier = Modifier.height(10.dp))

                // Goes with indication = null below, so tapping the decline text shows no ripple.
                val source = MutableInteractionSource()

                // Decline path: dismisses the sheet and marks the first start complete, but leaves
                // the point switch state unchanged.
                Text(
                    stringResource(R.string.Maybe_later),
                    modifier = Modifier
                        .clickable(
                            interactionSource = source,
                            indication = null,
                            onClick = {
                                popBackStack()
                                completeFirstStartProcess()
                            },
                        ),
                    color = INeverTheme.colors.primary,
                    style = INeverTheme.textStyles.footerSettings,
                )
            }
        }
    }
}

/**
 * Accept button: full width and at least 60 dp tall. It is clipped to 20 dp rounded corners before
 * the gradient is drawn, so the fill follows the rounded shape.
 */
@Composable
private fun ButtonEnablePunishments(
    popBackStack: () -> Unit,
    completeFirstStartProcess: () -> Unit,
    setPointSwitchState: (Boolean) -> Unit,
) {
    val brush = Brush.linearGradient(INeverTheme.gradients.gradientAccent)

    val source = MutableInteractionSource()
    val indication = ripple(bounded = false)

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .defaultMinSize(minHeight = 60.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(brush = brush,)
            .clickable(
                interactionSource = source,
                indication = indication,
                onClick = {
                    popBackStack()
                    completeFirstStartProcess()
                    setPointSwitchState(true)
                }
            )
    ) {
        Text(
            text = stringResource(R.string.Enable_punishments),
            color = INeverTheme.colors.white,
            style = INeverTheme.textStyles.boldButtonText,
        )
    }
}
