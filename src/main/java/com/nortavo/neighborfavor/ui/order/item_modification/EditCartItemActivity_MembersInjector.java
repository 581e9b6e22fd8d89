/*
 * Assigns a CartManager straight into an EditCartItemActivity's cartManager field.
 */
package com.nortavo.neighborfavor.ui.order.item_modification;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class EditCartItemActivity_MembersInjector {
  public static void injectCartManager(EditCartItemActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
