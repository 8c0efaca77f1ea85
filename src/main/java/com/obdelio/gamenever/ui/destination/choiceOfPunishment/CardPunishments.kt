/*
 * Draws one punishment card for a two-column grid and sends a tap either to the caller's selection
 * callback or to a premium purchase dialog. PunishmentCard decides whether the card is unlocked:
 * it is free, its store ID has been bought, or the all_categories product has been bought. It
 * passes that flag and isActive to MainInfo, which picks one of three footers. A short-lived
 * pressed flag drives a spring scale animation, and a LaunchedEffect clears the flag 100 ms after
 * it is set.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment

import android.net.Uri
import androidx.annotation.DrawableRes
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
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.obdelio.gamenever.R
import com.obdelio.gamenever.network.TopicsResponse
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destination.mainScreen.DisplayType
import com.obdelio.gamenever.ui.destinations.destinations.PremiumPunishmentAlertDialogDestination
import com.obdelio.gamenever.ui.launchSingleTopNavigate
import com.obdelio.gamenever.ui.theme.INeverTheme
import com.obdelio.gamenever.ui.utils.linearGradient
import kotlinx.coroutines.delay

/**
 * The caller owns which card is active and is told through onCardClick. This card only reports
 * taps on unlocked cards; locked cards open the premium dialog with the card's name and the given
 * price.
 */
@Composable
fun PunishmentCard(
    card: TopicsResponse.Punishments,
    rootNavigator: RootNavigator,
    isActive: Boolean,
    onCardClick: () -> Unit,
    purchasedProductIds: Set<String>,
    price: String
) {
    // Destructured into a getter and a setter so that both the click handler and the
    // LaunchedEffect below can flip the same flag.
    val (isPressed, setIsPressed) = remember {
        mutableStateOf(false)
    }

    // While pressed the card shrinks to 95% through graphicsLayer, which changes drawing only and
    // leaves layout untouched, so neighbouring cards do not move.
    val animatedScale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = spring(),
        label = ""
    )
    val interactionSource = remember { MutableInteractionSource() }

    // True when the card is free, its storeID is among the purchases, or the all_categories
    // purchase is present. It is recomputed only when the card or the purchase set changes.
    val isInactive = remember(card, purchasedProductIds) {
        card.freeTopic ||
                purchasedProductIds.contains(card.storeID) ||
                purchasedProductIds.contains("all_categories")
    }

    val gradientBrush = Brush.linearGradient(INeverTheme.gradients.gradientAccent)

    // The thick 3 dp gradient border appears only when the card is both unlocked and active. Every
    // other combination gets a 1 dp light solid outline.
    val (borderWidth, borderStyle) = remember(isInactive, isActive) {
        if (isInactive && isActive) {
            3.dp to gradientBrush
        } else {
            1.dp to SolidColor(Color(0xFFF2F2F8))
        }
    }
    // Half the screen width minus four 8 dp gaps. For example, a 360 dp screen gives (360 − 32) /
    // 2 = 164 dp per card.
    val cardWidth = (LocalConfiguration.current.screenWidthDp.dp - 8.dp * 4) / 2
    val cardShape = RoundedCornerShape(20.dp)

    // The background colour comes from card.color through Android's parseColor, which throws if
    // the string is not a valid colour. The border is applied before clip, so it follows the same
    // rounded shape.
    Box(
        modifier = Modifier
            .width(cardWidth)
            .defaultMinSize(minHeight = 200.dp)
            .graphicsLayer(
                scaleX = animatedScale,
                scaleY = animatedScale
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if (isInactive) {
                        // The press is set only on unlocked cards, so locked cards never play the
                        // shrink animation before the dialog opens.
                        setIsPressed(true)
                        onCardClick()
                    } else {
                        // Single-top navigation keeps repeated taps from stacking copies of the
                        // premium dialog.
                        rootNavigator.launchSingleTopNavigate(
                            PremiumPunishmentAlertDialogDestination(card.name, price)
                        )
                    }
                }
            )
            .border(borderWidth, borderStyle, cardShape)
            .clip(cardShape)
            .background(Color(android.graphics.Color.parseColor(card.color))),
        contentAlignment = Alignment.Center
    ) {
        // Releases the pressed scale shortly after a tap
        LaunchedEffect(isPressed) {
            // Setting the flag to true changes the key and starts this block. After 100 ms it
            // resets the flag, which restarts the effect once more, but that run does nothing. The
            // spring then returns the scale to 1.
            if (isPressed) {
                delay(100)
                setIsPressed(false)
            }
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            MainInfo(card, isActive, isInactive, price)
        }
    }
}

/**
 * Lays out the image, the name, a divider and a right-aligned footer whose kind depends on the
 * active and unlocked flags.
 */
@Composable
private fun MainInfo(
    punishments: TopicsResponse.Punishments,
    isActive: Boolean,
    isInactive: Boolean,
    price: String
) {
    // isActive is checked first, so an active card shows the active icon whatever its unlock
    // state. The price footer appears only when the card is neither active nor unlocked.
    val type = remember(isActive, isInactive) {
        when {
            isActive -> DisplayType.ACTIVE_IMAGE
            isInactive -> DisplayType.INACTIVE_IMAGE
            else -> DisplayType.CLICKABLE_BOX
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image URL string is parsed into a Uri and loaded asynchronously by Coil's painter.
        Image(
            painter = rememberAsyncImagePainter(Uri.parse(punishments.image)),
            contentDescription = null,
            modifier = Modifier
                .size(120.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = punishments.name,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = INeverTheme.colors.white,
            style = INeverTheme.textStyles.body,
        )
        Spacer(modifier = Modifier.height(11.dp))
        Divider(thickness = 0.5.dp, color = INeverTheme.colors.white.copy(alpha = 0.4f))
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // This weighted spacer takes up all the free width, which pushes the footer to the
            // right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            when (type) {
                DisplayType.ACTIVE_IMAGE -> IconImage(R.drawable.ic_active)
                DisplayType.INACTIVE_IMAGE -> IconImage(R.drawable.ic_circle)
                DisplayType.CLICKABLE_BOX -> CardPrice(price)
            }
        }
    }
}

/**
 * A fixed 26 dp status icon drawn from a drawable resource.
 */
@Composable
private fun IconImage(@DrawableRes iconRes: Int) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(26.dp)
    )
}

/**
 * A lock icon and the price text on a rounded gradient pill. It is shown only for cards that are
 * neither active nor unlocked.
 */
@Composable
private fun CardPrice(text: String) {
    val gradientBrush = Brush.linearGradient(INeverTheme.gradients.priceGradient)
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(gradientBrush)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // content colour.
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = text,
                color = INeverTheme.colors.white,
                style = INeverTheme.textStyles.cardCountBold
            )
        }
    }
}
