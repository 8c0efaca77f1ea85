/*
 * Fixed Dp values: 8 dp horizontal padding for top app bar buttons, and zero.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TopAppBarDefaults {
    val DefaultButtonHorizontalPaddingValues: Dp = 8.dp
    val ZeroDp: Dp = 0.dp
}
