/*
 * Shows a premium purchase dialog for one card, offering either that card alone or all categories.
 * PremiumAlertDialog owns the state. A LaunchedEffect asks the view model for the card details and
 * then for the billing ProductDetails of the card and of the "all_categories" product. Once card
 * details arrive, PremiumAlertDialogContent draws the card and chooses buy buttons from the
 * default locale and from whether a single-card price was passed. Store buttons start a billing
 * purchase with the loaded ProductDetails. SBP buttons go to an authorization sheet when there is
 * no session, or to a pending-status screen when there is one.
 */
package com.obdelio.gamenever.ui.destination.premiumAlert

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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.android.billingclient.api.ProductDetails
import com.obdelio.gamenever.R
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destinations.destinations.AuthorizationSBPBottomSheetDestination
import com.obdelio.gamenever.ui.destinations.destinations.MainScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.PendingStatusPurchaseScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.PrivatePolicyScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.TermOfUseScreenDestination
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.ui.utils.linearGradient
import com.obdelio.gamenever.utils.LocalActivity
import com.ramcosta.composedestinations.annotation.RootNavGraph
import java.util.Locale

/**
 * Entry composable for the dialog. A null price puts it in all-categories mode. navigateToMain
 * picks what the close button does. SBPId and SBPIdAll are passed unchanged to the SBP
 * destinations for the single card and for all categories.
 */
@RootNavGraph
@Composable
fun PremiumAlertDialog(
    viewModel: PremiumAlertViewMOdel = hiltViewModel(),
    rootNavigator: RootNavigator,
    cardName: String,
    price: String? = null,
    allCategoriesPrice: String,
    navigateToMain: Boolean,
    SBPId: String,
    SBPIdAll: String
) {
    // Remembered holders that survive recomposition; each stays null until the LaunchedEffect
    // below fills it, and nothing card-specific is drawn while cardDetailState is null.
    val cardDetailState = remember { mutableStateOf<CardDetails?>(null) }
    val productDetailState = remember { mutableStateOf<ProductDetails?>(null) }
    val activity = LocalActivity.current
    val allCategoriesProductDetailState = remember { mutableStateOf<ProductDetails?>(null) }

    // Keyed on cardName, so the lookups run again only when the card changes. Both product lookups
    // run only if card details were found, so for an unknown card the products stay null and the
    // content never appears.
    LaunchedEffect(cardName) {
        cardDetailState.value = viewModel.getCardDetails(cardName)
        cardDetailState.value?.let { cardDetails ->
            productDetailState.value = viewModel.getProductDetailsByStoreID(cardDetails.storeID)
            allCategoriesProductDetailState.value =
                viewModel.getProductDetailsByStoreID("all_categories")
        }
    }

    // Full-screen transparent layer that centers the white rounded card; the close button and the
    // content are stacked inside the inner Box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable(
                enabled = false,
                onClick = {}
            ),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
        ) {
            // Opened with navigateToMain true, closing goes to the main screen; otherwise it just
            // pops this dialog off the back stack.
            if (navigateToMain) {
                CloseButton(onClick = { rootNavigator.navigate(MainScreenDestination()) })
            } else {
                CloseButtonGame(popBackStack = { rootNavigator.popBackStack() })
            }
            // Until card details load, only the close button is visible inside the white card.
            cardDetailState.value?.let { cardDetails ->
                PremiumAlertDialogContent(
                    name = cardName,
                    image = cardDetails.image,
                    cardDescription = cardDetails.cardDescription,
                    firstThreeWords = cardDetails.firstThreeWords,
                    price = price,
                    allCategoriesPrice = allCategoriesPrice,
                    onBuyClick = {
                        productDetailState.value?.let {
                            viewModel.initiatePurchase(it, activity)
                        }
                    },
                    onBuyAllClick = {
                        allCategoriesProductDetailState.value?.let {
                            viewModel.initiatePurchase(it, activity)
                        }
                    },
                    navigateToTermOfUse = { rootNavigator.navigate(TermOfUseScreenDestination) },
                    navigateToPrivacyPolicy = { rootNavigator.navigate(PrivatePolicyScreenDestination) },
                    session = viewModel.session,
                    navigateToAuthorizationSBPBottomSheet = { rootNavigator.navigate(
                        AuthorizationSBPBottomSheetDestination(
                            SBPId,
                            cardName
                        )
                    ) },
                    navigateToAuthorizationSBPBottomSheetAllCategory = {
                        rootNavigator.navigate(AuthorizationSBPBottomSheetDestination(SBPIdAll, cardName))
                    },
                    navigateToPendingStatusPurchaseScreen = {
                        rootNavigator.navigate(
                            PendingStatusPurchaseScreenDestination(
                                SBPId
                            )
                        )
                    },
                    navigateToPendingStatusPurchaseScreenAllCategory = {
                        rootNavigator.navigate(
                            PendingStatusPurchaseScreenDestination(
                                SBPIdAll
                            )
                        )
                    },
                    popBackStack = { rootNavigator.popBackStack() }
                )
            }
        }
    }
}

