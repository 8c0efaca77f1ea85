/*
 * Holds three composable lambdas as vals on one object, so each caller gets the same instance. Two
 * of them are spacers for lazy grid items, one horizontal and one vertical. The third shows the
 * app name as a single line in the theme's title style and cuts it off with an ellipsis.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.theme.INeverTheme

object ComposableSingletonsMainScreen {
    /**
     * Grid item with a horizontal gap.
     */
    @JvmField
    val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Grid item with a vertical gap.
     */
    @JvmField
    val `lambda-2`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(90.dp))
    }

    /**
     * Single-line app name title.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        Text(
            modifier = Modifier,
            text = stringResource(
                /* id = */
                R.string.app_name
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = INeverTheme.textStyles.title
        )
    }
}
