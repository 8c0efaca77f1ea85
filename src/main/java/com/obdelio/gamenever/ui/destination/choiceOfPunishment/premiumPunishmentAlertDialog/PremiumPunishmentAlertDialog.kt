/*
 * Shows a modal card for one premium punishment and lets the user buy it. A LaunchedEffect asks
 * the view model to fetch topics and build CardDetails from the punishment with the matching name,
 * then to look up the billing ProductDetails by that card's store ID. Both results live in
 * remembered state. The content appears only once card details exist, and the buy button starts
 * the purchase flow only once product details exist. The close, terms and privacy actions go
 * through RootNavigator.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import coil.compose.rememberAsyncImagePainter
import com.android.billingclient.api.ProductDetails
import com.obdelio.gamenever.R
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository
import com.obdelio.gamenever.network.TopicsResponse
import com.obdelio.gamenever.repository.TopicsRepository
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.premiumAlert.CardDetails
import com.obdelio.gamenever.ui.destinations.destinations.PrivatePolicyScreenDestination
import com.obdelio.gamenever.ui.destinations.destinations.TermOfUseScreenDestination
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.utils.LocalActivity
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt view model that joins topic data with billing products. It keeps no state of its own, so
 * each call goes back to the repositories.
 */
@HiltViewModel
class PremiumPunishmentAlertDialog @Inject constructor(
    private val topicRepository: TopicsRepository,
    private val purchasesRepository: PurchasesRepository
) : ViewModel() {

    suspend fun getCardDetails(name: String?): CardDetails? {
        // Fetches topics on every call. A failed Result yields null below, so the dialog then
        // shows no content.
        val result: Result<TopicsResponse?> = topicRepository.getTopics()

        if (result.isSuccess) {
            val punishments = result.getOrNull()?.punishments
            // Takes the first punishment whose name equals the given name, so later entries with a
            // duplicate name are ignored. A null punishments list or no match returns null.
            val monetizablePunishments = punishments
                ?.firstOrNull { it.name == name }

            if (monetizablePunishments == null) return null

            // firstThreeWords keeps at most the first three entries of punishment: a list of two
            // stays two, and an empty one gives none.
            return CardDetails(
                image = monetizablePunishments.image,
                storeID = monetizablePunishments.storeID,
                cardDescription = monetizablePunishments.description,
                firstThreeWords = monetizablePunishments
                    .punishment
                    .take(3),
            )
        }
        // Reached only when the topics request failed.
        return null
    }

    /**
     * Hands the product and the activity on to the repository's purchase flow.
     */
    fun initiatePurchase(
        productDetails: ProductDetails,
        activity: Activity
    ) {
        purchasesRepository.initiatePurchaseFlow(productDetails, activity)
    }

    /**
     * Searches the current snapshot of available products for a matching productId. It returns
     * null when nothing matches, for example while the product list is still empty.
     */
    fun getProductDetailsByStoreID(storeID: String): ProductDetails? {
        return purchasesRepository.availableProducts.value.find { it.productId == storeID }
    }

}

/**
 * Dialog destination. cardName selects the punishment, and price is only shown in the buy button;
 * it is not checked against the product.
 */
@RootNavGraph
@Destination
@Composable
fun PremiumPunishmentAlertDialog(
    viewModel: PremiumPunishmentAlertDialog = hiltViewModel(),
    rootNavigator: RootNavigator,
    cardName: String,
    price: String
) {

    // Both start as null and are filled by the effect below. A null cardDetails hides the content,
    // and a null productDetails makes the buy button do nothing.
    var cardDetails by remember { mutableStateOf<CardDetails?>(null) }
    var productDetails by remember { mutableStateOf<ProductDetails?>(null) }
    val activity = LocalActivity.current



    // Keyed on cardName, so it runs once per name, and it restarts, cancelling the old lookup, if
    // the name changes. Product details are looked up only after card details are found, because
    // the store ID comes from them.
    LaunchedEffect(key1 = cardName) {
        cardDetails = viewModel.getCardDetails(cardName)
        cardDetails?.let {
            productDetails = viewModel.getProductDetailsByStoreID(it.storeID)
        }
    }

    // Box stacks its children, so the close-button row and the content overlap. The content's top
    // spacer keeps it below the button.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
    ) {
        CloseButton(
            popBackStack = {
                rootNavigator.popBackStack()
            }
        )

        cardDetails?.let {  cardDetails ->

            PremiumPunishmentAlertDialogContent(
                name = cardName,
                image = cardDetails.image,
                cardDescription = cardDetails.cardDescription,
                firstThreeWords = cardDetails.firstThreeWords,
                onBuyClick = {
                    productDetails?.let {
                        // Taps are ignored before product details arrive, or when no product has
                        // the card's store ID.
                        viewModel.initiatePurchase(it, activity)
                    }
                },
                price = price,
                navigateToTermOfUse = { rootNavigator.navigate(TermOfUseScreenDestination) },
                navigateToPrivacyPolicy = { rootNavigator.navigate(PrivatePolicyScreenDestination) }
            )

        }
    }

}

