/*
 * Builds the settings screen as a Compose destination. SettingsScreen gets a Hilt view model and a
 * RootNavigator, then hands the model, its session and two navigation lambdas to
 * SettingsScreenContent, which draws the rest. The content stacks a points switch backed by the
 * view model, then an account row shown only for one default locale. Three rows fire external view
 * or share intents, followed by a cross-promotion card and a footer with the app version and a
 * logo link. Intents are built once with remember and started from click handlers through the
 * current Context, while the switch reads its state from a view model flow and writes changes
 * through setPointSwitchState.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material.Icon
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdelio.gamenever.BuildConfig
import com.obdelio.gamenever.R
import com.obdelio.gamenever.core.utils.triggerVibration
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.settingsScreen.components.SettingsItem
import com.obdelio.gamenever.ui.destination.settingsScreen.components.SettingsItemTakePoints
import com.obdelio.gamenever.ui.destinations.destinations.AuthorizationBottomSheetDestination
import com.obdelio.gamenever.ui.launchSingleTopNavigate
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import java.util.Locale

/**
 * Registered on the root navigation graph; the caller supplies navigator, while model defaults to
 * a Hilt view model taken from the current ViewModelStoreOwner.
 */
@Destination
@RootNavGraph
@Composable
fun SettingsScreen(
    model: SettingsViewModel = hiltViewModel(),
    navigator: RootNavigator
) {
    // Back navigation and the authorization sheet are passed as plain lambdas, so the content
    // composable never touches the navigator itself.
    SettingsScreenContent(
        session = model.session,
        model = model,
        popBackStack = { navigator.popBackStack() },
        navigateToAuthorizationBottomSheet = {
            navigator.launchSingleTopNavigate(AuthorizationBottomSheetDestination())
        }
    )
}

@Composable
private fun SettingsScreenContent(
    session:Session?,
    model:SettingsViewModel,
    popBackStack:()->Unit,
    navigateToAuthorizationBottomSheet: () -> Unit
){

    // Read on every recomposition rather than remembered, so a changed default locale takes effect
    // the next time this body runs.
    val local = Locale.getDefault()
    val context = LocalContext.current

    // remember keeps each Intent across recompositions, so every click reuses the same object
    // instead of allocating a new one.
    val intentTelegram = remember {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support"))
    }
    val intentStore = remember {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.gamenever"))
    }
    // The share intent carries only plain text; it is wrapped in a chooser at click time so the
    // user picks the target app.
    val intentShareApp = remember {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.gamenever"
            )
            type = "text/plain"
        }
    }

    // The outer white Box fills the whole window, including the strip behind the status bar that
    // the Scaffold skips through statusBarsPadding, so no other color shows there.
    Box(
        modifier = Modifier
            .background(INeverTheme.colors.white)
            .fillMaxSize()
    ) {
        // Основной Scaffold
        Scaffold(
            modifier = Modifier
                .background(INeverTheme.colors.white)
                .statusBarsPadding(),
            topBar = {TopAppBar(popBackStack)}
        ) { paddingValues ->

            Column(
                modifier = Modifier
                    .background(INeverTheme.colors.white)
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Until the view model's flow emits its first value the switch reads false;
                // toggles go to setPointSwitchState, and the shown state changes only when the
                // flow emits.
                SettingsItemTakePoints(
                    R.string.take_punishment,
                    model.pointSwitchState.collectAsState(initial = false),
                    model::setPointSwitchState
                )
                // Locale equality compares language, country, script, variant and extensions, so
                // this row appears only for exactly ru_RU; a device set to ru_KZ or to plain ru
                // gets no account entry.
                if (local == Locale("ru", "RU")) {
                    // This is the only row given the session, passed as the fourth argument; a tap
                    // calls triggerVibration before opening the authorization sheet.
                    SettingsItem(
                        R.drawable.ic_authorization,
                        {
                            triggerVibration(context)
                            navigateToAuthorizationBottomSheet()
                        },
                        R.string.acc,
                        session
                    )
                }

                SettingsItem(
                    R.drawable.ic_supported,
                    { context.startActivity(intentTelegram) },
                    R.string.wright_in_support
                )
                SettingsItem(
                    R.drawable.ic_star,
                    { context.startActivity(intentStore) },
                    R.string.estimate_application
                )

                // createChooser with a null title builds a fresh chooser intent on each tap around
                // the remembered share intent.
                SettingsItem(
                    R.drawable.ic_share,
                    { context.startActivity(Intent.createChooser(intentShareApp, null)) },
                    R.string.share_application
                )
                Spacer(modifier = Modifier.height(10.dp))
                TryOtherGame()
                // In a column that fills the screen, weight(1f) takes all leftover height and
                // pushes the footer to the bottom; when the content already fills the height, this
                // spacer gets nothing.
                Spacer(modifier = Modifier.weight(1f))
                InfoAboutDevelopersCompany()
                Spacer(modifier = Modifier.height(14.dp))

            }
        }
    }
}

