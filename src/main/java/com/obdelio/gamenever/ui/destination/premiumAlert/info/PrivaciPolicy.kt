/*
 * Shows the privacy policy as a white full-screen page, with a top bar holding a close button and
 * a centered title above a WebView that loads the policy page. The public destination turns the
 * root navigator into a plain back callback for the private composables.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert.info

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.ramcosta.composedestinations.annotation.RootNavGraph

@RootNavGraph
@Composable
fun PrivatePolicyScreen(rootNavigator: RootNavigator) {
    // The bound reference rootNavigator::popBackStack is passed on, so the close button calls the
    // navigator's popBackStack.
    PrivacyPolicyScreen(
        popBackStack = rootNavigator::popBackStack
    )
}

@Composable
private fun PrivacyPolicyScreen(
    popBackStack: () -> Unit
) {
    // The column takes the navigation-bar inset while the top bar takes the status-bar inset, so
    // the white background reaches behind both system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            popBackStack = popBackStack
        )
        PolicyWebViewPage()
    }
}

@Composable
private fun TopAppBar(
    popBackStack: () -> Unit
) {
    // Arguments such as modifier and backgroundColor match only the Material TopAppBar overload,
    // so this call resolves to it instead of recursing into this function.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        // A full-width Box lets the title center on the whole bar width, whatever the width of the
        // icon button at the start.
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(
                modifier = Modifier.align(Alignment.CenterStart),
                onClick = popBackStack,
                content = ComposableSingletonsPrivaciPolicy.lambda1
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.privacy_policy),
                color = INeverTheme.colors.primary,
                fontSize = 17.sp,
                lineHeight = 21.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}

@Composable
private fun PolicyWebViewPage() {
    val url = "https://developer.example/apps/game_never.html"
    // The factory runs only when the view is first created, and with no update block a
    // recomposition does not reload the page.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                loadUrl(url)
            }
        }
    )
}
