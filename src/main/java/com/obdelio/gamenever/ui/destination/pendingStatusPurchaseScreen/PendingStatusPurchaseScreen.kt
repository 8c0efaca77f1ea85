/*
 * Shows a waiting screen while a purchase awaits payment in the bank application, driven by state
 * read from PendingStatusPurchaseViewModel. The public entry makes the status bar transparent with
 * dark icons and passes a pop-back lambda to a private overload. That overload opens the view
 * model's confirmation URL externally once it is non-empty, and leaves the screen when the status
 * becomes Confirmed or Canceled. The layout stacks error snack bars above a looping coin
 * animation, a message and a close button, and both close controls share the same popBackStack
 * lambda as the status effect. A reusable TopAppBar places start, middle and end slots in a
 * transparent, flat bar.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.components.FloatingActionButton
import com.obdelio.gamenever.ui.components.NetworkConnectionErrorSnackBar
import com.obdelio.gamenever.ui.components.ServerErrorSnackBar
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.google.accompanist.insets.ui.Scaffold
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.material.TopAppBar as MaterialTopAppBar
import com.ramcosta.composedestinations.annotation.RootNavGraph

/**
 * Registered in the root navigation graph; the view model defaults to a Hilt-provided instance, so
 * callers normally supply only the navigator.
 */
@RootNavGraph
@Composable
internal fun PendingStatusPurchaseScreen(
    model: PendingStatusPurchaseViewModel = hiltViewModel(),
    rootNavigator: RootNavigator,
) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the transparent status bar with
    // dark icons is reapplied each time rather than set once.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = true
        )
    }
    // Navigation is wrapped in a lambda so the inner screen depends only on a callback, not on
    // RootNavigator.
    PendingStatusPurchaseScreen(
        model,
        popBackStack = { rootNavigator.popBackStack() }
    )
}