/**
 * Lays out the image, name, description, a numbered list of punishments, the buy button and the
 * legal links in a single column.
 */
@Composable
private fun PremiumPunishmentAlertDialogContent(
    name: String,
    image: String?,
    cardDescription: String?,
    firstThreeWords: List<String>,
    onBuyClick: () -> Unit,
    price: String,
    navigateToTermOfUse: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
) {

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Leaves room for the close button, which sits over the top edge of this column.
        Spacer(modifier = Modifier.height(44.dp))

        // The image string is parsed as a Uri and loaded asynchronously by Coil. It has no content
        // description.
        Image(
            modifier = Modifier
                .size(120.dp)
                .align(Alignment.CenterHorizontally),
            painter = rememberAsyncImagePainter(Uri.parse(image)),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = name,
            color = INeverTheme.colors.primary,
            style = INeverTheme.textStyles.cardText
        )

        Spacer(modifier = Modifier.height(4.dp))

        // A null description falls back to a fixed English text rather than a string resource.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = cardDescription ?: "No description available",
            color = INeverTheme.colors.primary.copy(alpha = 0.5f),
            style = INeverTheme.textStyles.body
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.punishments2),
            color = INeverTheme.colors.primary,
            style = INeverTheme.textStyles.body
        )

        // Numbering starts at one: index 0 with the word "Sing" renders as "1. Sing".
        firstThreeWords.forEachIndexed { index, word ->
            Text(
                text = "${index + 1}. $word",
                color = INeverTheme.colors.primary,
                style = INeverTheme.textStyles.body
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        ButtonBuyThis(
            onBuyClick = onBuyClick,
            price = price
        )
        Spacer(modifier = Modifier.height(24.dp))

        Info(
            navigateToTermOfUse = navigateToTermOfUse,
            navigateToPrivacyPolicy = navigateToPrivacyPolicy
        )

        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Fills the width and aligns its icon to the top end, so in left-to-right layouts the button sits
 * in the dialog's top right corner.
 */
@Composable
private fun CloseButton(
    popBackStack: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        IconButton(
            onClick = popBackStack,
            content = PremiumPunishmentCloseIconLambda
        )
    }
}


/**
 * Public full-width button. The price string is inserted into the BuyThis resource as its format
 * argument, and taps show a ripple.
 */
@Composable
fun ButtonBuyThis(
    onBuyClick: () -> Unit,
    price: String
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(INeverTheme.colors.activeSwitch)
            .defaultMinSize(minHeight = 60.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) { onBuyClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.BuyThis, price),
            color = INeverTheme.colors.white,
            style = INeverTheme.textStyles.title
        )
    }
}

/**
 * Places the privacy policy link at the start and the terms of use link at the end, with a
 * weighted spacer between them taking the leftover width.
 */
@Composable
private fun Info(
    navigateToTermOfUse: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit
) {

    Row(
        modifier = Modifier
            .padding(horizontal = 60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        InfoItem(R.string.privacy_policy, navigateToPrivacyPolicy)

        Spacer(Modifier.weight(1f))

        InfoItem(R.string.term_of_use, navigateToTermOfUse)
    }
}

/**
 * label is a string resource ID, not the text itself.
 */
@Composable
private fun InfoItem(label: Int, onClick: () -> Unit) {

    // Clickable with indication set to null, so taps give no visual feedback. Each item remembers
    // its own interaction source.
    Text(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick() },
        text = stringResource(id = label),
        color = INeverTheme.colors.primary.copy(alpha = 0.3f),
        textDecoration = TextDecoration.Underline,
        fontSize = 10.sp,
        fontWeight = FontWeight(400),
        textAlign = TextAlign.Center,
        lineHeight = 12.sp,
    )
}