@Composable
private fun PremiumAlertDialogContent(
    name: String,
    image: String?,
    cardDescription: String?,
    firstThreeWords: List<String>,
    price: String? = null,
    allCategoriesPrice: String,
    onBuyClick: () -> Unit,
    onBuyAllClick: () -> Unit,
    navigateToTermOfUse: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    session: Session?,
    navigateToAuthorizationSBPBottomSheet: () -> Unit,
    navigateToAuthorizationSBPBottomSheetAllCategory: () -> Unit,
    navigateToPendingStatusPurchaseScreen: () -> Unit,
    navigateToPendingStatusPurchaseScreenAllCategory: () -> Unit,
    popBackStack: () -> Unit
) {
    // Read on every composition and matched by Locale equality in the when below, so language,
    // country and variant must all match exactly.
    val locale = Locale.getDefault()
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // The 44dp gap keeps the content clear of the close button, which sits in the same Box at
        // the top end.
        Spacer(modifier = Modifier.height(44.dp))
        // Loads the card image asynchronously with Coil from the card's image string, at a fixed
        // 120dp square.
        Image(
            modifier = Modifier
                .size(120.dp)
                .align(Alignment.CenterHorizontally),
            painter = rememberAsyncImagePainter(model = Uri.parse(image)),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The title shows the localized all-categories string when no single price was passed, and
        // the card name otherwise.
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            text = if (price == null) stringResource(R.string.all_categories) else name,
            color = INeverTheme.colors.primary,
            style = INeverTheme.textStyles.cardText
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Falls back to a fixed English text when the card has no description, regardless of
        // locale.
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            text = cardDescription ?: "No description available",
            color = INeverTheme.colors.primary.copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            style = INeverTheme.textStyles.body
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Heading followed by a 1-based numbered list; firstThreeWords ["a", "b"] renders "1. a"
        // and "2. b", and an empty list renders just the heading.
        Text(
            text = stringResource(R.string.all_categories),
            color = INeverTheme.colors.primary,
            style = INeverTheme.textStyles.body
        )
        firstThreeWords.forEachIndexed { index, line ->
            Text(
                text = "${index + 1}. $line",
                color = INeverTheme.colors.primary,
                style = INeverTheme.textStyles.body
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Only the ru_RU branch offers SBP payment. The en_EN branch and the else branch draw the
        // same store buttons.
        when (locale) {
            Locale("ru", "RU") -> {
                // Single-card buttons appear only when a price exists and the name differs from
                // the localized "secret" string. For example, price "99" with name "Party" shows
                // buy-this plus SBP, while a null price or the secret card shows only the
                // all-categories pair.
                if (price != null && name != stringResource(R.string.secret)) {
                    // Store purchase of this card through onBuyClick; the SBP button below is a
                    // separate payment path reached through navigation.
                    ButtonBuyThis(onBuyClick, price)
                    Spacer(modifier = Modifier.height(12.dp))
                    ButtonBuySBP(
                        price = price,
                        navigateToAuthorizationSBPBottomSheet,
                        session,
                        navigateToPendingStatusPurchaseScreen = navigateToPendingStatusPurchaseScreen,
                        popBackStack = popBackStack
                    )
                } else {
                    // All-categories mode in Russian: store purchase plus SBP payment at
                    // allCategoriesPrice.
                    ButtonBuyAll(onBuyAllClick, allCategoriesPrice)
                    Spacer(modifier = Modifier.height(12.dp))
                    ButtonBuyAllSBP(
                        allCategoriesPrice = allCategoriesPrice,
                        navigateToAuthorizationSBPBottomSheetAllCategory,
                        session,
                        navigateToPendingStatusPurchaseScreenAllCategory = navigateToPendingStatusPurchaseScreenAllCategory,
                        popBackStack = popBackStack
                    )
                }
            }

            // Unlike ru_RU, a card with a price here also shows the buy-all button under buy-this,
            // and no SBP button.
            Locale("en", "EN") -> {
                if (price != null && name != stringResource(R.string.secret)) {
                    ButtonBuyThis(onBuyClick, price)
                    Spacer(modifier = Modifier.height(12.dp))
                    ButtonBuyAll(onBuyAllClick, allCategoriesPrice)
                } else {
                    ButtonBuyAll(onBuyAllClick, allCategoriesPrice)
                }
            }

            else -> {
                // Same layout as the en_EN branch; any locale not matched above ends up here.
                if (price != null && name != stringResource(R.string.secret)) {
                    ButtonBuyThis(onBuyClick, price)
                    Spacer(modifier = Modifier.height(12.dp))
                    ButtonBuyAll(onBuyAllClick, allCategoriesPrice)
                } else {
                    ButtonBuyAll(onBuyAllClick, allCategoriesPrice)
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Terms of use and privacy policy links close the dialog content.
        Info(navigateToTermOfUse, navigateToPrivacyPolicy)
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Close icon pinned top-right, used when the dialog was opened with navigateToMain; it navigates
 * forward to the main screen.
 */
@Composable
private fun CloseButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        IconButton(
            onClick = onClick,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.address_close_button),
                    contentDescription = "Close",
                    tint = INeverTheme.colors.lightGray
                )
            }
        )
    }
}

/**
 * Same look as CloseButton, but it pops the back stack, returning to the previous screen.
 */
@Composable
private fun CloseButtonGame(popBackStack: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        IconButton(
            onClick = popBackStack,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.address_close_button),
                    contentDescription = "Close",
                    tint = INeverTheme.colors.lightGray
                )
            }
        )
    }
}

