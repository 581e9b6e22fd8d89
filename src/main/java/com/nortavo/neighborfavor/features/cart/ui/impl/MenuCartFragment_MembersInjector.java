/*
 * Three static methods each assign one collaborator to a matching field of a given
 * MenuCartFragment: loyalty navigation, cart navigation intent and a dialog helper provider. They
 * share no state and can run in any order, each overwriting only its own field. No argument is
 * null-checked, so a null is stored as given.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl;

import com.nortavo.neighborfavor.features.cart.ui.api.CartNavigationIntent;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider;

public final class MenuCartFragment_MembersInjector {
  public static void injectLoyaltyNavigation(MenuCartFragment instance,
      LoyaltyNavigation loyaltyNavigation) {
    instance.loyaltyNavigation = loyaltyNavigation;
  }

  public static void injectCartNavigationIntent(MenuCartFragment instance,
      CartNavigationIntent cartNavigationIntent) {
    instance.cartNavigationIntent = cartNavigationIntent;
  }

  public static void injectDialogUtilProvider(MenuCartFragment instance,
      DialogUtilProvider dialogUtilProvider) {
    instance.dialogUtilProvider = dialogUtilProvider;
  }
}
