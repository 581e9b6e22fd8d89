/*
 * A single list row with a fixed layout and no data. When bound, it forwards a tap on the row to
 * onMenuCustomClicked on the adapter's listener.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MenuAddCustom extends AbstractFlexibleItem<MenuAddCustom.AddCustomViewHolder> {
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MenuAddCustom)) return false;

    // Returns false even for another MenuAddCustom, so only the same instance counts as equal.
    // This keeps it consistent with the inherited identity-based hashing.
    return false;
  }

  @Override
  public AddCustomViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
    return new AddCustomViewHolder(view, adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter adapter,
      AddCustomViewHolder holder, int position, List payloads) {
    MenuAdapter menuAdapter = (MenuAdapter) adapter;
    MenuAdapterListener menuAdapterListener = menuAdapter.getMenuAdapterListener();
    // The old handler is cleared first because holders are reused; with no listener set, the row
    // stays unclickable.
    holder.itemView.setOnClickListener(null);
    if (menuAdapterListener == null) return;

    holder.itemView.setOnClickListener(view -> menuAdapterListener.onMenuCustomClicked());
  }

  @Override
  public int getLayoutRes() {
    return R.layout.row_item_menu_custom;
  }

  public static class AddCustomViewHolder extends FlexibleViewHolder {

    public AddCustomViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
      // The holder declares no bound views, so this call has nothing to assign.
      ButterKnife.bind(this, view);
    }
  }
}
