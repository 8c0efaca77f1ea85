/*
 * Renders the SBP sign-in sheet and ties it to AuthorizationSBPViewModel, which is obtained
 * through hiltViewModel and owns all state. Tapping the Google button launches an activity through
 * the model's authResult contract, and the launcher hands its result to model.authorization. Two
 * LaunchedEffects then react to the model's Compose state: one navigates on authorizationState,
 * and one shows a toast for isNetworkConnectionError and then clears that flag.
 */
package com.obdelio.gamenever.ui.destination.authorization

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destinations.destinations.PendingStatusPurchaseScreenDestination
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.ramcosta.composedestinations.annotation.RootNavGraph

/**
 * Passed as the launcher's input on each tap; what it means is up to the model's authResult
 * contract.
 */
private const val signInRequestCode = 10001

/**
 * Shown before an SBP payment when no one is signed in; a successful sign-in replaces the sheet
 * with the pending-purchase screen for the product.
 */
@RootNavGraph
@Composable
fun AuthorizationSBPBottomSheet(
    model: AuthorizationSBPViewModel = hiltViewModel(),
    rootNavigator: RootNavigator,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(contract = model.authResult) { task ->
        model.authorization(task = task)
    }

    // The effect is keyed on authorizationState, so it reruns whenever the flag changes, and only
    // a true value navigates.
    LaunchedEffect(model.authorizationState) {
        if (model.authorizationState) {
            // Popping first removes this sheet from the back stack, so going back from the pending
            // screen does not return to it.
            rootNavigator.popBackStack()
            rootNavigator.navigate(PendingStatusPurchaseScreenDestination(model.productID))
        }
    }

    // Setting the flag back to false right after the toast lets a later error set it to true again
    // and rerun this effect. Without the reset, a second error would leave the key unchanged and
    // no toast would appear.
    LaunchedEffect(model.isNetworkConnectionError) {
        if (model.isNetworkConnectionError) {
            Toast.makeText(context, context.getString(R.string.network_connection_error), Toast.LENGTH_SHORT).show()
            model.changeNetworkConnectionErrorState(false)
        }
    }

    // background comes before padding in the chain, so the white fill also covers the 40.dp
    // horizontal padding.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .background(INeverTheme.colors.white)
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.payment_through_SBP),
            color = INeverTheme.colors.primary,
            style = INeverTheme.textStyles.boldButtonText
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.description_for_sbp_autorization),
            color = INeverTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = INeverTheme.textStyles.body
        )
        Spacer(modifier = Modifier.height(32.dp))
        // A 100.dp corner radius is capped at half the height, so the button stays fully rounded
        // at its 60.dp minimum height. clip comes before background and clickable, so both the
        // fill and the touch ripple follow that shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 60.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(INeverTheme.colors.activeSwitch)
                .clickable { launcher.launch(signInRequestCode) },
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_google),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(R.string.continue_with_google),
                    color = INeverTheme.colors.white,
                    style = INeverTheme.textStyles.bodySemiBold
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
