/*
 * Builds the app's text styles from one helper that turns a size and a numeric weight into a
 * TextStyle in sp. INeverStyles gathers the named results as defaults.
 */
package com.obdelio.gamenever.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Line height defaults to size plus 4 sp. For example, style(20, 700) gives 20.sp text,
 * FontWeight(700) and a 24.sp line height. FontWeight rejects weights outside 1 to 1000.
 */
private fun style(size: Int, weight: Int, height: TextUnit = (size + 4).sp) =
    TextStyle(fontSize = size.sp, fontWeight = FontWeight(weight), lineHeight = height)

/**
 * Four entries override the line height: rulesText and onboardingBody2 use 22.sp rather than 19,
 * cardText uses 28.sp rather than 26, and onboardingtext uses 30.sp rather than 28.
 */
data class INeverStyles(
    val titleBold: TextStyle = style(20, 700),
    val title: TextStyle = style(17, 600),
    val titleCards: TextStyle = style(22, 700),
    val smallTitle: TextStyle = style(15, 600),
    val subtitleBold: TextStyle = style(16, 700),
    val body: TextStyle = style(16, 400),
    val bodySemiBold: TextStyle = style(16, 600),
    val subBody: TextStyle = style(13, 400),
    val smallBodyBold: TextStyle = style(13, 700),
    val small: TextStyle = style(12, 400),
    val rulesText: TextStyle = style(15, 400, 22.sp),
    val cardText: TextStyle = style(22, 600, 28.sp),
    val textCards: TextStyle = style(14, 500),
    val cardCount: TextStyle = style(12, 400),
    val cardCountBold: TextStyle = style(12, 700),
    val bottomCardText: TextStyle = style(13, 400),
    val bannertext: TextStyle = style(15, 500),
    val bannerBold: TextStyle = style(17, 700),
    val bannerSubtitle: TextStyle = style(14, 400),
    val bannerSmallSubtitleText: TextStyle = style(13, 500),
    val boldButtonText: TextStyle = style(17, 700),
    val subButtonText: TextStyle = style(12, 500),
    val onboardingtext: TextStyle = style(24, 700, 30.sp),
    val onboardingBody2: TextStyle = style(15, 400, 22.sp),
    val footerSettings: TextStyle = style(13, 400),
)
