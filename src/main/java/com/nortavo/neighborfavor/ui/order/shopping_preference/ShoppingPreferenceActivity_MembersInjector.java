/*
 * One static setter stores a ShoppingPreferencePresenter in the given activity's field and
 * overwrites any earlier value.
 */
package com.nortavo.neighborfavor.ui.order.shopping_preference;

public final class ShoppingPreferenceActivity_MembersInjector {
  public static void injectShoppingPreferencePresenter(ShoppingPreferenceActivity instance,
      ShoppingPreferencePresenter shoppingPreferencePresenter) {
    instance.shoppingPreferencePresenter = shoppingPreferencePresenter;
  }
}