/**
 * Cross-promotion card: a one-line caption above a bordered row holding the logo and two
 * single-line texts, where a tap anywhere on the row starts the remembered view intent.
 */
@Composable
private fun TryOtherGame() {
    val context = LocalContext.current
    val intent = remember {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.alias"))
    }

    Box {
        Column {
            Text(
                text = stringResource(R.string.tryOtherGame),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = INeverTheme.colors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = INeverTheme.textStyles.bannerSmallSubtitleText
            )
            Spacer(modifier = Modifier.height(10.dp))

            // With indication = null the tap shows no ripple or highlight; the interaction source
            // is remembered so it survives recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(.86.dp, INeverTheme.colors.border, RoundedCornerShape(16.dp))
                    .clickable(interactionSource = interactionSource, indication = null) {
                        context.startActivity(intent)
                    }
            ) {
                Row {
                    // Padding comes after size, so the 89 dp box keeps 10 dp on every side and the
                    // logo is painted in the inner 69 dp square.
                    Image(
                        painter = painterResource(R.drawable.logo),
                        contentDescription = null,
                        Modifier
                            .size(89.dp)
                            .padding(10.dp)
                    )
                    Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                        Text(
                            text = stringResource(R.string.tryOtherGame2),
                            color = INeverTheme.colors.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = INeverTheme.textStyles.bannerBold
                        )
                        Text(
                            text = stringResource(R.string.tryOtherGame3),
                            color = INeverTheme.colors.placeholder,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = INeverTheme.textStyles.bottomCardText
                        )
                    }
                }
            }
        }
    }
}

/**
 * Footer: a version line formed by inserting BuildConfig.VERSION_NAME into the application_version
 * string, then a label beside a logo that opens a web page with a vibration.
 */
@Composable
private fun InfoAboutDevelopersCompany(){
    val context = LocalContext.current
    val intent = remember {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/"))
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment  = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.application_version, BuildConfig.VERSION_NAME),
            color = INeverTheme.colors.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight(400),
            lineHeight = 20.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            val interactionSource = remember { MutableInteractionSource() }

            // Fully qualified Material 2 Text, because the imported Text name resolves to the
            // Material 3 one.
            androidx.compose.material.Text(
                text = stringResource(R.string.developed),
                color = INeverTheme.colors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.width(6.dp))
            // tint Color.Unspecified draws the drawable in its own colors instead of the current
            // content color; the click shows no indication.
            Icon(
                painter = painterResource(R.drawable.groop_logo),
                contentDescription = null,
                Modifier.clickable(interactionSource = interactionSource, indication = null) {
                    triggerVibration(context);
                    context.startActivity(intent)
                },
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Top bar with a centered one-line title and a back arrow; CenterAlignedTopAppBar needs the
 * ExperimentalMaterial3Api opt-in, and its container uses fixed Color.White, not the theme white
 * used by the screen below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(
    popBackStack: () -> Unit
){
    val context = LocalContext.current

    CenterAlignedTopAppBar(
        title = { Text(
            text = stringResource(R.string.settings),
            color = INeverTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = INeverTheme.textStyles.titleBold
        ) },
        navigationIcon = {
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                painter = painterResource(R.drawable.arrow_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .clickable(interactionSource = interactionSource, indication = ripple(bounded = false)) {
                        // ripple(bounded = false) lets the ripple spread past the icon's bounds;
                        // vibration is triggered before the back stack is popped.
                        triggerVibration(context)
                        popBackStack()
                    },
                tint = Color.Unspecified
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
        ),
    )
}
