/*
 * Sets a GiftCardActivity's presenter field to the GiftCardPresenter passed in.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards;

public final class GiftCardActivity_MembersInjector {
  public static void injectPresenter(GiftCardActivity instance, GiftCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
