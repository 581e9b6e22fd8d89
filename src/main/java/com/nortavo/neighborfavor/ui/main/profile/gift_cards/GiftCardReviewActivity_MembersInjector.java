/*
 * Assigns the GiftCardReviewPresenter passed in to the presenter field of a
 * GiftCardReviewActivity.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards;

public final class GiftCardReviewActivity_MembersInjector {
  public static void injectPresenter(GiftCardReviewActivity instance,
      GiftCardReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
