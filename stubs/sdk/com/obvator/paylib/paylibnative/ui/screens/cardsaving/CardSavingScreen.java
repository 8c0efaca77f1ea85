// Stand-in for the payment SDK (paylib) that no registry serves: only the types and constructors the app's committed factories call.
package com.obvator.paylib.paylibnative.ui.screens.cardsaving;

import com.obvator.paylib.paylibnative.ui.common.CommonUtils;
import com.obvator.paylib.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;

public class CardSavingScreen {
  public CardSavingScreen(InternalDiContainer router, CommonUtils common) {
  }
}
