/*
 * Wraps one cart entry as a list row whose holder shows its quantity, description, details and
 * price. The holder forwards edit taps to the adapter's editable-item listener. The adapter builds
 * the holder from the row layout, then calls bindViewHolder, which renders the entry and captures
 * this item for the edit callback.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.model.CartEntry;
import com.nortavo.neighborfavor.network.request.OrderItem;
import com.nortavo.neighborfavor.utils.MoneyUtils;
import com.nortavo.neighborfavor.views.OrderItemView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class EditableCartItem extends AbstractFlexibleItem<EditableCartItem.ViewHolder>
    implements CartItem {

  /**
   * Random per instance, so two items wrapping equal entries still compare unequal.
   */
  private final UUID uuid;
  private CartEntry cartEntry;

  public EditableCartItem(CartEntry cartEntry) {
    this.cartEntry = cartEntry;
    uuid = UUID.randomUUID();
  }

  @Override public CartEntry getCartEntry() {
    return cartEntry;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EditableCartItem)) return false;
    EditableCartItem that = (EditableCartItem) o;
    return uuid.equals(that.uuid) &&
        Objects.equals(cartEntry, that.cartEntry);
  }

  @Override
  public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
    // Assumes the adapter is a CartAdapter; any other adapter type throws ClassCastException here.
    return new ViewHolder(view, (CartAdapter) adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
    holder.bind(cartEntry, this);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.row_item_cart;
  }

  public class ViewHolder extends FlexibleViewHolder {

    @BindView(R.id.view_order_item) OrderItemView orderItemView;
    private final CartAdapter.EditableCartItemListener listener;

    public ViewHolder(View view, CartAdapter adapter) {
      super(view, adapter);
      ButterKnife.bind(this, view);
      // Read once per holder and may be null, which the edit callback checks before use.
      listener = adapter.getEditableItemListener();
    }

    public void bind(final CartEntry cartEntry, final EditableCartItem editableCartItem) {
      OrderItem orderItem = cartEntry.getOrderItem();

      // Price stays null when the display price is zero or less, so a 0-cent item shows no price.
      // A 250-cent item gets the dollar string from centsToDollars.
      String price = null;
      if (orderItem.calculateV1DisplayPrice() > 0) {
        price = MoneyUtils.centsToDollars(orderItem.calculateV1DisplayPrice());
      }

      orderItemView.setItemDetails(orderItem.getQuantity(), orderItem.getDescription(),
          orderItem.getV1ItemDetails(), price, () -> {
            if (listener != null) {
              listener.onEditClicked(editableCartItem);
            }
          });
    }
  }
}
