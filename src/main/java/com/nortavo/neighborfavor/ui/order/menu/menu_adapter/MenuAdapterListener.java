/*
 * Callbacks fired by menu rows: non-editable and editable menu items, category headers with a
 * filter-mode flag, the custom row, and V2 items.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;

import com.nortavo.neighborfavor.network.response.V2MenuItem;

public interface MenuAdapterListener {
  void onV0MenuItemClicked(FavorMenuItem item);
  void onV1MenuItemClicked(FavorMenuItem item);
  void onMenuCategoryClicked(View anchor, boolean inFilterMode);
  void onMenuCustomClicked();
  void onV2MenuItemClicked(V2MenuItem item);
}
