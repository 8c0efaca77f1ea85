/*
 * Supplies QueryDispatcher objects to Dagger. get() reads the map from query class to handler out
 * of its provider and hands it to newInstance, which wraps the constructor call.
 */
package com.obdelio.gamenever.aplication.core.query;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class QueryDispatcher_Factory implements Factory<QueryDispatcher> {
  private final Provider<Map<Class<? extends Query<?>>, QueryHandler<?, ?>>> queryHandlersProvider;

  public QueryDispatcher_Factory(
      Provider<Map<Class<? extends Query<?>>, QueryHandler<?, ?>>> queryHandlersProvider) {
    this.queryHandlersProvider = queryHandlersProvider;
  }

  @Override
  public QueryDispatcher get() {
    return newInstance(queryHandlersProvider.get());
  }

  public static QueryDispatcher_Factory create(
      Provider<Map<Class<? extends Query<?>>, QueryHandler<?, ?>>> queryHandlersProvider) {
    return new QueryDispatcher_Factory(queryHandlersProvider);
  }

  /**
   * newInstance is static, so code that already holds the handler map can build a dispatcher
   * without any provider. create and the constructor only store the provider.
   */
  public static QueryDispatcher newInstance(
      Map<Class<? extends Query<?>>, QueryHandler<?, ?>> queryHandlers) {
    return new QueryDispatcher(queryHandlers);
  }
}
