/*
 * Produces PurchaseModel objects from a purchase actions provider and a common helper provider.
 * The providers are stored at construction and only queried in get. get takes one value from each,
 * actions first, and passes them to newInstance, so every get yields a new model.
 */
package com.obvator.paylib.paylibnative.ui.core.purchase.models;

import com.obvator.paylib.paylibnative.ui.core.common.PurchaseCommon;
import com.obvator.paylib.paylibnative.ui.core.purchase.actions.PurchaseActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseModelFactory implements Factory<PurchaseModel> {
  private final Provider<PurchaseActions> purchaseActionsProvider;

  private final Provider<PurchaseCommon> commonProvider;

  public PurchaseModelFactory(Provider<PurchaseActions> purchaseActionsProvider,
      Provider<PurchaseCommon> commonProvider) {
    this.purchaseActionsProvider = purchaseActionsProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public PurchaseModel get() {
    return newInstance(purchaseActionsProvider.get(), commonProvider.get());
  }

  public static PurchaseModel newInstance(PurchaseActions purchaseActions,
      PurchaseCommon common) {
    // No checks here; the arguments go straight to the PurchaseModel constructor.
    return new PurchaseModel(purchaseActions, common);
  }

  public static PurchaseModelFactory create(Provider<PurchaseActions> purchaseActionsProvider,
      Provider<PurchaseCommon> commonProvider) {
    return new PurchaseModelFactory(purchaseActionsProvider, commonProvider);
  }
}
