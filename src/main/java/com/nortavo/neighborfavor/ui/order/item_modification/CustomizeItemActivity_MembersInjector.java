/*
 * Static helpers that store a given CustomizeItemPresenter and CartManager directly into a
 * CustomizeItemActivity's fields, assigning whatever is passed, null included.
 */
package com.nortavo.neighborfavor.ui.order.item_modification;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class CustomizeItemActivity_MembersInjector {
  public static void injectPresenter(CustomizeItemActivity instance,
      CustomizeItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCartManager(CustomizeItemActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
