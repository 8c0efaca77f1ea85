/*
 * Supplies GameScreenViewModel to the dependency graph. The constructor and create() only store
 * the five providers, and nothing is resolved until get(). get() draws one value from each
 * provider and hands them to newInstance, which calls the ViewModel constructor. newInstance can
 * also be called on its own with dependencies that are already built, which skips the providers.
 */
package com.obdelio.gamenever.ui.destination.gameScreen;

import androidx.lifecycle.SavedStateHandle;

import com.obdelio.gamenever.aplication.core.query.QueryDispatcher;
import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository;
import com.obdelio.gamenever.dataStore.RateTheAppDataStore;
import com.obdelio.gamenever.repository.TopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GameScreenViewModel from the five providers. The SavedStateHandle
 * provider must supply the handle belonging to this ViewModel's owner.
 */
public final class GameScreenViewModel_Factory implements Factory<GameScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TopicsRepository> topicsRepositoryProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  private final Provider<RateTheAppDataStore> rateTheAppDataStoreProvider;

  private final Provider<QueryDispatcher> queryDispatcherProvider;

  public GameScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TopicsRepository> topicsRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<RateTheAppDataStore> rateTheAppDataStoreProvider,
      Provider<QueryDispatcher> queryDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.topicsRepositoryProvider = topicsRepositoryProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.rateTheAppDataStoreProvider = rateTheAppDataStoreProvider;
    this.queryDispatcherProvider = queryDispatcherProvider;
  }

  /**
   * The five provider calls run in argument order, so if one throws, construction stops before any
   * later provider is called.
   */
  @Override
  public GameScreenViewModel get() {
    // All five dependencies are fetched fresh on each call, and none are kept between calls. Any
    // sharing comes from the scoping of the bindings behind them.
    return newInstance(savedStateHandleProvider.get(), topicsRepositoryProvider.get(), purchasesRepositoryProvider.get(), rateTheAppDataStoreProvider.get(), queryDispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call and does not check the providers. A null provider is only
   * noticed when get() dereferences it.
   */
  public static GameScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TopicsRepository> topicsRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<RateTheAppDataStore> rateTheAppDataStoreProvider,
      Provider<QueryDispatcher> queryDispatcherProvider) {
    return new GameScreenViewModel_Factory(savedStateHandleProvider, topicsRepositoryProvider, purchasesRepositoryProvider, rateTheAppDataStoreProvider, queryDispatcherProvider);
  }

  /**
   * The argument order must match the GameScreenViewModel constructor: handle, topics, purchases,
   * rate-the-app store, then query dispatcher. get() passes its values in this order, so a change
   * to the constructor needs both methods updated.
   */
  public static GameScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      TopicsRepository topicsRepository, PurchasesRepository purchasesRepository,
      RateTheAppDataStore rateTheAppDataStore, QueryDispatcher queryDispatcher) {
    return new GameScreenViewModel(savedStateHandle, topicsRepository, purchasesRepository, rateTheAppDataStore, queryDispatcher);
  }
}
