/*
 * Builds CardCountInteractor instances from a CardRepository provider and a FavorAuthKeyProvider
 * provider.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.CardRepository;

import javax.inject.Provider;

public final class CardCountInteractor_Factory implements Provider<CardCountInteractor> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  public CardCountInteractor_Factory(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
  }

  /**
   * Each call queries both providers, the card repository first, and constructs a new interactor,
   * because nothing is cached.
   */
  @Override
  public CardCountInteractor get() {
    return new CardCountInteractor(cardRepositoryProvider.get(), favorAuthKeyProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the providers without calling them.
   */
  public static CardCountInteractor_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider) {
    return new CardCountInteractor_Factory(cardRepositoryProvider, favorAuthKeyProvider);
  }
}
