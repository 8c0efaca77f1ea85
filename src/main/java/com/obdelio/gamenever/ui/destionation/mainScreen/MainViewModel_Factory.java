/*
 * Builds MainViewModel instances for dependency injection from seven providers, one for each
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get is called. get asks every provider for a value at that moment and passes the
 * results to newInstance in the order of MainViewModel's constructor. Each get call builds a fresh
 * view model, so whether dependencies are shared is decided by the providers, not here.
 */
package com.obdelio.gamenever.ui.destionation.mainScreen;

import com.obdelio.gamenever.aplication.core.query.QueryDispatcher;
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository;
import com.obdelio.gamenever.core.NetworkStatus.NetworkStatusTracker;
import com.obdelio.gamenever.dataStore.FirstStartDataStore;
import com.obdelio.gamenever.dataStore.PurchaseDataStore;
import com.obdelio.gamenever.dataStore.SwitchDataStore;
import com.obdelio.gamenever.repository.TopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<TopicsRepository> topicRepositoryProvider;

  private final Provider<SwitchDataStore> switchDataStoreProvider;

  private final Provider<FirstStartDataStore> firstStartDataStoreProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  private final Provider<PurchaseDataStore> purchaseDataStoreProvider;

  private final Provider<QueryDispatcher> queryDispatcherProvider;

  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  /**
   * Stores the providers without calling them, so creating the factory never builds any
   * dependency.
   */
  public MainViewModel_Factory(Provider<TopicsRepository> topicRepositoryProvider,
      Provider<SwitchDataStore> switchDataStoreProvider,
      Provider<FirstStartDataStore> firstStartDataStoreProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<PurchaseDataStore> purchaseDataStoreProvider,
      Provider<QueryDispatcher> queryDispatcherProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.switchDataStoreProvider = switchDataStoreProvider;
    this.firstStartDataStoreProvider = firstStartDataStoreProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.purchaseDataStoreProvider = purchaseDataStoreProvider;
    this.queryDispatcherProvider = queryDispatcherProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are asked left to right in the argument order. If one throws, no view model is
    // built and the providers after it are not asked.
    return newInstance(topicRepositoryProvider.get(), switchDataStoreProvider.get(), firstStartDataStoreProvider.get(), purchasesRepositoryProvider.get(), purchaseDataStoreProvider.get(), queryDispatcherProvider.get(), networkStatusTrackerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MainViewModel_Factory create(Provider<TopicsRepository> topicRepositoryProvider,
      Provider<SwitchDataStore> switchDataStoreProvider,
      Provider<FirstStartDataStore> firstStartDataStoreProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<PurchaseDataStore> purchaseDataStoreProvider,
      Provider<QueryDispatcher> queryDispatcherProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    return new MainViewModel_Factory(topicRepositoryProvider, switchDataStoreProvider, firstStartDataStoreProvider, purchasesRepositoryProvider, purchaseDataStoreProvider, queryDispatcherProvider, networkStatusTrackerProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build the view model without going
   * through providers.
   */
  public static MainViewModel newInstance(TopicsRepository topicRepository,
      SwitchDataStore switchDataStore, FirstStartDataStore firstStartDataStore,
      PurchasesRepository purchasesRepository, PurchaseDataStore purchaseDataStore,
      QueryDispatcher queryDispatcher, NetworkStatusTracker networkStatusTracker) {
    // No null checks are done here; the arguments go unchanged to MainViewModel's constructor.
    return new MainViewModel(topicRepository, switchDataStore, firstStartDataStore, purchasesRepository, purchaseDataStore, queryDispatcher, networkStatusTracker);
  }
}
