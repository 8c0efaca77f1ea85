/*
 * Renders one topic card on the main screen. Its border, its tap behaviour and the badge in its
 * bottom row depend on whether the topic is unlocked and whether it is the active one. MainCard
 * works out availability from the free flag and two sets of purchased product ids. It then either
 * runs onCardClick with a short press-scale animation or opens a premium dialog. MainInfo picks
 * one of three display types and draws the image, name, question count and either a status icon or
 * the CardPrice badge.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import coil.compose.AsyncImage
import com.obdelio.gamenever.R
import com.obdelio.gamenever.aplication.core.readModels.InAppProduct
import com.obdelio.gamenever.network.TopicsResponse.Topic
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destinations.destinations.PremiumAlertDialogDestination
import com.obdelio.gamenever.ui.launchSingleTopNavigate
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.ui.utils.linearGradient
import kotlinx.coroutines.delay

@Composable
fun MainCard(
    card: Topic,
    isActive: Boolean,
    rootNavigator: RootNavigator,
    questionsCount: Map<String, Int>,
    onCardClick: () -> Unit,
    price: String,
    allCategoriesPrice: String,
    purchasedProductIds: Set<String>,
    purchasedProductIdsSbp: Set<String>,
    inAppProducts: List<InAppProduct?>
) {
    // Null when no product's subscriptionName matches card.storeID; null entries in inAppProducts are
    // skipped by the safe call.
    val productId = inAppProducts.find { it?.subscriptionName == card.storeID }?.id
    // Found by the fixed subscriptionName "all_categories". The premium dialog opens only when
    // both this id and productId are non-null, so tapping a locked card with either id missing
    // does nothing.
    val allCategoriesProductId =
        inAppProducts.find { it?.subscriptionName == "all_categories" }?.id
    // Set to true by a tap on an available card and cleared by the LaunchedEffect below; the scale
    // animation reads it.
    val isPressed = remember { mutableStateOf(false) }

    // Springs toward 0.95 while pressed and back to 1, so the card shrinks by 5% for about the 100
    // ms that isPressed stays true.
    val scale by animateFloatAsState(
        targetValue = if (isPressed.value) 0.95f else 1f,
        animationSpec = spring(), label = ""
    )

    val gradientBrush = Brush.linearGradient(
        colors = INeverTheme.gradients.gradientAccent
    )

    // A card counts as unlocked if it is free, or if either purchase set holds its storeID or
    // "all_categories". The remember keys include both sets, so a new purchase that arrives as a
    // new set recomputes the result.
    val isAvailable = remember(card, purchasedProductIds, purchasedProductIdsSbp) {
        card.freeTopic || purchasedProductIds.contains(card.storeID) || purchasedProductIds.contains(
            "all_categories"
        ) ||
                purchasedProductIdsSbp.contains(card.storeID) || purchasedProductIdsSbp.contains("all_categories")
    }

    // Only a card that is both available and active gets the 3 dp accent-gradient border. Every
    // other combination gets a 1 dp light grey border.
    val (borderWidth, borderBrush) = remember(card.freeTopic, isActive, isAvailable) {
        val width = if (isAvailable && isActive) 3.dp else 1.dp
        val brush = if (isAvailable && isActive) {
            gradientBrush
        } else {
            SolidColor(Color(0xFFF2F2F8))
        }
        width to brush
    }

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Two cards per row, after taking four 8 dp gaps from the screen width. On a 360 dp wide
    // screen this gives (360 − 32) / 2 = 164 dp.
    val cardWidth = (screenWidth - (8.dp * 4)) / 2

    val interactionSource = remember { MutableInteractionSource() }

    // The graphicsLayer scale comes before border, clip and background in the chain, so the border
    // and the content shrink together while the card is pressed.
    Box(
        modifier = Modifier
            .width(cardWidth)
            .defaultMinSize(minHeight = 200.dp)
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Only available cards start the press animation and call onCardClick. Locked
                // cards open PremiumAlertDialogDestination with the card name, both prices, false,
                // and both product ids.
                if (isAvailable) {
                    isPressed.value = true
                    onCardClick()
                } else if (productId != null && allCategoriesProductId != null) {
                    rootNavigator.launchSingleTopNavigate(
                        PremiumAlertDialogDestination(
                            card.name,
                            price,
                            allCategoriesPrice,
                            false,
                            productId,
                            allCategoriesProductId
                        )
                    )
                }
            }
            .border(
                width = borderWidth,
                brush = borderBrush,
                shape = RoundedCornerShape(20.dp)
            )
            .clip(RoundedCornerShape(20.dp))
            .background(color = Color(card.color.toColorInt())),
        contentAlignment = Alignment.Center
    ) {

        // Reset the pressed state shortly after a click
        LaunchedEffect(isPressed.value) {
            // The effect restarts each time isPressed changes. When it restarts with false the
            // body does nothing, so one tap gives exactly one reset.
            if (isPressed.value) {
                delay(100)
                isPressed.value = false
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MainInfo(
                topic = card,
                isActive = isActive,
                questionsCount = questionsCount,
                price = price,
                allCategoriesPrice = allCategoriesPrice,
                isAvailable = isAvailable
            )
        }
    }
}

/**
 * Draws the card's content: a 120 dp image, the name, a thin divider, and a row with the question
 * count and a status badge.
 */
