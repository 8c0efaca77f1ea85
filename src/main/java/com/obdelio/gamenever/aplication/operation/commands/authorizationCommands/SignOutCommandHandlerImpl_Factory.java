/*
 * Builds SignOutCommandHandlerImpl for Dagger from three providers: an Android Context, an Apollo
 * GraphQL client and the session data store. Nothing is resolved when the factory is made through
 * create or its constructor. get() resolves all three and hands them to newInstance, which calls
 * the handler constructor in the same order.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.obdelio.gamenever.dataStore.SessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutCommandHandlerImpl_Factory implements Factory<SignOutCommandHandlerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  public SignOutCommandHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<SessionDataStore> sessionDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public SignOutCommandHandlerImpl get() {
    // Every call to get() queries the providers again, so this factory holds no handler instance
    // of its own. Whether the dependencies are shared is decided by how they are bound.
    return newInstance(contextProvider.get(), apolloClientProvider.get(), sessionDataStoreProvider.get());
  }

  public static SignOutCommandHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<SessionDataStore> sessionDataStoreProvider) {
    return new SignOutCommandHandlerImpl_Factory(contextProvider, apolloClientProvider, sessionDataStoreProvider);
  }

  public static SignOutCommandHandlerImpl newInstance(Context context, ApolloClient apolloClient,
      SessionDataStore sessionDataStore) {
    return new SignOutCommandHandlerImpl(context, apolloClient, sessionDataStore);
  }
}
