/*
 * The static provide() always returns true, and the private constructor means the class is never
 * instantiated.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl;

public final class GiftCardViewModel_HiltModules$KeyModule {
  private GiftCardViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
