// Stand-in for the payment SDK (paylib) that no registry serves: only the types and constructors the app's committed factories call.
package com.obvator.paylib.paylibnative.ui.core.purchase.actions;

public class PurchaseActions {
}
