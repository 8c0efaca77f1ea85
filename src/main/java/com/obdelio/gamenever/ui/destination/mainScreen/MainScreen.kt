/*
 * Builds the app's start screen from MainViewModel state flows. When topics are loaded and
 * non-empty, it shows a two-column grid of topic cards. While neither purchase list holds
 * "all_categories", a buy-all banner and a heading sit above the cards, and a start button
 * overlays the bottom once any card is selected. When the topic list is empty and the network is
 * unavailable, it shows an offline panel with a retry button instead. MainScreen turns the
 * selection into navigation arguments, and MainScreenContent collects the remaining flows and
 * picks which layout to draw. ButtonGame routes to the game or punishment screen according to the
 * switch flag.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.material.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.obdelio.gamenever.R
import com.obdelio.gamenever.core.NetworkStatus.NetworkStatus
import com.obdelio.gamenever.core.NetworkStatus.NetworkStatusTracker
import com.obdelio.gamenever.core.utils.triggerVibration
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.launchSingleTopNavigate
import com.obdelio.gamenever.ui.destinations.destinations.ChoiseOfPunishmentDestination
import com.obdelio.gamenever.ui.destinations.destinations.GameScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.OnboardingBotttomSheetDestination
import com.obdelio.gamenever.ui.destinations.destinations.RulesScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.SettingsScreenDestination
import com.obdelio.gamenever.ui.destionation.mainScreen.MainViewModel
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.ui.utils.linearGradient
import com.ramcosta.composedestinations.annotation.RootNavGraph
import kotlinx.coroutines.delay

/**
 * Registered as the start destination of the root navigation graph, so this is the first screen
 * shown. The view model is supplied by Hilt unless a caller passes one in.
 */
@RootNavGraph(start = true)
@Composable
fun MainScreen(model: MainViewModel = hiltViewModel(), rootNavigator: RootNavigator) {
    // Collected here so the two navigation lambdas below capture the current selection on each
    // recomposition. Both the game route and the punishment route get the same names, copied into
    // an ArrayList inside CategoriesNavArgs.
    val selectedCardsNames by model.selectedCardsNames.collectAsState()
    val isFirstStart by model.isFirstStart.collectAsState()
    MainScreenContent(
        navigateToRulesScreen = {
            rootNavigator.navigate(RulesScreenDestination())
        },
        navigateToSettingsScreen = {
            rootNavigator.navigate(SettingsScreenDestination())
        },
        viewModel = model,
        rootNavigator = rootNavigator,
        navigateToGameScreen = {
            rootNavigator.navigate(GameScreenDestination(CategoriesNavArgs(ArrayList(selectedCardsNames))))
        }, navigateToPunishment = {
            rootNavigator.navigate(ChoiseOfPunishmentDestination(CategoriesNavArgs(ArrayList(selectedCardsNames))))
        },

        )
    // Keyed on the flag, so it runs when the screen enters composition and again whenever the flag
    // changes. While the flag stays true, the onboarding sheet is requested each time this screen
    // re-enters composition. It stops only once the view model reports false.
    LaunchedEffect(isFirstStart) {
        if (isFirstStart) {
            rootNavigator.launchSingleTopNavigate(OnboardingBotttomSheetDestination)
        }
    }
}

