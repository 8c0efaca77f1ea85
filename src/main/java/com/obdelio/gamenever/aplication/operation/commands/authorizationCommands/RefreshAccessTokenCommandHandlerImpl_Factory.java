/*
 * Creates RefreshAccessTokenCommandHandlerImpl for Dagger from two providers: an Apollo GraphQL
 * client and the session data store. create and the constructor only store the providers. get()
 * resolves both and forwards them to newInstance, which calls the handler constructor with them in
 * the same order.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands;

import com.apollographql.apollo3.ApolloClient;
import com.obdelio.gamenever.dataStore.SessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccessTokenCommandHandlerImpl_Factory implements Factory<RefreshAccessTokenCommandHandlerImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  public RefreshAccessTokenCommandHandlerImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<SessionDataStore> sessionDataStoreProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public RefreshAccessTokenCommandHandlerImpl get() {
    // Both providers are called on each get(), left to right, so every handler built receives
    // values resolved at that moment rather than when the factory was created.
    return newInstance(apolloClientProvider.get(), sessionDataStoreProvider.get());
  }

  public static RefreshAccessTokenCommandHandlerImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<SessionDataStore> sessionDataStoreProvider) {
    return new RefreshAccessTokenCommandHandlerImpl_Factory(apolloClientProvider, sessionDataStoreProvider);
  }

  public static RefreshAccessTokenCommandHandlerImpl newInstance(ApolloClient apolloClient,
      SessionDataStore sessionDataStore) {
    return new RefreshAccessTokenCommandHandlerImpl(apolloClient, sessionDataStore);
  }
}
