/*
 * Supplies the RootContainer from RootContainerModule's shared instance, through one factory
 * object held in a nested holder class. get and provideRootContainer both call the module on every
 * call and reject a null result.
 */
package com.obvator.paylib.paylibnative.ui.rootcontainer.internaldi;

import com.obvator.paylib.paylibnative.ui.rootcontainer.RootContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootContainerFactory implements Factory<RootContainer> {
  @Override
  public RootContainer get() {
    return provideRootContainer();
  }

  public static RootContainerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RootContainer provideRootContainer() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(RootContainerModule.INSTANCE.provideRootContainer());
  }

  /**
   * The holder's static field is set when the holder class is first used, giving one factory for
   * all callers of create.
   */
  public static final class InstanceHolder {
    private static final RootContainerFactory INSTANCE = new RootContainerFactory();

    public static RootContainerFactory getInstance() {
      return INSTANCE;
    }
  }
}
