/*
 * Draws a settings row with a one-line title and a switch, followed by a divider. The switch does
 * not hold its own state: it shows switchState.value and passes each toggle to onSwitchChange. Its
 * position changes only when the caller updates that state. Because the value is read here, the
 * row recomposes whenever the state changes.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdelio.gamenever.ui.theme.INeverTheme

@Composable
fun SettingsItemTakePoints(
    @StringRes titleRes: Int,
    switchState: State<Boolean>,
    onSwitchChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .background(color = INeverTheme.colors.white)
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This is the only weighted child, so the 0.5 weight still gives it all width not used by
        // the switch. A long title stays on one line and ends in an ellipsis.
        Text(
            modifier = Modifier.weight(0.5f, true),
            text = stringResource(id = titleRes),
            color = INeverTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            style = INeverTheme.textStyles.body,
            maxLines = 1,
        )


        // Tapping calls onSwitchChange with the new checked value.
        Switch(
            checked = switchState.value,
            onCheckedChange = onSwitchChange,
            colors = SwitchDefaults.colors(
                checkedTrackColor = INeverTheme.colors.activeSwitch,
                checkedThumbColor = INeverTheme.colors.white,
                uncheckedTrackColor = INeverTheme.colors.inactiveSwitch.copy(0.16f),
                uncheckedBorderColor = INeverTheme.colors.white
            )
        )
    }

    // This divider uses the same 20dp inset and 20%-alpha primary color as the one in
    // SettingsItem, so stacked rows of both kinds line up.
    Divider(color = INeverTheme.colors.primary.copy(alpha = 0.2f), modifier = Modifier
        .padding(horizontal = 20.dp),
        thickness = 0.75.dp, startIndent = 0.dp)
}
