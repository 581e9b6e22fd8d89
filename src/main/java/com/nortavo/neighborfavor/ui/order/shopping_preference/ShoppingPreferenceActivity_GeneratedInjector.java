/*
 * Declares one operation that takes a ShoppingPreferenceActivity to inject its dependencies into.
 */
package com.nortavo.neighborfavor.ui.order.shopping_preference;

public interface ShoppingPreferenceActivity_GeneratedInjector {
  void injectShoppingPreferenceActivity(ShoppingPreferenceActivity shoppingPreferenceActivity);
}
