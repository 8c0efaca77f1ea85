/*
 * Builds the in-game screen around a swipeable card stack. GameScreen connects the view model's
 * punishment events and the punishment alert's result to the root navigator. GameScreenContent
 * collects the view model's counters, prices and products into a top bar and a CardStack, and on
 * the last card opens either the end-game alert or a premium offer. ProfileCard draws a single
 * question card, and TopAppBar shows the question counter with a back button. Each punishment
 * event emitted by the view model opens PunismentAlert, and only a returned value, not a cancel,
 * leads to removeFirstPunishmentEvent.
 */
package com.obdelio.gamenever.ui.destination.gameScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdelio.gamenever.R
import com.obdelio.gamenever.core.utils.triggerVibration
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.CardStack
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.CurrentPunishmentNavArgs
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.rememberCardStackController
import com.obdelio.gamenever.ui.destinations.destinations.EndGameAlertDestination
import com.obdelio.gamenever.ui.destinations.destinations.PremiumAlertDialogDestination
import com.obdelio.gamenever.ui.destinations.destinations.PunismentAlertDestination
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.ui.utils.formatPrice
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

@RootNavGraph
@Destination
@Composable
fun GameScreen(
    rootNavigator: RootNavigator,
    model: GameScreenViewModel = hiltViewModel(),
    punismentAlertResultRecipient: ResultRecipient<PunismentAlertDestination, Int>,
) {
    // Only NavResult.Value calls removeFirstPunishmentEvent. A cancelled alert changes nothing, so
    // whatever that call would remove stays in the view model.
    punismentAlertResultRecipient.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> {}
            is NavResult.Value -> model.removeFirstPunishmentEvent()
        }
    }

    // Keyed on the model instance, so one collector runs for as long as GameScreen stays composed
    // with that model. Each emitted value is wrapped in CurrentPunishmentNavArgs and opens the
    // punishment alert.
    LaunchedEffect(model) {
        model.navigateToPunishmentEvent.collect {
            rootNavigator.navigate(PunismentAlertDestination(CurrentPunishmentNavArgs(it)))
        }
    }

    GameScreenContent(rootNavigator, model)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GameScreenContent(
    rootNavigator: RootNavigator,
    viewModel: GameScreenViewModel,
) {
    val cardStackController = rememberCardStackController()
    // These two stay as State objects rather than delegated values because TopAppBar takes
    // State<Int> and reads .value itself.
    val initialQuestionCount = viewModel.initialQuestionCount.collectAsState()
    val currentQuestionNumber = viewModel.currentQuestionNumber.collectAsState()
    val productPrices by viewModel.productPrices.collectAsState()
    // When productPrices has no "all_categories" key, the formatted price falls back to the fixed
    // "899 ₽" string.
    val allCategoriesPrice: String = productPrices["all_categories"]?.let { formatPrice(
        it
    ) } ?: "899 ₽"
    val context = LocalContext.current

    val inAppProducts by viewModel.inAppProducts.collectAsState()
    // This is the id of the first in-app product whose subscriptionName is "all_categories", or
    // null when there is none. A null id blocks the premium dialog below.
    val matchedProductAll = inAppProducts.firstOrNull { it.subscriptionName == "all_categories" }?.id

    // Keyed on isLastCard, so this runs on first composition and again only when
    // that result flips. A change in purchases or products alone does not re-run it.
    LaunchedEffect(viewModel.isLastCard) {
        // The purchase check comes first, so a user who already owns "all_categories" gets the
        // end-game alert even when a matching product also exists. purchasedProductIds is read
        // once through .value and is not observed here. When neither branch holds, the last card
        // opens nothing.
        if (viewModel.isLastCard && viewModel.purchasedProductIds.value.contains("all_categories")) {
            rootNavigator.navigate(EndGameAlertDestination())
        }
        else if ( viewModel.isLastCard && matchedProductAll != null) {
            // The same matched id is passed as both SBPId and SBPIdAll, and the same
            // allCategoriesPrice string is passed as both price and allCategoriesPrice.
            rootNavigator.navigate(
                PremiumAlertDialogDestination(
                    cardName = "Секретное",
                    price = allCategoriesPrice,
                    allCategoriesPrice = allCategoriesPrice,
                    gameScreen = true,
                    SBPId = matchedProductAll,
                    SBPIdAll = matchedProductAll
                )
            )
        }
    }

    // The outer Box and the Scaffold both paint INeverTheme.colors.bg, so the background colour is
    // the same inside and outside the scaffold's padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(INeverTheme.colors.bg)
    ) {
        Scaffold(
            modifier = Modifier
                .background(INeverTheme.colors.bg)
                .fillMaxSize(),
            topBar = {
                TopAppBar(
                    popBackStack = { rootNavigator.popBackStack() },
                    currentQuestionNumber = currentQuestionNumber,
                    totalQuestions = initialQuestionCount
                )
            },
            content = { paddingValues ->
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(paddingValues)
                        .background(INeverTheme.colors.bg)
                ) {
                    // onSwipe passes viewModel.onSwipe the Context captured from LocalContext
                    // during this composition. The card offsets are read from the view model.
                    CardStack(
                        offsets = viewModel.offsets,
                        cardStackController = cardStackController,
                        viewModel = viewModel,
                        onSwipe = {
                            viewModel.onSwipe(context)
                        }
                    )
                }

            },
        )
    }
}