@Composable
private fun MainInfo(
    topic: Topic,
    isActive: Boolean,
    questionsCount: Map<String, Int>,
    price: String,
    allCategoriesPrice: String,
    isAvailable: Boolean,
) {
    // Active takes priority over availability. An active card shows ic_active, an available
    // inactive card shows ic_circle, and a locked inactive card shows the price badge. A locked
    // card that is active still shows the active icon.
    val type = remember(isActive, isAvailable) {
        if (isActive) DisplayType.ACTIVE_IMAGE
        else if (isAvailable) DisplayType.INACTIVE_IMAGE
        else DisplayType.CLICKABLE_BOX
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image string is parsed into a Uri and loaded by Coil's AsyncImage.
        AsyncImage(
            model = Uri.parse(topic.image),
            modifier = Modifier
                .size(120.dp)
                .align(Alignment.CenterHorizontally),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = topic.name,
            color = INeverTheme.colors.white,
            style = INeverTheme.textStyles.onboardingBody2,
        )
        Spacer(modifier = Modifier.height(11.dp))
        HorizontalDivider(
            thickness = 0.5.dp,
            color = INeverTheme.colors.white.copy(0.4f)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is looked up by topic name, not storeID, and shows 0 when the map has no
            // entry for that name. The line ends with a trailing space after the localized label.
            Text(
                text = "${questionsCount.get(topic.name) ?: 0} ${stringResource(id = R.string.cards)} ",
                color = INeverTheme.colors.white,
                style = INeverTheme.textStyles.cardCount
            )
            // The weighted spacer takes the leftover width, which pushes the icon or price badge
            // to the right end of the row.
            Spacer(modifier = Modifier.weight(1f))
            when (type) {
                DisplayType.ACTIVE_IMAGE -> {
                    IconImage(id = R.drawable.ic_active)
                }

                DisplayType.INACTIVE_IMAGE -> {
                    IconImage(id = R.drawable.ic_circle)
                }

                DisplayType.CLICKABLE_BOX -> {
                    CardPrice(topic = topic, price = price, allCategoriesPrice = allCategoriesPrice)
                }
            }
        }
    }
}

/**
 * Shows a drawable status icon at a fixed 26 dp with no content description.
 */
@Composable
private fun IconImage(id: Int) {
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = Modifier
            .size(26.dp)
    )
}

/**
 * Draws the lock-and-price pill shown on locked, inactive cards over the price gradient.
 */
@Composable
private fun CardPrice(topic: Topic, price: String, allCategoriesPrice: String) {
    val brush = Brush.linearGradient(
        colors = INeverTheme.gradients.priceGradient
    )

    // The string is read with stringResource, so the comparison below uses the current locale's
    // text.
    val secretString = stringResource(R.string.secret)

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(brush = brush),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With tint set to Color.Unspecified, the lock drawable keeps its own colours instead
            // of taking the content colour.
            Icon(
                painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(4.dp))
            // A topic whose name equals the localized secret string shows the all-categories
            // price. Every other topic shows its own price.
            Text(
                text = if (topic.name != secretString) price else allCategoriesPrice,
                color = INeverTheme.colors.white,
                style = INeverTheme.textStyles.cardCountBold
            )
        }
    }
}
