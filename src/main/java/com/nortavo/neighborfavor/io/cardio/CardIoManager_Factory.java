/*
 * Dagger provider that keeps one shared factory instance, whose get builds a new CardIoManager on
 * every call.
 */
package com.nortavo.neighborfavor.io.cardio;

import javax.inject.Provider;

public final class CardIoManager_Factory implements Provider<CardIoManager> {

  private static final CardIoManager_Factory INSTANCE = new CardIoManager_Factory();

  @Override
  public CardIoManager get() {
    return new CardIoManager();
  }

  public static CardIoManager_Factory create() {
    return INSTANCE;
  }
}
