/*
 * Produces SignInWithGoogleCommandHandler instances for Dagger from three providers: an Android
 * Context, an Apollo GraphQL client and the session data store. The constructor and create only
 * keep the providers. get() resolves each one and passes the results to newInstance, which invokes
 * the handler constructor with them in that same order.
 */
package com.obdelio.gamenever.aplication.operation.commands.authorizationCommands;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.obdelio.gamenever.dataStore.SessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithGoogleCommandHandler_Factory implements Factory<SignInWithGoogleCommandHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  public SignInWithGoogleCommandHandler_Factory(Provider<Context> contextProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<SessionDataStore> sessionDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public SignInWithGoogleCommandHandler get() {
    // Each get() calls all three providers afresh, left to right (context, client, then data
    // store). Nothing is cached inside this factory between requests.
    return newInstance(contextProvider.get(), apolloClientProvider.get(), sessionDataStoreProvider.get());
  }

  public static SignInWithGoogleCommandHandler_Factory create(
      Provider<Context> contextProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<SessionDataStore> sessionDataStoreProvider) {
    return new SignInWithGoogleCommandHandler_Factory(contextProvider, apolloClientProvider, sessionDataStoreProvider);
  }

  public static SignInWithGoogleCommandHandler newInstance(Context context,
      ApolloClient apolloClient, SessionDataStore sessionDataStore) {
    return new SignInWithGoogleCommandHandler(context, apolloClient, sessionDataStore);
  }
}
