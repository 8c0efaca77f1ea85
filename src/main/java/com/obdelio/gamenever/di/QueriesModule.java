/*
 * Registers query handlers in a Dagger map keyed by query class, so a lookup by a query's Class
 * yields the handler that answers it. Each entry is a static @Provides method that builds its
 * handler with new and injects only what that handler needs. The session query gets the
 * SessionDataStore, the network-backed queries get the ApolloClient, and the purchases query gets
 * both the ApolloClient and the PurchaseDataStore. None of the methods carries a scope annotation.
 */
package com.obdelio.gamenever.di;

import com.apollographql.apollo3.ApolloClient;
import com.obdelio.gamenever.aplication.core.query.Query;
import com.obdelio.gamenever.aplication.core.query.QueryHandler;
import com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries.GetSessionQuery;
import com.obdelio.gamenever.aplication.operation.queries.dataStoreQueries.GetSessionQueryHandler;
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetAppUpdateAvailabilityStatusQuery;
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetAppUpdateAvailabilityStatusQueryHandler;
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductPurchaseQuery;
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductPurchaseQueryHandler;
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductQueryHandler;
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppProductsQuery;
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppPurchasesQuery;
import com.obdelio.gamenever.aplication.operation.queries.subscriptionQueries.GetInAppPurchasesQueryHandler;
import com.obdelio.gamenever.dataStore.PurchaseDataStore;
import com.obdelio.gamenever.dataStore.SessionDataStore;

import dagger.MapKey;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * Fills QueryDispatcher's map: each query class with the handler that answers it.
 */
@Module
public final class QueriesModule {
  /**
   * Every binding is static, so Dagger never needs a QueriesModule instance, and the private
   * constructor prevents anyone from creating one.
   */
  private QueriesModule() {
  }

  @MapKey
  public @interface QueryKey {
    /**
     * The key is a Query class; the bound rejects classes that do not extend Query<?>, and each
     * key may appear only once in the map.
     */
    Class<? extends Query<?>> value();
  }

  @Provides
  @IntoMap
  @QueryKey(GetSessionQuery.class)
  public static QueryHandler<?, ?> provideGetSessionQueryHandler(SessionDataStore sessionDataStore) {
    return new GetSessionQueryHandler(sessionDataStore);
  }

  @Provides
  @IntoMap
  @QueryKey(GetInAppProductsQuery.class)
  public static QueryHandler<?, ?> provideGetInAppProductQueryHandler(ApolloClient apolloClient) {
    return new GetInAppProductQueryHandler(apolloClient);
  }

  @Provides
  @IntoMap
  @QueryKey(GetInAppPurchasesQuery.class)
  public static QueryHandler<?, ?> provideGetInAppPurchasesQueryHandler(ApolloClient apolloClient,
      PurchaseDataStore purchaseDataStore) {
    // This is the only handler in the module that combines the network client with local storage,
    // through the PurchaseDataStore.
    return new GetInAppPurchasesQueryHandler(apolloClient, purchaseDataStore);
  }

  @Provides
  @IntoMap
  @QueryKey(GetInAppProductPurchaseQuery.class)
  public static QueryHandler<?, ?> provideGetInAppProductPurchaseQueryHandler(ApolloClient apolloClient) {
    return new GetInAppProductPurchaseQueryHandler(apolloClient);
  }

  @Provides
  @IntoMap
  @QueryKey(GetAppUpdateAvailabilityStatusQuery.class)
  public static QueryHandler<?, ?> provideGetAppUpdateAvailabilityStatusQueryHandler(
      ApolloClient apolloClient) {
    return new GetAppUpdateAvailabilityStatusQueryHandler(apolloClient);
  }
}
