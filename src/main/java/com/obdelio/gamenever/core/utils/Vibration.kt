/*
 * Buzzes the device once for 30 ms at the default amplitude; VibrationEffect needs API 26 or
 * higher.
 */
package com.obdelio.gamenever.core.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

fun triggerVibration(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE))
}
