/*
 * Sets the two navigation dependencies of an OrderDetailsFragment by writing straight to its
 * fields. Each static method assigns one field and does nothing else.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl;

import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation;
import com.nortavo.neighborfavor.features.order.details.ui.api.OrderDetailsNavigation;

public final class OrderDetailsFragment_MembersInjector {
  public static void injectMenuNavigation(OrderDetailsFragment fragment,
      MenuNavigation menuNavigation) {
    // Assigns the field directly, so the field must be visible to this package.
    fragment.menuNavigation = menuNavigation;
  }

  public static void injectOrderDetailsNavigation(OrderDetailsFragment fragment,
      OrderDetailsNavigation orderDetailsNavigation) {
    fragment.orderDetailsNavigation = orderDetailsNavigation;
  }
}
