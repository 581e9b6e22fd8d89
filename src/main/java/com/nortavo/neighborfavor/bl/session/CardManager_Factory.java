package com.nortavo.neighborfavor.bl.session;

import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;

import javax.inject.Provider;

/**
 * Supplies CardManager instances from the card, session and user repository providers.
 */
public final class CardManager_Factory implements Provider<CardManager> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CardManager_Factory(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call builds a new CardManager, querying the three providers in constructor-argument
   * order.
   */
  @Override
  public CardManager get() {
    return new CardManager(
        cardRepositoryProvider.get(), sessionRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with providers in the same order.
   */
  public static CardManager_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CardManager_Factory(
        cardRepositoryProvider, sessionRepositoryProvider, userRepositoryProvider);
  }
}
