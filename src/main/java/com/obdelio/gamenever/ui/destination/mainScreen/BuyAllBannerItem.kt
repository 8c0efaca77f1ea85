/*
 * Draws one tappable grid cell offering every category at one price and opens the premium dialog
 * when it is tapped. The constructor fixes the gradient, navigator, price text, product id, card
 * name and size flag. invoke builds the cell from these inside a lazy grid item. A tap hands the
 * same values to navigateToPremium, which navigates only when a product id is present.
 */
package com.obdelio.gamenever.ui.destination.mainScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdelio.gamenever.R
import com.obdelio.gamenever.ui.RootNavigator
import com.obdelio.gamenever.ui.destinations.destinations.PremiumAlertDialogDestination
import com.obdelio.gamenever.ui.theme.INeverTheme

/**
 * The values are fixed for the life of the instance and read again on each composition.
 * smallScreen only switches the headline text style.
 */
class BuyAllBannerItem(
    private val buyAllGradient: Brush,
    private val rootNavigator: RootNavigator,
    private val allCategoriesPrice: String,
    private val matchedProductAll: String?,
    private val secret: String,
    private val smallScreen: Boolean
) {
    /**
     * Runs the content with the grid item scope as receiver, so it must be called from an item
     * block of a lazy grid.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) = scope.run {
        // The padding comes before the clip and the background, so the gradient and the tap area
        // sit 8dp inside the cell on each side. The ripple is clipped to the rounded corners.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(20.dp))
                .background(buyAllGradient)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = ripple()
                ) {
                    navigateToPremium(
                        matchedProductAll,
                        rootNavigator,
                        secret,
                        allCategoriesPrice
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
            ) {
                // The weights split whatever width the 6dp spacer leaves. For example, 306dp of
                // row width leaves 300dp, so the text column gets 210dp and the image slot gets
                // 90dp.
                Column(
                    modifier = Modifier
                        .weight(0.7f)
                        .padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The price is filled into the BuyAllMainScreen string. It is held to one
                    // line, so a long text is cut off instead of pushing the subtitle down. On
                    // small screens the smaller cardText style is used.
                    Text(
                        text = stringResource(
                            id = R.string.BuyAllMainScreen,
                            allCategoriesPrice
                        ),
                        color = INeverTheme.colors.white,
                        maxLines = 1,
                        style = if (!smallScreen) {
                            INeverTheme.textStyles.bannertext
                        } else {
                            INeverTheme.textStyles.cardText
                        }
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = stringResource(id = R.string.Secret_category),
                        color = INeverTheme.colors.white.copy(alpha = 0.8f),
                        style = INeverTheme.textStyles.bannerSubtitle
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
                Image(
                    painter = painterResource(id = R.drawable.img_gift),
                    contentDescription = null,
                    modifier = Modifier
                        .size(107.dp)
                        .weight(0.3f)
                )
            }
        }
    }

    /**
     * Only the click handler calls this, and it passes the class's own fields, so each parameter
     * carries the same value as the field it shadows.
     */
    private fun navigateToPremium(
        matchedProductAll: String?,
        rootNavigator: RootNavigator,
        secret: String,
        allCategoriesPrice: String
    ) {
        // When no product id was matched, the tap does nothing and no dialog opens.
        matchedProductAll?.let {
            // The bundle is both the card and the all-categories product. The price shown in the
            // dialog is the same string the banner displays.
            rootNavigator.navigate(
                PremiumAlertDialogDestination(
                    cardName = secret,
                    price = allCategoriesPrice,
                    allCategoriesPrice = allCategoriesPrice,
                    gameScreen = false,
                    SBPId = it,
                    SBPIdAll = it
                )
            )
        }
    }
}
