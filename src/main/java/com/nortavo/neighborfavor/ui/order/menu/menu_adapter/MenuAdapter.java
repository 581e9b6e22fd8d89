/*
 * List adapter that starts with no items and carries one MenuAdapterListener; menu rows read it
 * when they are bound to set up their click handlers.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class MenuAdapter extends FlexibleAdapter<IFlexible> {
  private MenuAdapterListener menuAdapterListener;

  public MenuAdapter() {
    super(null);
  }

  public void setMenuAdapterListener(MenuAdapterListener menuAdapterListener) {
    this.menuAdapterListener = menuAdapterListener;
  }

  public MenuAdapterListener getMenuAdapterListener() {
    return menuAdapterListener;
  }
}
