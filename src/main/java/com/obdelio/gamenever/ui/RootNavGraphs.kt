/*
 * Adds a navigate helper to RootNavigator that sets launchSingleTop before applying the caller's
 * options.
 */
package com.obdelio.gamenever.ui

import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction

fun RootNavigator.launchSingleTopNavigate(
    destination: Direction,
    builder: NavOptionsBuilder.() -> Unit = {}
) {
    this.navigate(destination) {
        launchSingleTop = true
        // Runs after the flag, so a builder may turn single-top back off.
        builder()
    }
}
