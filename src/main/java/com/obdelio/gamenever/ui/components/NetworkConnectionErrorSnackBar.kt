/*
 * Shows a red snackbar at the top of the given area while isNetworkConnectionError is true. Each
 * time the flag turns true, it plays an error sound once and asks the caller to clear the flag
 * three seconds later. Pressing the action button asks for the same thing at once. The flag
 * belongs to the caller: this composable only calls changeNetworkConnectionState, so the caller
 * must set the flag to false to hide the snackbar.
 */
package com.obdelio.gamenever.ui.components

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.theme.INeverTheme
import kotlinx.coroutines.delay

@Composable
fun NetworkConnectionErrorSnackBar(
    isNetworkConnectionError: Boolean,
    changeNetworkConnectionState: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // remember keeps one player for the life of this composition, so recomposition does not load
    // the sound again; it is released when the snackbar leaves the composition.
    val player = remember { MediaPlayer.create(context, R.raw.error) }
    // Keyed on the remembered player, which stays the same across recompositions, so onDispose
    // runs only when this composable leaves the composition.
    DisposableEffect(player) {
        onDispose { player?.release() }
    }

    // Plays the error sound and hides the snackbar after three seconds
    LaunchedEffect(isNetworkConnectionError) {
        // The effect restarts whenever the flag changes. When the flag turns false, Compose
        // cancels the running coroutine and this branch is skipped, so a manual dismissal during
        // the delay stops the timer.
        if (isNetworkConnectionError) {
            player.start()
            delay(3000L)
            // If the caller's handler sets the flag to false, the effect relaunches with false and
            // does nothing.
            changeNetworkConnectionState()
        }
    }

    // While the flag is false nothing is drawn, but the player and both effects above stay in the
    // composition.
    if (isNetworkConnectionError) {
        // The Box fills the whole modifier area so the snackbar can be aligned to its top centre,
        // and its transparent background leaves the content behind it visible.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .padding(horizontal = 8.dp)
                .fillMaxSize()
                .background(color = Color.Transparent)
        ) {
            // The action slot calls the same callback as the timer, so a tap and the timeout lead
            // to the same state change in the caller.
            Snackbar(
                modifier = Modifier.align(Alignment.TopCenter),
                action = {
                    IconButton(
                        onClick = changeNetworkConnectionState,
                        content = {}
                    )
                },
                shape = RoundedCornerShape(12.dp),
                backgroundColor = INeverTheme.colors.destructive,
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_wifi_off),
                            contentDescription = "Обновить",
                            tint = INeverTheme.colors.primaryForeground,
                            modifier = Modifier
                                .padding(8.dp)
                                .size(20.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "Ошибка сети.",
                            style = INeverTheme.textStyles.small,
                            color = INeverTheme.colors.primaryForeground
                        )
                    }
                }
            )
        }
    }
}
