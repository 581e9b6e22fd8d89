/*
 * Binds an order item row that holds name, price and quantity texts. inflate builds
 * row_item_order_item without attaching it, adds it to the parent only when asked, then calls
 * bind. bind looks up the three texts in that order and either returns them with the root or
 * throws a NullPointerException naming the first absent ID. The fields are final, so a binding
 * always refers to the views of the one row it was made from.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class RowItemOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderItemName;

  @NonNull
  public final TextView orderItemPrice;

  @NonNull
  public final TextView orderItemQuantity;

  private RowItemOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderItemName, @NonNull TextView orderItemPrice,
      @NonNull TextView orderItemQuantity) {
    this.rootView = rootView;
    this.orderItemName = orderItemName;
    this.orderItemPrice = orderItemPrice;
    this.orderItemQuantity = orderItemQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the row itself as the root.
    View root = inflater.inflate(R.layout.row_item_order_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if order_item_price is absent, the name is found, id becomes
    // R.id.order_item_price, the null check breaks out, and the message names that ID; quantity is
    // never looked up.
    missingId: {
      id = R.id.order_item_name;
      TextView orderItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderItemName == null) {
        break missingId;
      }

      id = R.id.order_item_price;
      TextView orderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPrice == null) {
        break missingId;
      }

      id = R.id.order_item_quantity;
      TextView orderItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantity == null) {
        break missingId;
      }

      // The cast is unchecked, so the root must be a ConstraintLayout.
      return new RowItemOrderItemBinding((ConstraintLayout) rootView, orderItemName,
          orderItemPrice, orderItemQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
