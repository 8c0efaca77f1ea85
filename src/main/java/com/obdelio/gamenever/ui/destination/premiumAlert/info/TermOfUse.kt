/*
 * Shows the terms-of-use screen: a white full-screen column with a flat top bar above an embedded
 * web page. The public entry point sits on the root navigation graph and turns the RootNavigator
 * into a plain back callback. The private layout passes that callback to the bar's icon button, so
 * the inner composables never touch navigation. The page is a platform WebView wrapped in
 * AndroidView.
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

/**
 * Пользовательское соглашение
 */
@RootNavGraph
@Composable
fun TermOfUseScreen(rootNavigator: RootNavigator) {
    // Only popBackStack is taken from the navigator, which keeps the private overload free of
    // navigation types.
    TermOfUseScreen(
        popBackStack = { rootNavigator.popBackStack() }
    )
}

@Composable
private fun TermOfUseScreen(
    popBackStack: () -> Unit
) {
    // navigationBarsPadding here keeps the web page above the system navigation bar, while the
    // status bar inset is applied to the top bar only.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(popBackStack)
        TermOfUseWebViewPage()
    }
}

@Composable
private fun TopAppBar(popBackStack: () -> Unit) {
    // These named arguments match the Material TopAppBar, not this one-parameter private function,
    // so this is not a recursive call; elevation 0 removes the bar's shadow.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        // Overlaying in a full-width Box keeps the title centred across the whole bar, whatever
        // the width of the back button.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            IconButton(
                modifier = Modifier.align(Alignment.CenterStart),
                onClick = popBackStack,
                content = ComposableSingletonsTermOfUse.lambda1
            )

            Text(
                modifier = Modifier.align(
                    alignment = Alignment.Center
                ),
                text = stringResource(R.string.term_of_use),
                color = INeverTheme.colors.primary,
                fontSize = 17.sp,
                lineHeight = 21.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}

@Composable
private fun TermOfUseWebViewPage() {
    // The factory runs only when the view is first created, and there is no update block, so
    // recomposition does not reload the page.
    AndroidView(factory = { context ->
        WebView(context).apply { loadUrl("https://appmaker.example/apps/terms.html") }
    })
}
