/*
 * Draws one tappable settings row: a leading icon, a title from a string resource, an optional
 * email line under the title, a trailing arrow, and then a thin divider. A tap anywhere on the row
 * calls onClick, and a bounded ripple shows the press. Both icons use Color.Unspecified, so each
 * drawable keeps its own colors rather than taking a theme tint.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdelio.gamenever.R
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.ui.theme.INeverTheme

@Composable
fun SettingsItem(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    @StringRes titleRes: Int,
    userData: Session? = null
) {
    // remember keeps one interaction source across recompositions, so a press in progress is not
    // lost when the row recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // Bounded keeps the ripple inside the row's bounds.
    val ripple = ripple(bounded = true)

    // Modifier order matters here. The background comes before clickable, so the ripple draws over
    // the white fill. Padding comes after clickable, so the 20dp and 22dp margins are part of the
    // tap area.
    Row(
        modifier = Modifier
            .background(color = INeverTheme.colors.white)
            .clickable(indication = ripple, interactionSource = interactionSource, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 22.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has no content description.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(16.dp))

        // As the only weighted child, this column takes all width left over after both icons and
        // the spacer. A long title wraps or ellipsizes instead of pushing the arrow off the row.
        Column(modifier = Modifier.weight(weight = 1f, fill = true)) {
            // The title shows at most two lines and is cut with an ellipsis after that.
            Text(
                text = stringResource(id = titleRes),
                color = INeverTheme.colors.primary,
                overflow = TextOverflow.Ellipsis,
                style = INeverTheme.textStyles.body,
                maxLines = 2
            )

            // The email line appears only when userData is non-null and its email is non-null.
            // With the default null, the row shows only the title.
            userData?.email?.let { email ->
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = email,
                    color = INeverTheme.colors.primary.copy(alpha = 0.5f),
                    overflow = TextOverflow.Ellipsis,
                    style = INeverTheme.textStyles.subBody,
                    maxLines = 1
                )
            }
        }

        // The end padding of 10dp adds to the row's 20dp horizontal padding, so the arrow sits
        // 30dp from the right edge.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(end = 10.dp),
            tint = Color.Unspecified
        )
    }
    // The divider is a sibling of the Row, so it lands below the row only when the caller stacks
    // vertically. Its 20dp inset matches the row padding, and primary is drawn at 20% alpha.
    Divider(color = INeverTheme.colors.primary.copy(alpha = 0.2f), modifier = Modifier
        .padding(horizontal = 20.dp),
        thickness = 0.75.dp, startIndent = 0.dp)
}
