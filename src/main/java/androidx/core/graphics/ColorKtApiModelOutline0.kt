/*
 * Groups static inline helpers that each do one platform step: building a job work item, shortcut
 * builder or insets builder, or casting a value to a decoder header listener or outcome receiver.
 */
package androidx.core.graphics

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.ImageDecoder.OnHeaderDecodedListener
import android.os.OutcomeReceiver
import android.view.WindowInsets

object ColorKtApiModelOutline0 {
  @JvmStatic
  public inline fun newJobWorkItem(intent: Intent): JobWorkItem = JobWorkItem(intent)

  @JvmStatic
  public inline fun newShortcutInfoBuilder(context: Context, shortcutId: String): ShortcutInfo.Builder =
      ShortcutInfo.Builder(context, shortcutId)

  @JvmStatic
  public inline fun asImageDecoderOnHeaderDecodedListener(value: Any): OnHeaderDecodedListener =
      value as OnHeaderDecodedListener

  /**
   * With star projections, the run-time check covers only the receiver interface, not its result
   * and error type arguments.
   */
  @JvmStatic
  public inline fun asOutcomeReceiver(value: Any): OutcomeReceiver<*, *> = value as OutcomeReceiver<*, *>

  @JvmStatic public inline fun newWindowInsetsBuilder(): WindowInsets.Builder = WindowInsets.Builder()

  @JvmStatic public inline fun noOp(): Unit {
    // do nothing
  }
}
