// Stand-in for the payment SDK (paylib) that no registry serves: only the types and constructors the app's committed factories call.
package com.obvator.paylib.paylibnative.ui.rootcontainer.internaldi;

import com.obvator.paylib.paylibnative.ui.rootcontainer.RootContainer;

public final class RootContainerModule {
  public static final RootContainerModule INSTANCE = new RootContainerModule();

  private RootContainerModule() {
  }

  public RootContainer provideRootContainer() {
    return new RootContainer();
  }
}
