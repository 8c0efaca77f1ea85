/*
 * Creates AnalyticsPresenter objects on demand from two providers, one for the launcher use case
 * and one for the payment ways view model. get resolves both providers at call time, launcher
 * first, and builds a new presenter on every call. newInstance does the same from ready values,
 * and create is a static wrapper around the constructor.
 */
package com.obvator.paylib.paylibnative.ui.analytics;

import com.obvator.paylib.paylibnative.ui.launcher.domain.LauncherUseCase;
import com.obvator.paylib.paylibnative.ui.widgets.paymentways.PaymentWaysViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsPresenterFactory implements Factory<AnalyticsPresenter> {
  private final Provider<LauncherUseCase> launcherProvider;

  private final Provider<PaymentWaysViewModel> paymentWaysProvider;

  public AnalyticsPresenterFactory(Provider<LauncherUseCase> launcherProvider,
      Provider<PaymentWaysViewModel> paymentWaysProvider) {
    this.launcherProvider = launcherProvider;
    this.paymentWaysProvider = paymentWaysProvider;
  }

  @Override
  public AnalyticsPresenter get() {
    // Returns a new presenter on each call; whether the two dependencies are shared across
    // presenters is up to the providers.
    return newInstance(launcherProvider.get(), paymentWaysProvider.get());
  }

  public static AnalyticsPresenter newInstance(LauncherUseCase launcher,
      PaymentWaysViewModel paymentWays) {
    return new AnalyticsPresenter(launcher, paymentWays);
  }

  public static AnalyticsPresenterFactory create(Provider<LauncherUseCase> launcherProvider,
      Provider<PaymentWaysViewModel> paymentWaysProvider) {
    return new AnalyticsPresenterFactory(launcherProvider, paymentWaysProvider);
  }
}
