/*
 * Writes the GiftCardIntentUseCase dependency straight into the activity's field, so that field
 * must stay non-private and visible from this package for the assignment to compile.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl;

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardIntentUseCase;

public final class GiftCardActivity_MembersInjector {
  public static void injectGiftCardIntentUseCase(GiftCardActivity instance,
      GiftCardIntentUseCase giftCardIntentUseCase) {
    instance.giftCardIntentUseCase = giftCardIntentUseCase;
  }
}