@Composable
private fun PendingStatusPurchaseScreen(
    viewModel: PendingStatusPurchaseViewModel,
    popBackStack: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on the URL value, so the effect restarts only when the URL changes; the emptiness
    // check skips a blank URL, and each new non-empty URL fires exactly one ACTION_VIEW intent,
    // while recomposition with the same URL does not reopen it.
    LaunchedEffect(viewModel.confirmationUrl) {
        if (viewModel.confirmationUrl.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.confirmationUrl))
            context.startActivity(intent)
        }
    }

    // Keyed on the status, so popping happens once per transition into Confirmed or Canceled;
    // every other status leaves the screen in place.
    LaunchedEffect(viewModel.purchaseStatus) {
        when (viewModel.purchaseStatus) {
            PurchaseStatus.Confirmed -> popBackStack.invoke()
            PurchaseStatus.Canceled -> popBackStack.invoke()
            else -> Unit
        }
    }

    // navigationBarsPadding keeps content above the system navigation bar, while the status bar
    // inset is handled inside TopAppBar.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = { TopAppBar(popBackStack) },
        backgroundColor = INeverTheme.colors.white
    ) { paddings ->
        ErrorSnackBars(
            isNetworkConnectionError = viewModel.isNetworkConnectionError,
            changeNetworkConnectionErrorState = viewModel::changeNetworkConnectionErrorState,
            isServerError = viewModel.isServerError,
            changeServerErrorState = viewModel::changeServerErrorState,
            modifier = Modifier.zIndex(3f)
        )
        // Vertical bias runs from -1 (top) to 1 (bottom), and the child is offset by (1 + bias) /
        // 2 of the free height, so -0.45 places the column 0.275 of the free space down, i.e.
        // above centre.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = BiasAlignment(
                horizontalBias = 0f,
                verticalBias = -0.45f
            )
        ) {
            // The Scaffold paddings go on the column, not the box, so the bias is computed over
            // the full box while the content itself is pushed below the top bar.
            Column(
                modifier = Modifier
                    .padding(paddings)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CoinAnimation()
                Spacer(modifier = Modifier.height(12.dp))
                // The 30dp horizontal padding keeps wrapped, centred lines away from the screen
                // edges.
                Text(
                    text = stringResource(R.string.end_pay_in_bank_application),
                    modifier = Modifier.padding(horizontal = 30.dp),
                    color = INeverTheme.colors.primary,
                    textAlign = TextAlign.Center,
                    style = INeverTheme.textStyles.body
                )
                Spacer(modifier = Modifier.height(24.dp))
                // A translucent gray (alpha 0.2) with all four elevation values at zero draws the
                // button flat; tapping it leaves the screen exactly like the top-bar close icon.
                FloatingActionButton(
                    backgroundColor = INeverTheme.colors.gray.copy(alpha = 0.2f),
                    onClick = { popBackStack.invoke() },
                    elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_basline),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}

@Composable
private fun TopAppBar(popBackStack: () -> Unit) {
    // Only the start slot is filled. The clip comes before background and clickable, so both the
    // white fill and the ripple are drawn inside the 32dp circle, and the remembered interaction
    // source survives recomposition.
    TopAppBar(
        startItem = { modifier ->
            val interactionSource = remember { MutableInteractionSource() }
            val indication = ripple(false)
            Box(
                modifier = modifier
                    .padding(start = 18.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(INeverTheme.colors.white)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = { popBackStack.invoke() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_basline),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    )
}

@Composable
private fun CoinAnimation() {
    // The composition is parsed from the raw resource asynchronously and exposes its outcome
    // through isSuccess and value.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.coin))
    Box(
        modifier = Modifier.size(220.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Until parsing succeeds, or if it fails, only the caption is drawn, and the box keeps its
        // 220dp size either way so the layout below does not jump.
        if (composition.isSuccess) {
            // IterateForever keeps the progress looping for as long as this composable stays in
            // composition.
            val progress by animateLottieCompositionAsState(
                composition.value,
                iterations = LottieConstants.IterateForever
            )
            LottieAnimation(
                composition = composition.value,
                progress = { progress },
                modifier = Modifier
                    .size(220.dp)
                    .align(Alignment.Center),
                enableMergePaths = true
            )
        }
        // Drawn after the animation, so the caption sits on top of it at the bottom centre of the
        // same 220dp box.
        Text(
            text = stringResource(R.string.waiting_pay),
            modifier = Modifier
                .align(Alignment.BottomCenter),
            color = INeverTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = INeverTheme.textStyles.bannerBold
        )
    }
}

@Composable
private fun ErrorSnackBars(
    isNetworkConnectionError: Boolean,
    changeNetworkConnectionErrorState: (Boolean) -> Unit,
    isServerError: Boolean,
    changeServerErrorState: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // Both snack bars receive the caller's modifier (zIndex 3) plus 48dp top padding; their
    // dismiss callbacks always pass false, so they can only clear the flags held by the view
    // model.
    NetworkConnectionErrorSnackBar(
        isNetworkConnectionError = isNetworkConnectionError,
        changeNetworkConnectionState = { changeNetworkConnectionErrorState.invoke(false) },
        modifier = modifier.padding(top = 48.dp)
    )
    ServerErrorSnackBar(
        isServerError = isServerError,
        changeServerErrorState = { changeServerErrorState.invoke(false) },
        modifier = modifier.padding(top = 48.dp)
    )
}

@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    startItem: @Composable (Modifier) -> Unit = {},
    middleItem: @Composable (Modifier) -> Unit = {},
    endItem: @Composable (Modifier) -> Unit = {},
) {
    // The modifier parameter is applied to the inner Box rather than the bar; the bar itself
    // always uses status-bar padding, a transparent background, zero elevation and zero content
    // padding so the slots span the whole width.
    MaterialTopAppBar(
        modifier = Modifier.statusBarsPadding(),
        backgroundColor = Color.Transparent,
        elevation = TopAppBarDefaults.ZeroDp,
        contentPadding = PaddingValues(TopAppBarDefaults.ZeroDp)
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Each slot receives a modifier already aligned within the Box; a slot that ignores it
            // falls back to the Box's TopStart alignment.
            startItem(Modifier.align(Alignment.CenterStart))
            middleItem(Modifier.align(Alignment.Center))
            endItem(Modifier.align(Alignment.CenterEnd))
        }
    }
}
