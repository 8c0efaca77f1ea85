/*
 * Shows a top-aligned red snackbar while the caller's isServerError flag is true. Every switch of
 * the flag to true plays the error sound and starts a three-second timer that ends by calling
 * changeServerErrorState. The action button calls that callback directly. Only the caller changes
 * the flag, and the snackbar disappears once the flag is set back to false.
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
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material3.IconButton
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

/**
 * Компонент для отображения окна об ошибке сервера.
 */
@Composable
fun ServerErrorSnackBar(
    isServerError: Boolean,
    changeServerErrorState: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Created once per composition and reused for every error this instance shows, then released
    // when the snackbar leaves the composition.
    val player = remember { MediaPlayer.create(context, R.raw.error) }
    // Because the key is the remembered player, the release runs once, on leaving the composition,
    // and not on each recomposition.
    DisposableEffect(player) {
        onDispose { player?.release() }
    }

    // The flag is the key, so a new coroutine starts on every change. A change to false during the
    // delay cancels the pending timer before it can call the callback.
    LaunchedEffect(isServerError) {
        if (isServerError) {
            player.start()
            delay(3000L)
            // Called only if the flag stayed true for the full 3000 ms, because cancellation
            // interrupts delay first.
            changeServerErrorState()
        }
    }

    // The sound and timer are handled by the effects above, so this check affects only what is
    // drawn.
    if (isServerError) {
        // Filling the given area lets the snackbar align to its top centre, and the 8 dp
        // horizontal padding keeps it off the screen edges.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .padding(horizontal = 8.dp)
                .fillMaxSize()
                .background(color = Color.Transparent)
        ) {
            // The action slot and the timeout share changeServerErrorState, so both go through the
            // caller's handler.
            Snackbar(
                modifier = Modifier.align(Alignment.TopCenter),
                action = {
                    IconButton(
                        onClick = changeServerErrorState,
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
                            painter = painterResource(id = R.drawable.broadcast),
                            contentDescription = "Обновить",
                            tint = INeverTheme.colors.primaryForeground,
                            modifier = Modifier
                                .padding(8.dp)
                                .size(20.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "Ошибка сервера.",
                            style = INeverTheme.textStyles.small,
                            color = INeverTheme.colors.primaryForeground
                        )
                    }
                }
            )
        }
    }
}
