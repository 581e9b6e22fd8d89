/*
 * Declares the single hook through which a component fills the injected fields of a
 * GiftCardActivity.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl;

public interface GiftCardActivity_GeneratedInjector {
  void injectGiftCardActivity(GiftCardActivity giftCardActivity);
}
