/*
 * Holds a shared composable lambda that draws the close icon untinted and without a content
 * description, ready to serve as icon-button content.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert.info

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.obdelio.gamenever.R

object ComposableSingletonsTermOfUse {

    @JvmStatic
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
