/*
 * Builds ChoiceOfPunishmentViewModel instances from a TopicsRepository, a SavedStateHandle and a
 * PurchasesRepository. create stores one provider for each, get resolves the three, and
 * newInstance forwards them to the view model constructor in the same order.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment;

import androidx.lifecycle.SavedStateHandle;

import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository;
import com.obdelio.gamenever.repository.TopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceOfPunishmentViewModel_Factory implements Factory<ChoiceOfPunishmentViewModel> {
  private final Provider<TopicsRepository> topicRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  public ChoiceOfPunishmentViewModel_Factory(Provider<TopicsRepository> topicRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public ChoiceOfPunishmentViewModel get() {
    // Providers are resolved left to right on each call, so every get produces a new view model;
    // whether the repositories are shared depends on how their providers are scoped.
    return newInstance(topicRepositoryProvider.get(), savedStateHandleProvider.get(), purchasesRepositoryProvider.get());
  }

  public static ChoiceOfPunishmentViewModel_Factory create(
      Provider<TopicsRepository> topicRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new ChoiceOfPunishmentViewModel_Factory(topicRepositoryProvider, savedStateHandleProvider, purchasesRepositoryProvider);
  }

  /**
   * The parameter order mirrors the ChoiceOfPunishmentViewModel constructor; the three types
   * differ, so a reordered call would not compile.
   */
  public static ChoiceOfPunishmentViewModel newInstance(TopicsRepository topicRepository,
      SavedStateHandle savedStateHandle, PurchasesRepository purchasesRepository) {
    return new ChoiceOfPunishmentViewModel(topicRepository, savedStateHandle, purchasesRepository);
  }
}
