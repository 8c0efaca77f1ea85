/*
 * Shows a two-column grid of punishment cards that the player picks from before a game starts. The
 * entry composable supplies the navigation lambdas and passes the view model to the content. The
 * content observes four flows on the view model: the punishment list, the selected card names,
 * store prices and purchased product ids. Tapping a card toggles its name in the view model's
 * selection. That selection decides which bottom button is drawn, and it becomes the game screen's
 * arguments together with the view model's categories.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdelio.gamenever.R
import com.obdelio.gamenever.core.utils.triggerVibration
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.mainScreen.CategoriesNavArgs
import com.obdelio.gamenever.ui.destinations.destinations.GameScreenDestination
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.ui.utils.formatPrice
import com.obdelio.gamenever.ui.utils.linearGradient
import com.ramcosta.composedestinations.annotation.RootNavGraph

/**
 * Entry point for this screen in the root navigation graph. It builds the game screen destination
 * from the view model's categories and the player's selection. Back navigation goes through the
 * same root navigator.
 */
@RootNavGraph
@Composable
fun ChoiseOfPunishment(
    model: ChoiceOfPunishmentViewModel = hiltViewModel(),
    rootNavigator: RootNavigator
) {
    // Because this is a delegated local, the navigation lambda reads the state when it is invoked,
    // so it passes the selection as of the tap. Each list is wrapped in a new ArrayList, so the
    // arguments hold copies rather than the view model's own lists.
    val selectedCardsNames by model.selectedCardsNames.collectAsState()
    ChoiseOfPunishmentContent(
        navigateToGameScreen = { rootNavigator.navigate(GameScreenDestination(
            CategoriesNavArgs(
                ArrayList(model.categories),
                ArrayList(selectedCardsNames) // передаём выбранные карточки
            ))) },
        popBackStack = { rootNavigator.popBackStack() },
        model = model,
        navigator = rootNavigator
    )
}

/**
 * Stateless about selection itself: every change goes through the view model, and the collected
 * flows recompose the cards and the bottom button.
 */
@Composable
private fun ChoiseOfPunishmentContent(
    navigateToGameScreen: () -> Unit,
    popBackStack: () -> Unit,
    model: ChoiceOfPunishmentViewModel,
    navigator: RootNavigator
) {
    // A null list means the punishments are not loaded yet, and it is treated as empty below.
    val punishments by model.punishments.collectAsState()
    val selectedCardsNames by model.selectedCardsNames.collectAsState()
    val productPrices by model.productPrices.collectAsState()
    // Passed unchanged to each card, which decides for itself how purchased products affect it.
    val purchasedProductIds by model.purchasedProductIds.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            topBar = { TopAppBar(popBackStack = popBackStack) },
            containerColor = INeverTheme.colors.white
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                ) {
                    // With no punishments the grid renders only the trailing spacer row.
                    items(punishments ?: emptyList()) { punishment ->
                        Box(modifier = Modifier.padding(9.dp)) {
                            // Selection is matched by name, so two punishments with the same name
                            // would show as selected together.
                            val isSelected = selectedCardsNames.contains(punishment.name)
                            // fallback price shown until the store price is loaded
                            val price = productPrices[punishment.storeID]?.let { formatPrice(it) } ?: "79 \u0440"
                            // The toggle lambda captures this punishment's name. Toggling updates
                            // selectedCardsNames, which recomposes this card's isSelected and also
                            // the choice of bottom button.
                            PunishmentCard(
                                punishment,
                                navigator,
                                isSelected,
                                { model.toggleCardSelection(punishment.name) },
                                purchasedProductIds,
                                price
                            )
                        }
                    }
                    // This full-width row spans both columns at the end of the grid and keeps the
                    // last cards clear of the button.
                    item(span = { GridItemSpan(maxLineSpan) }, content = ChoiceOfPunishmentSpacerLambda)
                }
                // The button style follows the selection size. Selecting the first card switches
                // to the gradient button, and deselecting the last one switches back to the greyed
                // one.
                if (selectedCardsNames.isNotEmpty()) {
                    // Aligned to the bottom of the enclosing Box, so the button is drawn over the
                    // grid rather than below it.
                    Box(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(top = 16.dp)){
                        ButtonGame(navigateToGameScreen)
                    }
                } else {
                    // Same placement as the active button, so switching between them does not move
                    // the button.
                    Box(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(top = 16.dp)){
                        ButtonGameInactive(navigateToGameScreen)
                    }
                }
            }
        }
    }
}

/**
 * The outer white full-width strip masks the cards scrolling beneath the overlaid button. The
 * inner pill sits 16dp inside that strip, with a minimum height of 60dp.
 */
@Composable
private fun ButtonGame(
    onClick: () -> Unit
) {
    val gradient = Brush.linearGradient(INeverTheme.gradients.gradientAccent)
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(color = INeverTheme.colors.white)
    ) {
        val interactionSource = MutableInteractionSource()
        val indication = ripple(bounded = false)
        // Padding comes before clip and background, so the 16dp margin stays white. Clickable
        // comes after clip, so the touch target and ripple start from the rounded pill.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .defaultMinSize(minHeight = 60.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .background(brush = gradient)
                .clickable(interactionSource = interactionSource, indication = indication)
                { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.continue_button),
                    color = INeverTheme.colors.white,
                    style = INeverTheme.textStyles.boldButtonText,
                )
            }
        }
    }
}

/**
 * Same layout and modifier order as ButtonGame. It uses the inactive theme colour at half opacity
 * instead of the accent gradient.
 */
@Composable
private fun ButtonGameInactive(
    onClick: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(color = INeverTheme.colors.white)
    ) {
        val interactionSource = MutableInteractionSource()
        val indication = ripple(bounded = false)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .defaultMinSize(minHeight = 60.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .background(color = INeverTheme.colors.inActiveButton.copy(alpha = 0.5f))
                .clickable(interactionSource = interactionSource, indication = indication)
                { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.continue_button),
                    color = INeverTheme.colors.white,
                    style = INeverTheme.textStyles.boldButtonText,
                )
            }
        }
    }
}

/**
 * The opt-in is required because CenterAlignedTopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(popBackStack: () -> Unit) {
    // The context is read during composition, because LocalContext.current cannot be read inside
    // the click handler, which runs outside composition.
    val context = LocalContext.current
    // The container colour is fixed to white here instead of a theme colour.
    CenterAlignedTopAppBar(title = ChoiceOfPunishmentTitleLambda,
        navigationIcon = {
            val interaction = MutableInteractionSource()
            val indication = ripple(bounded = false)
            Icon(
                painter = painterResource(id = R.drawable.arrow_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .clickable(interactionSource = interaction, indication = indication) {
                        // Vibration is triggered before popping, while this screen is still
                        // active.
                        triggerVibration(context)
                        popBackStack()
                    }, tint = Color.Unspecified
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White
        )
    )
}
