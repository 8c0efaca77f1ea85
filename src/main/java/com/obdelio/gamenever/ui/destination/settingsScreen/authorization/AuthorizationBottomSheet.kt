/*
 * Shows the sign-in bottom sheet, which has two layouts depending on whether the view model holds
 * a session. With a session it shows the account email and a sign-out row; without one it shows a
 * Google sign-in button and a "not now" button. The outer composable passes down a callback that
 * hides the sheet from LocalModalBottomSheetState, and the content uses that callback to dismiss.
 * The content registers an activity-result launcher with the view model's contract and hands each
 * result to model.authorization. Two effects watch the view model: one shows a toast for a network
 * error and then clears the error flag, and one closes the sheet after authorization succeeds.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.authorization

import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.utils.LocalModalBottomSheetState
import com.ramcosta.composedestinations.annotation.RootNavGraph
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This value is the input given to the model.authResult contract when sign-in starts; the code
 * here uses it for nothing else.
 */
private const val signInRequestCode = 10001

/**
 * Dismissing this destination hides the modal sheet taken from LocalModalBottomSheetState. It does
 * not navigate.
 */
@RootNavGraph
@Composable
fun AuthorizationBottomSheet(
    model: AuthorizationViewModel = hiltViewModel()
) {
    // The coroutine that hides the sheet runs in this remembered scope, so recomposition does not
    // restart it. It is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val state = LocalModalBottomSheetState.current

    AuthorizationBottomSheetContent(model = model) {
        coroutineScope.launch {
            state.hide()
        }
    }
}

@Composable
private fun AuthorizationBottomSheetContent(
    model: AuthorizationViewModel,
    popBackStack: () -> Unit
) {
    // The launcher is registered during composition, so it exists before any click calls launch.
    // Whatever the contract returns is passed straight to model.authorization.
    val launcher = rememberLauncherForActivityResult(contract = model.authResult) { task ->
        model.authorization(task = task)
    }

    // The helper receives the flag and a setter for it, so it can clear the error after showing
    // it.
    ErrorToastLaunch(
        isNetworkConnectionError = model.isNetworkConnectionError,
        changeNetworkConnectionErrorState = model::changeNetworkConnectionErrorState
    )

    // Close the sheet shortly after a successful sign-in
    LaunchedEffect(key1 = model.authorizationState) {
        // The effect restarts every time authorizationState changes, and it also runs on first
        // composition. If the state is already true when the sheet opens, the sheet closes after
        // 500 ms. The state is read again after the delay, so a value that was true only briefly
        // does not close the sheet.
        delay(500)
        if (model.authorizationState) {
            popBackStack()
        }
    }

    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .background(INeverTheme.colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Whether a session is present decides the layout: signed in shows the email and a
        // sign-out row, and signed out shows the sign-in prompt.
        if (model.session != null) {
            Spacer(modifier = Modifier.height(8.dp))

            // The property is read again with a safe call, so a null session or a null email shows
            // an empty line instead of throwing.
            Text(
                text = model.session?.email.orEmpty(),
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                color = INeverTheme.colors.primary,
                style = INeverTheme.textStyles.body
            )

            val source = remember {
                MutableInteractionSource()
            }

            // A click here only calls signOutGoogleAccount. The sheet is not hidden by this row.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = source,
                        indication = ripple(bounded = true),
                        onClick = {
                            model.signOutGoogleAccount()
                        }
                    )
                    .padding(
                        vertical = 22.dp,
                        horizontal = 20.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_log_out),
                    contentDescription = null,
                    tint = INeverTheme.colors.primary
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(id = R.string.log_out_from_account),
                    color = INeverTheme.colors.primary,
                    style = INeverTheme.textStyles.body
                )
            }
        } else {
            Spacer(modifier = Modifier.height(32.dp))

            Image(
                painter = painterResource(id = R.drawable.img_cloud),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.authorization_in_Alias),
                color = INeverTheme.colors.primary,
                style = INeverTheme.textStyles.boldButtonText
            )

            Spacer(modifier = Modifier.height(40.dp))

            // The Google button starts the sign-in activity through the launcher, passing
            // signInRequestCode as the contract input.
            AuthorizationButton(
                openGoogleAlertDialog = { launcher.launch(signInRequestCode) },
                model = model
            )

            Spacer(modifier = Modifier.height(14.dp))

            val source = remember {
                MutableInteractionSource()
            }
            val indication = ripple(bounded = true)

            // The "not now" button is an outlined pill. It is clipped before clickable so the
            // ripple stays inside the rounded shape. Clicking it only hides the sheet and does not
            // sign in.
            Box(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .clip(shape = RoundedCornerShape(100.dp))
                    .border(
                        width = 1.dp,
                        color = INeverTheme.colors.placeholder,
                        shape = RoundedCornerShape(100.dp)
                    )
                    .background(color = Color.Transparent)
                    .clickable(
                        interactionSource = source,
                        indication = indication,
                        onClick = popBackStack
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.not_now),
                    color = INeverTheme.colors.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    lineHeight = 20.sp
                )
            }
        }

        // This bottom spacer is added in both branches.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * The Google button is a filled pill. The log line runs right after launch is called and before
 * any result comes back, so it records whether a session existed at the moment of the click.
 */
@Composable
private fun AuthorizationButton(
    openGoogleAlertDialog: () -> Unit,
    model: AuthorizationViewModel
) {
    val source = remember {
        MutableInteractionSource()
    }

    Box(
        modifier = Modifier
            .padding(horizontal = 40.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp)
            .clip(shape = RoundedCornerShape(100.dp))
            .background(color = INeverTheme.colors.activeSwitch)
            .clickable(
                interactionSource = source,
                indication = ripple(color = INeverTheme.colors.white),
                onClick = {
                    openGoogleAlertDialog()
                    Log.d("InitializationProvider", "Account info: ${model.session != null}")
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_google),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(id = R.string.enter_with_google),
                color = INeverTheme.colors.white,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * A toast appears each time the flag becomes true. After one second the flag is reset to false, so
 * a later error that sets it to true again restarts the effect and shows a new toast. Without the
 * reset, a second error would leave the key at true, the effect would not restart, and no toast
 * would appear.
 */
@Composable
private fun ErrorToastLaunch(
    isNetworkConnectionError: Boolean,
    changeNetworkConnectionErrorState: (Boolean) -> Unit
) {
    val context = LocalContext.current

    LaunchedEffect(key1 = isNetworkConnectionError) {
        if (isNetworkConnectionError) {
            Toast.makeText(
                context,
                context.getString(R.string.network_connection_error),
                Toast.LENGTH_SHORT
            ).show()

            // If the composable leaves composition during this delay, the coroutine is cancelled
            // and the flag stays true. The toast would then show again the next time this
            // composable is composed.
            delay(1000)
            changeNetworkConnectionErrorState(false)
        }
    }
}
