/*
 * Wraps single platform calls in static inline functions: casts to window-insets animation
 * control, autofill and back-invoked callback types, building an inspection exception, reading a
 * dialog's back-invoked dispatcher, and writing a configuration's color mode or window cutout
 * mode. The object has no fields, so calls share no state and need no order.
 */
package androidx.activity

import android.content.res.Configuration
import android.view.WindowInsetsAnimationControlListener
import android.view.WindowManager
import android.view.autofill.AutofillManager.AutofillCallback
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogApiModelOutline0 {
  /**
   * A failed cast throws ClassCastException; the non-null Any parameter rules out passing null.
   */
  @JvmStatic
  public inline fun asWindowInsetsAnimationControlListener(value: Any):
      WindowInsetsAnimationControlListener = value as WindowInsetsAnimationControlListener

  @JvmStatic
  public inline fun asAutofillManagerCallback(value: Any): AutofillCallback = value as AutofillCallback

  @JvmStatic
  public inline fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException =
      InspectionCompanion.UninitializedPropertyMapException()

  @JvmStatic
  public inline fun asOnBackInvokedCallback(value: Any): OnBackInvokedCallback = value as OnBackInvokedCallback

  @JvmStatic
  public inline fun getOnBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher =
      dialog.getOnBackInvokedDispatcher()

  @JvmStatic
  public inline fun setColorMode(configuration: Configuration, colorMode: Int): Unit {
    configuration.colorMode = colorMode
  }

  @JvmStatic
  public inline fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int):
      Unit {
    params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
  }
}