@Composable
fun MainScreenContent(
    navigateToRulesScreen: () -> Unit,
    navigateToSettingsScreen: () -> Unit,
    viewModel: MainViewModel,
    rootNavigator: RootNavigator,
    navigateToGameScreen: () -> Unit,
    navigateToPunishment: () -> Unit
) {
    // The tracker is remembered so recomposition does not create a new one. The initial
    // Unavailable value means the offline panel can appear for an empty topic list before the
    // tracker's flow has emitted anything.
    val context = LocalContext.current
    val networkStatusTracker = remember { NetworkStatusTracker(context) }
    val networkStatus by networkStatusTracker.networkStatus.collectAsState(
        initial = NetworkStatus.Unavailable
    )

    val topics by viewModel.topics.collectAsState()
    val selectedCardsNames by viewModel.selectedCardsNames.collectAsState()
    val products by viewModel.inAppProducts.collectAsState() // берём продукты
    val wordCounts by viewModel.wordCounts.collectAsState()

    // Prices are looked up by product id string, as in the "all_categories" lookup below.
    val productPrices by viewModel.productPrices.collectAsState()

    // Ownership comes from two lists, this one and the one collected from inAppPurchases just
    // below. The buy-all banner is hidden when either list holds "all_categories".
    val purchasedProductIds by viewModel.purchasedProductIds.collectAsState()

    val gradient = Brush.linearGradient(INeverTheme.gradients.buyAllGradient)


    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    // Narrow screens, under 375dp wide, are flagged and the flag is passed to the banner. For
    // example, a 360dp device gives true.
    val isSmallScreen = screenWidthDp < 375.dp

    val purchasedProductIdsSbp by viewModel.inAppPurchases.collectAsState()
    // Holds the id of the loaded product whose subscriptionName is "all_categories", or null when
    // no such product has been loaded yet. It is passed on to the banner.
    val matchedProductAll = products.find { it.subscriptionName == "all_categories" }?.id

    Box(Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.background(INeverTheme.colors.white),
            containerColor = INeverTheme.colors.white,
            topBar = {
                TopAppBar(
                    navigateToSettingsScreen = navigateToSettingsScreen,
                    navigateToRulesScreen = navigateToRulesScreen
                )
            },
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // Three cases follow from topics. For null, only a debug log runs and the content
                // area stays blank. A non-empty list gives the grid. An empty list gives the
                // offline panel, but only while the network is Unavailable.
                val list = topics ?: emptyList()
                // Falls back to a fixed price string until the view model has a price for
                // "all_categories".
                val allCategoriesPrice = productPrices["all_categories"] ?: "799 ₽"
                val secretString = stringResource(id = R.string.secret)
                // Rebuilt on every recomposition. The collected values are wrapped with
                // rememberUpdatedState, so each item's content reads the latest selection, prices,
                // counts and purchases through State objects.
                val itemContent = MainScreenItemContent(
                    items = list,
                    rootNavigator = rootNavigator,
                    allCategoriesPrice = allCategoriesPrice,
                    selectedCardsNames = rememberUpdatedState(selectedCardsNames),
                    productPrices = rememberUpdatedState(productPrices),
                    wordCounts = rememberUpdatedState(wordCounts),
                    purchasedProductIds = rememberUpdatedState(purchasedProductIds),
                    purchasedProductIdsSbp = rememberUpdatedState(purchasedProductIdsSbp),
                    inAppProducts = rememberUpdatedState(products),
                    viewModel = viewModel
                )
                if (topics == null) {
                    Log.d("12gg", "Не работает")
                } else if (list.isNotEmpty()) {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(
                            horizontal = 8.dp,
                            vertical = 8.dp
                        ),
                    ) {
                        // The banner and the "categories" heading share this condition. Once the
                        // all-categories product appears in either purchase list, both disappear
                        // and the grid starts directly with the topic cards.
                        if ("all_categories" !in purchasedProductIds &&
                            "all_categories" !in purchasedProductIdsSbp
                        ) {
                            // maxLineSpan makes this item cover both columns of the fixed
                            // two-column grid.
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                // BuyAllBannerItem yields a composable that is invoked at once
                                // with the current grid item scope.
                                BuyAllBannerItem(
                                    gradient,
                                    rootNavigator,
                                    allCategoriesPrice,
                                    matchedProductAll,
                                    secretString,
                                    isSmallScreen
                                )(this)
                            }

                            item(span = { GridItemSpan(maxLineSpan) }) {
                                Text(
                                    modifier = Modifier.padding(
                                        horizontal = 12.dp,
                                        vertical = 0.dp
                                    ),
                                    text = stringResource(id = R.string.categories),
                                    style = INeverTheme.textStyles.subtitleBold,
                                    color = INeverTheme.colors.primary
                                )
                            }


                        }
                        // Keys are the topic names, so names must be unique within the list,
                        // because the lazy grid throws when two items share a key. Each index is
                        // drawn by the shared itemContent built above.
                        items(
                            count = list.size,
                            key = ItemKeyOf({ it.name }, list),
                            contentType = ItemContentTypeOf(NullItemKey, list)
                        ) { index ->
                            itemContent(this, index)
                        }

                        // This empty full-width item adds 90dp of padding after the last row. That
                        // lets the final tiles scroll clear of the ButtonGame drawn over the
                        // bottom of the grid.
                        if (selectedCardsNames.isNotEmpty()) {
                            item(
                                span = { GridItemSpan(maxLineSpan) },
                                content = ComposableSingletonsMainScreen.`lambda-2`
                            )
                        }

                    }
                    // Placed after the grid inside the same Box, so it draws on top of the grid's
                    // bottom edge. It appears under the same non-empty selection condition as the
                    // grid's trailing spacer item.
                    if (selectedCardsNames.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(top = 16.dp),
                        ) {
                            ButtonGame(
                                viewModel,
                                navigateToGameScreen,
                                navigateToPunishment
                            )
                        }
                    }

                } else {
                    // Any status other than Unavailable leaves the empty-list area blank, with no
                    // retry button.
                    if (networkStatus is NetworkStatus.Unavailable) {

                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(Modifier.height(90.dp))
                            Image(
                                painter = painterResource(id = R.drawable.img_network),
                                contentDescription = null,
                                modifier = Modifier.size(210.dp)
                            )
                            Spacer(Modifier.height(20.dp))
                            Text(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = stringResource(id = R.string.network_conection),
                                color = INeverTheme.colors.primary,
                                style = INeverTheme.textStyles.bannerBold
                            )
                            Spacer(Modifier.height(20.dp))
                            Text(
                                text = stringResource(R.string.check_network_conection),
                                color = INeverTheme.colors.primary,
                                style = INeverTheme.textStyles.body
                            )

                            // Takes up all remaining column height, which pushes the retry button
                            // to the bottom of the screen.
                            Spacer(Modifier.weight(1f))

                            // Receives the view model's error flag, a (Boolean) -> Unit callback
                            // built from the view model, and repeatLoadTopics as the click action.
                            ReconectButton(
                                viewModel.isNetworkConnectionError,
                                NetworkConnectionErrorListener(viewModel),
                                viewModel::repeatLoadTopics
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Draws a full-width gradient button whose click runs repeat. The error flag is used only to drive
 * the auto-reset timer; it does not change how the button looks.
 */
@Composable
private fun ReconectButton(
    isNetworkConnectionError: Boolean,
    changeNetworkConnectionState: (Boolean) -> Unit,
    repeat: () -> Unit
) {
    val gradient = Brush.linearGradient(INeverTheme.gradients.gradientAccent)

    // Resets the error flag three seconds after it was raised
    LaunchedEffect(isNetworkConnectionError) {
        // For example, when the flag turns true at 0 ms, the callback sets it false at 3000 ms.
        // That change restarts the effect with false, so nothing further happens. If the flag
        // turns false earlier, the pending delay is cancelled.
        if (isNetworkConnectionError) {
            delay(3000)
            changeNetworkConnectionState(false)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(INeverTheme.colors.white)
    ) {
        // Remembered so pressed and ripple state survive recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .defaultMinSize(minHeight = 60.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(20.dp))
                .background(gradient)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = repeat
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.repeat),
                    color = INeverTheme.colors.white,
                    style = INeverTheme.textStyles.boldButtonText
                )

            }
        }
    }
}


