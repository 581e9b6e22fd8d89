/*
 * Builds CardManager instances on demand from a CardRepository provider and a SessionRepository
 * provider.
 */
package com.nortavo.neighborfavor.bl.session;

import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.CardRepository;

import javax.inject.Provider;

/**
 * Supplies CardManager instances from the card and session repository providers.
 */
public final class CardManager_Factory implements Provider<CardManager> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is obtained until get runs, and a
   * provider that fails does so there, not here.
   */
  public CardManager_Factory(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Each call builds a new CardManager, querying the two providers in constructor-argument
   * order.
   */
  @Override
  public CardManager get() {
    return new CardManager(
        cardRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call and passes the
   * providers through unchanged.
   */
  public static CardManager_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CardManager_Factory(
        cardRepositoryProvider, sessionRepositoryProvider);
  }
}
