// Stand-in for the payment SDK (paylib) that no registry serves: only the types and constructors the app's committed factories call.
package com.obvator.paylib.paylibnative.ui.analytics;

import com.obvator.paylib.paylibnative.ui.launcher.domain.LauncherUseCase;
import com.obvator.paylib.paylibnative.ui.widgets.paymentways.PaymentWaysViewModel;

public class AnalyticsPresenter {
  public AnalyticsPresenter(LauncherUseCase launcher, PaymentWaysViewModel paymentWays) {
  }
}