/**
 * Reads the selection, word count and switch flag straight from the view model rather than through
 * parameters. It therefore recomposes on its own when those flows emit.
 */
@Composable
private fun ButtonGame(
    model: MainViewModel,
    navigateToGameScreen: () -> Unit,
    navigateToPunishment: () -> Unit
) {

    val gradient = Brush.linearGradient(INeverTheme.gradients.gradientAccent)
    val selectedCardsNames by model.selectedCardsNames.collectAsState()
    val selectedCategoriesWordCount by model.selectedCategoriesWordCount.collectAsState()
    val switchValue by model.switchValue.collectAsState()
    val interactionSource = remember { MutableInteractionSource() }



    // The switch flag selects the destination. False opens the game screen directly, and true
    // opens the punishment choice first. In both cases the selected category names go along as
    // navigation arguments.
    val onClickAction = {
        Log.d("Words Count", selectedCategoriesWordCount.toString())
        if (!switchValue) {
            navigateToGameScreen()
        } else {
            navigateToPunishment()
        }
    }


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(INeverTheme.colors.white)
    ) {
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .defaultMinSize(minHeight = 60.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(gradient)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = onClickAction
                ),
            contentAlignment = Alignment.Center
        ) {
            // The selection size serves as both the plural quantity and the first format argument,
            // and the word count is the second. For example, 3 selected categories holding 120
            // words pick the plural form for 3, with arguments 3 and 120.
            val size = selectedCardsNames.size
            Column(
                modifier = androidx.compose.ui.Modifier
                    .padding(vertical = 7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                androidx.compose.material3.Text(
                    stringResource(R.string.game),
                    color = INeverTheme.colors.white,
                    style = INeverTheme.textStyles.boldButtonText
                )
                Spacer(modifier = Modifier.height(4.dp))
                androidx.compose.material3.Text(
                    text = pluralStringResource(
                        R.plurals.activeCardsCount,
                        size,
                        size,
                        selectedCategoriesWordCount
                    ),
                    color = INeverTheme.colors.white.copy(0.7f),
                    style = INeverTheme.textStyles.subButtonText
                )
            }
        }
    }
}


/**
 * Opt-in is required because CenterAlignedTopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(
    navigateToSettingsScreen: () -> Unit,
    navigateToRulesScreen: () -> Unit
) {


    val context = LocalContext.current
    // Both the settings tile and the rules icon are built with this one interaction source. Each
    // click triggers a vibration before calling its navigation lambda.
    val interactionSource = remember { MutableInteractionSource() }
    CenterAlignedTopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
        title = {
            Icon(
                modifier = Modifier
                    .padding(vertical = 9.dp)
                    .size(36.dp),
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = null,
                tint = Color.Unspecified
            )
        },
        navigationIcon = {
            Row {
                // The padding is applied after the 42dp size, so the rounded, tinted tile is drawn
                // smaller than 42dp and offset toward the end and top.
                Column(
                    modifier = Modifier
                        .size(42.dp)
                        .padding(start = 8.dp, bottom = 6.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(INeverTheme.colors.settings)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false),
                            onClick = {
                                triggerVibration(context)
                                navigateToSettingsScreen()
                            }),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_settings),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        },
        actions = {
            Icon(
                modifier = Modifier
                    .padding(end = 18.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = {
                            triggerVibration(context)
                            // Логика для открытия окна с правилами
                            navigateToRulesScreen()
                        }
                    ),
                painter = painterResource(R.drawable.ic_rules),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    )
}
