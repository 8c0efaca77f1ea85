/*
 * Dialog destination style that turns off the platform default width, so dialog content sets its
 * own width.
 */
package com.obdelio.gamenever.ui.utils

import androidx.compose.ui.window.DialogProperties
import com.ramcosta.composedestinations.spec.DestinationStyle

object DialogStyle : DestinationStyle.Dialog {
    override val properties = DialogProperties(usePlatformDefaultWidth = false)
}
