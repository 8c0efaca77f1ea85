// Stand-in for the payment SDK (paylib) that no registry serves: only the types and constructors the app's committed factories call.
package com.obvator.paylib.paylibnative.ui.screens.invoice;

import com.obvator.paylib.payliblogging.api.logging.PaylibLoggerFactory;
import com.obvator.paylib.paylibnative.ui.common.CommonUtils;
import com.obvator.paylib.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;

public class InvoiceScreen {
  public InvoiceScreen(InternalDiContainer router, CommonUtils common, PaylibLoggerFactory loggerFactory) {
  }
}