/**
 * Store buy button for one card: the price is inserted into the BuyThis format string. It has a
 * 60dp minimum height and a ripple that is not clipped to the button.
 */
@Composable
fun ButtonBuyThis(onBuyClick: () -> Unit, price: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(INeverTheme.colors.activeSwitch)
            .defaultMinSize(minHeight = 60.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onBuyClick
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.BuyThis, price),
            color = INeverTheme.colors.white,
            style = INeverTheme.textStyles.title
        )
    }
}

/**
 * Buy-all button, styled apart from buy-this by its price gradient; allCategoriesPrice fills the
 * BuyAll format string.
 */
@Composable
fun ButtonBuyAll(onBuyAllClick: () -> Unit, allCategoriesPrice: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(brush = Brush.linearGradient(INeverTheme.gradients.priceGradient))
            .defaultMinSize(minHeight = 60.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onBuyAllClick
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.BuyAll, allCategoriesPrice),
            color = INeverTheme.colors.white,
            style = INeverTheme.textStyles.title
        )
    }
}

/**
 * SBP payment button for one card. Without a session it pops this dialog and then opens the
 * authorization sheet, so the sheet takes the dialog's place; in the reverse order the pop would
 * remove the newly opened sheet. With a session it opens the pending-status screen on top of the
 * dialog.
 */
@Composable
fun ButtonBuySBP(
    price: String,
    navigateToAuthorizationSBPBottomSheet: () -> Unit,
    session: Session?,
    navigateToPendingStatusPurchaseScreen: () -> Unit,
    popBackStack: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(INeverTheme.colors.white)
            .border(
                width = 1.dp,
                color = INeverTheme.colors.pink,
                shape = RoundedCornerShape(100.dp)
            )
            .defaultMinSize(minHeight = 60.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = {
                    if (session == null) {
                        popBackStack()
                        navigateToAuthorizationSBPBottomSheet()
                    } else {
                        navigateToPendingStatusPurchaseScreen()
                    }
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Label with the price next to the SBP logo, 4dp apart.
        Row {
            Text(
                text = stringResource(R.string.pay_sbp, price),
                color = INeverTheme.colors.primary,
                style = INeverTheme.textStyles.title
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(R.drawable.sbp_logo),
                contentDescription = null
            )
        }
    }
}

/**
 * All-categories SBP button; it works like ButtonBuySBP except that a signed-in tap opens the
 * all-category pending-status screen.
 */
@Composable
fun ButtonBuyAllSBP(
    allCategoriesPrice: String,
    navigateToAuthorizationSBPBottomSheet: () -> Unit,
    session: Session?,
    navigateToPendingStatusPurchaseScreenAllCategory: () -> Unit,
    popBackStack: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(INeverTheme.colors.white)
            .border(
                width = 1.dp,
                color = INeverTheme.colors.pink,
                shape = RoundedCornerShape(100.dp)
            )
            .defaultMinSize(minHeight = 60.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = {
                    if (session == null) {
                        // Pop first, then navigate, for the same back-stack reason as in
                        // ButtonBuySBP.
                        popBackStack()
                        navigateToAuthorizationSBPBottomSheet()
                    } else {
                        navigateToPendingStatusPurchaseScreenAllCategory()
                    }
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row {
            Text(
                text = stringResource(R.string.pay_sbp, allCategoriesPrice),
                color = INeverTheme.colors.primary,
                style = INeverTheme.textStyles.title
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(R.drawable.sbp_logo),
                contentDescription = null
            )
        }
    }
}

/**
 * Row of the two legal links; the 60dp padding narrows the row, and the weighted spacer pushes the
 * links to opposite ends.
 */
@Composable
private fun Info(navigateToTermOfUse: () -> Unit, navigateToPrivacyPolicy: () -> Unit) {
    Row(modifier = Modifier.padding(horizontal = 60.dp)) {
        InfoItem(label = R.string.term_of_use, onClick = navigateToTermOfUse)
        Spacer(modifier = Modifier.weight(1f))
        InfoItem(label = R.string.privacy_policy, onClick = navigateToPrivacyPolicy)
    }
}

/**
 * A small underlined link text; label is a string resource id, resolved with stringResource.
 */
@Composable
private fun InfoItem(
    label: Int,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source is kept across recompositions; with indication
    // null a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        text = stringResource(label),
        color = INeverTheme.colors.primary.copy(alpha = 0.3f),
        fontSize = 10.sp,
        fontWeight = FontWeight(400),
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        lineHeight = 12.sp,
        minLines = 1,
    )
}
