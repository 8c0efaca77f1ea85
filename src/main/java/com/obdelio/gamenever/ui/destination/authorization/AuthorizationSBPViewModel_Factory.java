/*
 * Builds AuthorizationSBPViewModel instances from four dependencies: a CommandDispatcher, a
 * SessionDataStore, an AuthResult and a SavedStateHandle. create stores one provider for each, get
 * resolves all four, and newInstance passes them to the view model constructor in that same order.
 */
package com.obdelio.gamenever.ui.destination.authorization;

import androidx.lifecycle.SavedStateHandle;

import com.obdelio.gamenever.aplication.core.command.CommandDispatcher;
import com.obdelio.gamenever.core.google.AuthResult;
import com.obdelio.gamenever.dataStore.SessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationSBPViewModel_Factory implements Factory<AuthorizationSBPViewModel> {
  private final Provider<CommandDispatcher> commandDispatcherProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<AuthResult> authResultProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AuthorizationSBPViewModel_Factory(Provider<CommandDispatcher> commandDispatcherProvider,
      Provider<SessionDataStore> sessionDataStoreProvider, Provider<AuthResult> authResultProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.commandDispatcherProvider = commandDispatcherProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.authResultProvider = authResultProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthorizationSBPViewModel get() {
    // The four providers are resolved left to right on every call, so each get builds a new view
    // model, and any dependency whose provider is unscoped is created anew as well.
    return newInstance(commandDispatcherProvider.get(), sessionDataStoreProvider.get(), authResultProvider.get(), savedStateHandleProvider.get());
  }

  public static AuthorizationSBPViewModel_Factory create(
      Provider<CommandDispatcher> commandDispatcherProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<AuthResult> authResultProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthorizationSBPViewModel_Factory(commandDispatcherProvider, sessionDataStoreProvider, authResultProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order mirrors the AuthorizationSBPViewModel constructor; since all four types
   * differ, passing them in another order would not compile.
   */
  public static AuthorizationSBPViewModel newInstance(CommandDispatcher commandDispatcher,
      SessionDataStore sessionDataStore, AuthResult authResult, SavedStateHandle savedStateHandle) {
    return new AuthorizationSBPViewModel(commandDispatcher, sessionDataStore, authResult, savedStateHandle);
  }
}
