/*
 * Shows a rules screen: a white full-screen box holding a transparent Scaffold, with a centered
 * top bar whose close icon calls back to pop the navigation stack. RulesScreen turns the navigator
 * into that callback. RuleItem lays out one icon-and-text row.
 */
package com.obdelio.gamenever.ui.destination.rulesScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.ramcosta.composedestinations.annotation.RootNavGraph

/**
 * Registered as a destination in the root navigation graph. It passes RulesScreenContent only a
 * lambda, so the content itself never touches the navigator.
 */
@RootNavGraph
@Composable
fun RulesScreen(rootNavigator: RootNavigator) {
    RulesScreenContent(
        popBackStack = { rootNavigator.popBackStack() }
    )
}

@Composable
fun RulesScreenContent(
    popBackStack: () -> Unit
) {
    // The white comes from this Box. The Scaffold inside is transparent, so the white shows
    // through behind both the top bar area and the body.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(INeverTheme.colors.white)
    ) {
        // The body content is the prebuilt composable lambda held in
        // ComposableSingletonsRulesScreenKt. This function only supplies the top bar and colors.
        Scaffold(
            modifier = Modifier.background(Color.Transparent),
            topBar = { TopAppBar(popBackStack) },
            backgroundColor = Color.Transparent,
            content = ComposableSingletonsRulesScreenKt.lambda_11
        )
    }
}

@Composable
fun RuleItem(icon: Painter, text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = icon, contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        // The row aligns children to the top, so the 4.dp offset nudges the text down against the
        // icon's top edge. An offset moves drawing only and does not change the row's measured
        // height.
        Text(
            text = text,
            modifier = Modifier.offset(y = 4.dp),
            color = INeverTheme.colors.primary,
            style = INeverTheme.textStyles.rulesText
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(popBackStack: () -> Unit) {
    // tint = Color.Unspecified keeps the close drawable's own colors instead of the default icon
    // tint. The unbounded ripple lets the press effect spread past the icon's bounds.
    CenterAlignedTopAppBar(
        title = { Text(text = stringResource(R.string.rules_title)) },
        navigationIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(bounded = false)
                    ) {
                        // Tapping the close icon runs the callback that RulesScreen wired to
                        // rootNavigator.popBackStack().
                        popBackStack()
                    },
                tint = Color.Unspecified
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
    )
}
