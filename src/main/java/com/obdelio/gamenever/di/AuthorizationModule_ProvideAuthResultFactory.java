/*
 * Supplies AuthResult by delegating to AuthorizationModule.provideAuthResult on every get, with no
 * caching of its own. One shared factory instance is held in a nested class.
 */
package com.obdelio.gamenever.di;

import com.obdelio.gamenever.core.google.AuthResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationModule_ProvideAuthResultFactory implements Factory<AuthResult> {

  @Override
  public AuthResult get() {
    return provideAuthResult();
  }

  public static AuthorizationModule_ProvideAuthResultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthResult provideAuthResult() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideAuthResult());
  }

  private static final class InstanceHolder {
    private static final AuthorizationModule_ProvideAuthResultFactory INSTANCE = new AuthorizationModule_ProvideAuthResultFactory();
  }
}
