/*
 * Dialog contents made of a title string resource id plus literal message text.
 */
package com.obdelio.gamenever.init

import androidx.annotation.StringRes

data class InfoDialogState(
    @StringRes val titleRes: Int,
    val message: String,
)
