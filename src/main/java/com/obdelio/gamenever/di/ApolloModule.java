/*
 * Provides two singleton Apollo clients: one with no interceptor, and a copy of it that also
 * carries AuthorizationInterceptor. Both share the server URL and the adapters for the Decimal and
 * DateTime scalars.
 */
package com.obdelio.gamenever.di;

import com.apollographql.apollo3.ApolloClient;
import com.obdelio.gamenever.aplication.core.command.CommandDispatcher;
import com.obdelio.gamenever.core.apollo.AuthorizationInterceptor;
import com.obdelio.gamenever.core.apollo.DateTimeAdapter;
import com.obdelio.gamenever.core.apollo.DecimalAdapter;
import com.obdelio.gamenever.core.apollo.UnauthenticatedApolloClient;
import com.obdelio.gamenever.dataStore.SessionDataStore;
import com.obdelio.gamenever.graphql.type.DateTime;
import com.obdelio.gamenever.graphql.type.Decimal;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

@Module
public final class ApolloModule {
  /**
   * The module has only static provider methods, so no instance is needed.
   */
  private ApolloModule() {
  }

  @Provides
  @Singleton
  @UnauthenticatedApolloClient
  public static ApolloClient provideUnauthenticatedApolloClient() {
    // The server URL comes from the gamenever.backend.url system property when it is set, and from
    // a built-in default otherwise.
    return new ApolloClient.Builder()
        .serverUrl(System.getProperty("gamenever.backend.url", "https://api.gamenever.example/graphql"))
        .addCustomScalarAdapter(Decimal.Companion.getType(), DecimalAdapter.INSTANCE)
        .addCustomScalarAdapter(DateTime.Companion.getType(), DateTimeAdapter.INSTANCE)
        .build();
  }

  /**
   * The dispatcher comes through a Provider: its handlers take this client.
   */
  @Provides
  @Singleton
  public static ApolloClient provideApolloClient(
      @UnauthenticatedApolloClient ApolloClient unauthenticatedApolloClient,
      SessionDataStore sessionDataStore,
      Provider<CommandDispatcher> commandDispatcher) {
    // newBuilder copies the unauthenticated client's settings, so the copy differs only by the
    // added interceptor.
    return unauthenticatedApolloClient.newBuilder()
        .addInterceptor(new AuthorizationInterceptor(sessionDataStore, commandDispatcher))
        .build();
  }
}
