/*
 * Builds PremiumPunishmentAlertDialog objects for the dependency graph. The factory stores two
 * providers and reads them only in get(), which takes one TopicsRepository and one
 * PurchasesRepository and passes them to newInstance, which calls the constructor. create() is the
 * static way to wire the providers in.
 */
package com.obdelio.gamenever.ui.destination.choiceOfPunishment.premiumPunishmentAlertDialog;

import com.obdelio.gamenever.core.GooglePlayBillingManager.PurchasesRepository;
import com.obdelio.gamenever.repository.TopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumPunishmentAlertDialog_Factory implements Factory<PremiumPunishmentAlertDialog> {
  private final Provider<TopicsRepository> topicRepositoryProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  public PremiumPunishmentAlertDialog_Factory(Provider<TopicsRepository> topicRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public PremiumPunishmentAlertDialog get() {
    // A new dialog object is made on each call, and the factory keeps no instance of its own, so
    // any reuse is up to whoever calls get().
    return newInstance(topicRepositoryProvider.get(), purchasesRepositoryProvider.get());
  }

  public static PremiumPunishmentAlertDialog_Factory create(
      Provider<TopicsRepository> topicRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new PremiumPunishmentAlertDialog_Factory(topicRepositoryProvider, purchasesRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor, topics first and then purchases; it can also
   * be called directly with repositories that already exist.
   */
  public static PremiumPunishmentAlertDialog newInstance(TopicsRepository topicRepository,
      PurchasesRepository purchasesRepository) {
    return new PremiumPunishmentAlertDialog(topicRepository, purchasesRepository);
  }
}
