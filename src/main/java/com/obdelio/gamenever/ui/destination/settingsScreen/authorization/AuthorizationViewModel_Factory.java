/*
 * Builds AuthorizationViewModel instances from providers of a QueryDispatcher, a CommandDispatcher
 * and an AuthResult. create wraps the three providers in a new factory. get reads each provider
 * once per call and forwards the values through newInstance to the constructor, in the fixed order
 * query, command, auth result. The factory holds only the providers, so whether an AuthResult is
 * shared across view models depends on how its provider is scoped.
 */
package com.obdelio.gamenever.ui.destination.settingsScreen.authorization;

import com.obdelio.gamenever.aplication.core.command.CommandDispatcher;
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher;
import com.obdelio.gamenever.core.google.AuthResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  private final Provider<QueryDispatcher> queryDispatcherProvider;

  private final Provider<CommandDispatcher> commandDispatcherProvider;

  private final Provider<AuthResult> authResultProvider;

  public AuthorizationViewModel_Factory(Provider<QueryDispatcher> queryDispatcherProvider,
      Provider<CommandDispatcher> commandDispatcherProvider,
      Provider<AuthResult> authResultProvider) {
    this.queryDispatcherProvider = queryDispatcherProvider;
    this.commandDispatcherProvider = commandDispatcherProvider;
    this.authResultProvider = authResultProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    // Each call builds a separate view model, and the providers are read again every time.
    return newInstance(queryDispatcherProvider.get(), commandDispatcherProvider.get(), authResultProvider.get());
  }

  public static AuthorizationViewModel_Factory create(
      Provider<QueryDispatcher> queryDispatcherProvider,
      Provider<CommandDispatcher> commandDispatcherProvider,
      Provider<AuthResult> authResultProvider) {
    return new AuthorizationViewModel_Factory(queryDispatcherProvider, commandDispatcherProvider, authResultProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static AuthorizationViewModel newInstance(QueryDispatcher queryDispatcher,
      CommandDispatcher commandDispatcher, AuthResult authResult) {
    return new AuthorizationViewModel(queryDispatcher, commandDispatcher, authResult);
  }
}
