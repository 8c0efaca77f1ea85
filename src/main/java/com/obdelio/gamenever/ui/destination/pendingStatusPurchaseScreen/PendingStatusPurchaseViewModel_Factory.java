/*
 * Builds PendingStatusPurchaseViewModel instances for the dependency graph from four providers: a
 * SavedStateHandle, a QueryDispatcher, a CommandDispatcher and a PurchaseDataStore. The graph gets
 * the factory through create. Each get call then pulls one value from every provider and hands
 * them to newInstance, which calls the view model constructor in that fixed order. The factory
 * keeps no state besides the providers, so whether dependencies are fresh or shared depends on
 * each provider's own scope.
 */
package com.obdelio.gamenever.ui.destination.pendingStatusPurchaseScreen;

import androidx.lifecycle.SavedStateHandle;

import com.obdelio.gamenever.aplication.core.command.CommandDispatcher;
import com.obdelio.gamenever.aplication.core.query.QueryDispatcher;
import com.obdelio.gamenever.dataStore.PurchaseDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingStatusPurchaseViewModel_Factory implements Factory<PendingStatusPurchaseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QueryDispatcher> queryDispatcherProvider;

  private final Provider<CommandDispatcher> commandDispatcherProvider;

  private final Provider<PurchaseDataStore> purchasedProductsDataStoreProvider;

  public PendingStatusPurchaseViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QueryDispatcher> queryDispatcherProvider,
      Provider<CommandDispatcher> commandDispatcherProvider,
      Provider<PurchaseDataStore> purchasedProductsDataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.queryDispatcherProvider = queryDispatcherProvider;
    this.commandDispatcherProvider = commandDispatcherProvider;
    this.purchasedProductsDataStoreProvider = purchasedProductsDataStoreProvider;
  }

  @Override
  public PendingStatusPurchaseViewModel get() {
    // Every provider is read on each call and nothing is cached here, so two get calls produce two
    // distinct view models, each with the dependencies current at that moment.
    return newInstance(savedStateHandleProvider.get(), queryDispatcherProvider.get(), commandDispatcherProvider.get(), purchasedProductsDataStoreProvider.get());
  }

  /**
   * Static alternative to the constructor; it returns a new factory on every call, unlike the
   * key-set factories, which share one instance.
   */
  public static PendingStatusPurchaseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QueryDispatcher> queryDispatcherProvider,
      Provider<CommandDispatcher> commandDispatcherProvider,
      Provider<PurchaseDataStore> purchasedProductsDataStoreProvider) {
    return new PendingStatusPurchaseViewModel_Factory(savedStateHandleProvider, queryDispatcherProvider, commandDispatcherProvider, purchasedProductsDataStoreProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers;
   * the argument order must match the view model constructor exactly.
   */
  public static PendingStatusPurchaseViewModel newInstance(SavedStateHandle savedStateHandle,
      QueryDispatcher queryDispatcher, CommandDispatcher commandDispatcher,
      PurchaseDataStore purchasedProductsDataStore) {
    return new PendingStatusPurchaseViewModel(savedStateHandle, queryDispatcher, commandDispatcher, purchasedProductsDataStore);
  }
}