/**
 * Lays out one card with the app title at the top, the question centred between two weighted
 * spacers, and the upper-cased category at the bottom right at half alpha. scaleFactor is applied
 * to the Card and again to the inner Column, so the content is scaled twice: a factor of 0.9 draws
 * the text at about 0.81. Because the horizontal padding comes before size in the modifier chain,
 * the card takes its width plus 40dp.
 */
@Composable
fun ProfileCard(
    modifier: Modifier,
    question: String,
    categoryName: String,
    scaleFactor: Float = 1f,
    color: Color,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Screens narrower than 375dp get the smaller card. For example, a 360dp-wide screen gets
    // 320×375dp, and a 411dp-wide screen gets 374×520dp.
    val isSmallScreen = screenWidth < 375.dp

    Card(
        modifier = modifier
            .scale(scaleFactor)
            .clip(RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp)
            .size(
                width = if (isSmallScreen) 320.dp else 374.dp,
                height = if (isSmallScreen) 375.dp else 520.dp
            ),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = INeverTheme.colors.white
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = color)
                .scale(scaleFactor)
                .clip(RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = INeverTheme.colors.primary,
                style = INeverTheme.textStyles.titleCards,
                text = stringResource(id = R.string.app_name_game)
            )
            // This spacer and the one after the question have equal weights, so they split the
            // leftover height evenly and keep the question midway between the title and the
            // category.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                style = INeverTheme.textStyles.textCards,
                color = INeverTheme.colors.primary,
                text = question,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.weight(1f))
            Text(
                modifier = Modifier.align(Alignment.End),
                style = INeverTheme.textStyles.body,
                text = categoryName.uppercase(),
                color = INeverTheme.colors.primary.copy(alpha = 0.5f)
            )
        }
    }
}

/**
 * The title formats R.string.question_format with the current question number and the total,
 * limited to one line with an ellipsis. The back icon uses an unbounded ripple and a remembered
 * interaction source.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(
    popBackStack: () -> Unit,
    currentQuestionNumber: State<Int>,
    totalQuestions: State<Int>,
) {
    val context = LocalContext.current
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = INeverTheme.colors.bg
    )

    CenterAlignedTopAppBar(
        colors = colors,
        title = {
            Text(
                text = stringResource(
                    id = R.string.question_format,
                    currentQuestionNumber.value,
                    totalQuestions.value
                ),
                style = INeverTheme.textStyles.title,
                color = INeverTheme.colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            Icon(
                painter = painterResource(id = R.drawable.arrow_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .clickable(
                        indication = ripple(bounded = false),
                        interactionSource = remember { MutableInteractionSource() }) {
                        // The vibration fires before popBackStack, while this composable and its
                        // context are still on screen.
                        triggerVibration(context)
                        popBackStack()
                    },
                tint = Color.White
            )
        },
    )
}
